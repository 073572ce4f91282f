/*
 * Answers the framework's lookups for the STARTUP module from three static tables, which are
 * filled once by the static initializer when the class loads. Each lookup reads a cell by row name
 * and returns null (or a default) for an unknown row. getAllNativeMethods groups the request rows
 * by owner class and caches the result in a static field. desugar and the is* methods read the
 * control marks in a response-sequence entry: a trailing "+", "*" or "~", or a lone bracket.
 */
package com.dallalix.vconf.sdk.base.startup;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.dallalix.vconf.sdk.amulet.IMagicBook;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Table-driven registry for the STARTUP module. reqMap rows are request names, rspMap rows are
 * response names, and both keep the STARTUP_ prefix used in rspSeqs.
 */
final class MagicBook$$Impl implements IMagicBook {
    private MagicBook$$Impl() {
    }

    @Override
    public String desugar(String nativeMethod) {
        // Only one trailing mark is removed; "A+~" counts as optional and gives "A+".
        if (isGreedy(nativeMethod) || isWeakGreedy(nativeMethod) || isOptional(nativeMethod)) {
            return nativeMethod.substring(0, nativeMethod.length() - 1);
        }
        return nativeMethod;
    }

    @Override
    public boolean isGreedy(String nativeMethod) {
        return nativeMethod.endsWith("+");
    }

    @Override
    public boolean isWeakGreedy(String nativeMethod) {
        return nativeMethod.endsWith("*");
    }

    @Override
    public boolean isOptional(String nativeMethod) {
        return nativeMethod.endsWith("~");
    }

    @Override
    public boolean isUnorderedBegin(String nativeMethod) {
        // Brackets are whole entries and are matched exactly, not as suffixes.
        return nativeMethod.equals("[");
    }

    @Override
    public boolean isUnorderedEnd(String nativeMethod) {
        return nativeMethod.equals("]");
    }

    @Override
    public String name() {
        return "STARTUP";
    }

    private static String module = "STARTUP";

    private static Map<String, Map<String, Class<?>[]>> nativeMethods;

    private static Table<String, String, Object> reqMap = HashBasedTable.create();

    private static Table<String, String, Object> rspMap = HashBasedTable.create();

    private static Table<String, String, Object> ntfMap = HashBasedTable.create();

    static {
        // The request row names the native call and its owner class, both empty parameter lists,
        // and outputParaIndex -1, meaning no output parameter.
        reqMap.put("STARTUP_StartMtService", "method", "StartMtService");
        reqMap.put("STARTUP_StartMtService", "owner", "com.dallalix.kdv.mt.mtapi.MtcLib");
        reqMap.put("STARTUP_StartMtService", "paras", new Class<?>[]{});
        reqMap.put("STARTUP_StartMtService", "userParas", new Class<?>[]{});
        reqMap.put("STARTUP_StartMtService", "outputParaIndex", -1);
        // Stored as a Double, because timeout() unboxes the cell with a cast to double; an Integer
        // here would throw ClassCastException.
        reqMap.put("STARTUP_StartMtService", "timeout", 10.0);
        // rspSeqs is a list of alternative sequences; this one allows a single sequence holding
        // the single response.
        reqMap.put("STARTUP_StartMtService", "rspSeqs", Arrays.asList(Arrays.asList("STARTUP_StartMtServiceRsp")));
        // The started event carries no bean.
        rspMap.put("STARTUP_StartMtServiceRsp", "method", "StartMtService_Rsp");
        // Kson.fromJson returns null for Void.class without parsing, so the response body is never
        // read.
        rspMap.put("STARTUP_StartMtServiceRsp", "clz", Void.class);
    }

    @Override
    public Map<String, Map<String, Class<?>[]>> getAllNativeMethods() {
        // The map is built once, on the first call, and cached; because the tables change only in
        // the static initializer, the cache stays valid.
        if (null != nativeMethods) {
            return nativeMethods;
        }
        nativeMethods = new HashMap<>();
        // The "owner" column has one entry per request row that has an owner, and rows without one
        // are skipped. Requests of the same owner share one inner map, and a repeated method name
        // keeps the paras of the row read last.
        for (Map.Entry<String, Object> entry : reqMap.column("owner").entrySet()) {
            String nativeMethod = entry.getKey();
            String owner = (String) entry.getValue();
            String method = (String) reqMap.get(nativeMethod, "method");
            Class<?>[] paras = (Class<?>[]) reqMap.get(nativeMethod, "paras");
            if (nativeMethods.containsKey(owner)) {
                nativeMethods.get(owner).put(method, paras);
            } else {
                Map<String, Class<?>[]> methods = new HashMap<>();
                methods.put(method, paras);
                nativeMethods.put(owner, methods);
            }
        }
        return nativeMethods;
    }

    @Override
    public String nativeMethodName(String nativeMethod) {
        // For an unknown name the row is empty, so this returns null; the other row lookups behave
        // the same way.
        return (String) reqMap.row(nativeMethod).get("method");
    }

    @Override
    public String nativeMethodOwner(String nativeMethod) {
        return (String) reqMap.row(nativeMethod).get("owner");
    }

    @Override
    public Class<?>[] nativeParaClasses(String request) {
        return (Class<?>[]) reqMap.row(request).get("paras");
    }

    @Override
    public Class<?>[] userParaClasses(String request) {
        return (Class<?>[]) reqMap.row(request).get("userParas");
    }

    @Override
    public Class<?> rspClass(String nativeMethod) {
        return (Class<?>) rspMap.row(nativeMethod).get("clz");
    }

    @Override
    public Class<?> ntfClass(String nativeMethod) {
        return (Class<?>) ntfMap.row(nativeMethod).get("clz");
    }

    @Override
    public Set<String> rspSet(String nativeRspMethod) {
        Set<String> nativeMethods = new HashSet<>();
        // Every cell is scanned and only the "method" column is kept. A null argument returns
        // every response row, and "StartMtService_Rsp" gives {"STARTUP_StartMtServiceRsp"}.
        for (Table.Cell<String, String, Object> cell : rspMap.cellSet()) {
            if (!"method".equals(cell.getColumnKey())) {
                continue;
            }
            if (null == nativeRspMethod || nativeRspMethod.equals(cell.getValue())) {
                nativeMethods.add(cell.getRowKey());
            }
        }
        return nativeMethods;
    }

    @Override
    public int outputParaIndex(String request) {
        Object o = reqMap.row(request).get("outputParaIndex");
        // A missing cell gives -1. A stored value must be an Integer for the cast to work.
        return null == o ? -1 : (int) o;
    }

    @Override
    public double timeout(String request) {
        Object o = reqMap.row(request).get("timeout");
        // A request without a timeout cell gets 5.
        return null == o ? 5d : (double) o;
    }

    @Override
    public Set<String> ntfSet(String nativeNtfMethod) {
        // ntfMap is never filled here, so the result is empty for any argument.
        Set<String> nativeMethods = new HashSet<>();
        for (Table.Cell<String, String, Object> cell : ntfMap.cellSet()) {
            if (!"method".equals(cell.getColumnKey())) {
                continue;
            }
            if (null == nativeNtfMethod || nativeNtfMethod.equals(cell.getValue())) {
                nativeMethods.add(cell.getRowKey());
            }
        }
        return nativeMethods;
    }

    @Override
    public List<List<String>> rspSeqList(String request) {
        // Returns null for a request without an rspSeqs cell.
        return (List<List<String>>) reqMap.row(request).get("rspSeqs");
    }
}
