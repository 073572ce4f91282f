/*
 * Lookup tables for the LOGIN module's messages, filled once in a static block. reqMap holds each
 * request's native method, owner class, parameter types, output index, timeout and response
 * sequences. rspMap holds each response's native event name and body class, and ntfMap, empty
 * here, would do the same for notifications. The interface methods read single cells, map a native
 * event name back to message keys, or decode the markers used in response sequences.
 */
package com.dallalix.vconf.sdk.base.login;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.dallalix.vconf.sdk.amulet.IMagicBook;
import com.dallalix.vconf.sdk.base.login.bean.transfer.TApsLoginResult;
import com.dallalix.vconf.sdk.base.login.bean.transfer.TMTAccountManagerSystem;
import com.dallalix.vconf.sdk.base.login.bean.transfer.TQueryUserDetailsRsp;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Table-driven registry for the LOGIN module. reqMap rows are request names, rspMap rows are
 * response names, and both keep the LOGIN_ prefix used in rspSeqs.
 */
final class MagicBook$$Impl implements IMagicBook {
    private MagicBook$$Impl() {
    }

    @Override
    public String desugar(String nativeMethod) {
        // Strips only one trailing marker: "LOGIN_LoginRsp+" becomes "LOGIN_LoginRsp", while "X+~"
        // loses only the "~".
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
        // Brackets are whole entries rather than suffixes, so they are matched with equals.
        return nativeMethod.equals("[");
    }

    @Override
    public boolean isUnorderedEnd(String nativeMethod) {
        return nativeMethod.equals("]");
    }

    @Override
    public String name() {
        return "LOGIN";
    }

    private static String module = "LOGIN";

    /**
     * Built on the first getAllNativeMethods call and returned as is afterwards.
     */
    private static Map<String, Map<String, Class<?>[]>> nativeMethods;

    private static Table<String, String, Object> reqMap = HashBasedTable.create();

    private static Table<String, String, Object> rspMap = HashBasedTable.create();

    private static Table<String, String, Object> ntfMap = HashBasedTable.create();

    static {
        // Login: one StringBuffer native parameter, built from one TMTAccountManagerSystem user
        // parameter, with a 10 second timeout.
        reqMap.put("LOGIN_Login", "method", "LoginApsServerCmd");
        reqMap.put("LOGIN_Login", "owner", "com.dallalix.kdv.mt.mtapi.LoginCtrl");
        reqMap.put("LOGIN_Login", "paras", new Class<?>[]{StringBuffer.class});
        reqMap.put("LOGIN_Login", "userParas", new Class<?>[]{TMTAccountManagerSystem.class});
        reqMap.put("LOGIN_Login", "outputParaIndex", -1);
        reqMap.put("LOGIN_Login", "timeout", 10.0);
        // rspSeqs is a list of alternative sequences, each a list of response keys; Login has one
        // sequence holding only LOGIN_LoginRsp.
        reqMap.put("LOGIN_Login", "rspSeqs", Arrays.asList(Arrays.asList("LOGIN_LoginRsp")));
        reqMap.put("LOGIN_Logout", "method", "LogoutApsServerCmd");
        reqMap.put("LOGIN_Logout", "owner", "com.dallalix.kdv.mt.mtapi.LoginCtrl");
        reqMap.put("LOGIN_Logout", "paras", new Class<?>[]{});
        reqMap.put("LOGIN_Logout", "userParas", new Class<?>[]{});
        reqMap.put("LOGIN_Logout", "outputParaIndex", -1);
        reqMap.put("LOGIN_Logout", "timeout", 5.0);
        // An empty list: Logout waits for no response.
        reqMap.put("LOGIN_Logout", "rspSeqs", Arrays.asList());
        reqMap.put("LOGIN_QueryUserDetails", "method", "QueryUserInfoReq");
        reqMap.put("LOGIN_QueryUserDetails", "owner", "com.dallalix.kdv.mt.mtapi.RmtContactCtrl");
        reqMap.put("LOGIN_QueryUserDetails", "paras", new Class<?>[]{StringBuffer.class});
        reqMap.put("LOGIN_QueryUserDetails", "userParas", new Class<?>[]{String.class});
        reqMap.put("LOGIN_QueryUserDetails", "outputParaIndex", -1);
        reqMap.put("LOGIN_QueryUserDetails", "timeout", 5.0);
        reqMap.put("LOGIN_QueryUserDetails", "rspSeqs", Arrays.asList(Arrays.asList("LOGIN_QueryUserDetailsRsp")));
        // The method cell holds the native event name that rspSet matches against.
        rspMap.put("LOGIN_LoginRsp", "method", "LoginApsServer_Rsp");
        rspMap.put("LOGIN_LoginRsp", "clz", TApsLoginResult.class);
        rspMap.put("LOGIN_QueryUserDetailsRsp", "method", "RestQueryUserInfo_Rsp");
        rspMap.put("LOGIN_QueryUserDetailsRsp", "clz", TQueryUserDetailsRsp.class);
    }

    @Override
    public Map<String, Map<String, Class<?>[]>> getAllNativeMethods() {
        if (null != nativeMethods) {
            return nativeMethods;
        }
        nativeMethods = new HashMap<>();
        // Groups native methods by owner class. Here LoginCtrl maps to LoginApsServerCmd and
        // LogoutApsServerCmd, and RmtContactCtrl to QueryUserInfoReq.
        for (Map.Entry<String, Object> entry : reqMap.column("owner").entrySet()) {
            String nativeMethod = entry.getKey();
            String owner = (String) entry.getValue();
            String method = (String) reqMap.get(nativeMethod, "method");
            Class<?>[] paras = (Class<?>[]) reqMap.get(nativeMethod, "paras");
            // Two requests with the same owner and method name leave only the later one's
            // parameter types.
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
        // For an unknown key, row returns an empty map, so the result is null.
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
        // Reverse lookup: collects every response key whose method cell equals the native name,
        // and a null name matches all. Example: "LoginApsServer_Rsp" gives {"LOGIN_LoginRsp"}; an
        // unknown name gives an empty set.
        Set<String> nativeMethods = new HashSet<>();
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
        // A missing cell falls back to -1, meaning no output parameter; a stored value is unboxed
        // from Integer.
        return null == o ? -1 : (int) o;
    }

    @Override
    public double timeout(String request) {
        Object o = reqMap.row(request).get("timeout");
        // A missing cell falls back to 5 seconds; stored values are Doubles, such as 10.0 for
        // Login.
        return null == o ? 5d : (double) o;
    }

    @Override
    public Set<String> ntfSet(String nativeNtfMethod) {
        // ntfMap has no rows here, so this always returns an empty set.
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
        // Returns null for an unknown request and an empty list for Logout.
        return (List<List<String>>) reqMap.row(request).get("rspSeqs");
    }
}
