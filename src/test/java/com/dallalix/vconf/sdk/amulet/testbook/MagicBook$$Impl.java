/*
 * Describes the TB test module to the framework from three Guava tables, one each for requests,
 * responses and notifications, keyed by message name and attribute name. The static block fills
 * them once per class load, and every getter reads one cell with a cast. Each request row points
 * at FakeNative's Emit with a StringBuffer native parameter, a String user parameter and a
 * five-second timeout. A caller takes a request's response sequences from rspSeqList, strips each
 * entry's marker with desugar, and maps a native event name back to message names through rspSet
 * or ntfSet.
 */
package com.dallalix.vconf.sdk.amulet.testbook;

import com.dallalix.vconf.sdk.amulet.IMagicBook;
import com.dallalix.vconf.sdk.common.type.BaseTypeInt;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The tables of {@link Msg}, in the layout of the module books.
 */
final class MagicBook$$Impl implements IMagicBook {
    private static final Table<String, String, Object> reqMap = HashBasedTable.create();
    private static final Table<String, String, Object> rspMap = HashBasedTable.create();
    private static final Table<String, String, Object> ntfMap = HashBasedTable.create();

    /**
     * Writes one complete request row. The rspSeq varargs become one sequence wrapped in a list of
     * alternatives, so rspSeqList always returns a list of lists.
     */
    private static void request(String name, String... rspSeq) {
        reqMap.put(name, "method", "Emit");
        reqMap.put(name, "owner", FakeNative.OWNER);
        reqMap.put(name, "paras", new Class<?>[]{StringBuffer.class});
        reqMap.put(name, "userParas", new Class<?>[]{String.class});
        reqMap.put(name, "outputParaIndex", -1);
        reqMap.put(name, "timeout", 5.0);
        reqMap.put(name, "rspSeqs", Arrays.asList(Arrays.asList(rspSeq)));
    }

    static {
        request("TB_Single", "TB_Value");
        request("TB_Greedy", "TB_Value+", "TB_Fin");
        request("TB_WeakGreedy", "TB_Value*", "TB_Fin");
        request("TB_Forked");
        // Called with no responses, request stored one empty sequence for TB_Forked. This put
        // replaces it with two alternatives: a lone TB_Value, or TB_Value followed by TB_Fin.
        reqMap.put("TB_Forked", "rspSeqs", Arrays.asList(Arrays.asList("TB_Value"), Arrays.asList("TB_Value", "TB_Fin")));
        rspMap.put("TB_Value", "method", "Value_Rsp");
        rspMap.put("TB_Value", "clz", BaseTypeInt.class);
        rspMap.put("TB_Fin", "method", "Fin_Rsp");
        rspMap.put("TB_Fin", "clz", Void.class);
        // The notification shares the event name Value_Rsp with TB_Value. rspSet("Value_Rsp")
        // therefore gives {TB_Value} and ntfSet("Value_Rsp") gives {TB_ValueNtf}, so one event can
        // resolve either way.
        ntfMap.put("TB_ValueNtf", "method", "Value_Rsp");
        ntfMap.put("TB_ValueNtf", "clz", BaseTypeInt.class);
    }

    private MagicBook$$Impl() {
    }

    /**
     * Collects the row keys whose "method" cell equals the given event name. A null name matches
     * every row, and a name with no match gives an empty set.
     */
    private static Set<String> rowsWithMethod(Table<String, String, Object> map, String method) {
        Set<String> set = new HashSet<>();
        for (Map.Entry<String, Object> e : map.column("method").entrySet()) {
            if (method == null || method.equals(e.getValue())) set.add(e.getKey());
        }
        return set;
    }

    public String name() { return "TB"; }
    public String nativeMethodOwner(String name) { return (String) reqMap.get(name, "owner"); }
    public String nativeMethodName(String name) { return (String) reqMap.get(name, "method"); }
    public Class<?>[] nativeParaClasses(String name) { return (Class<?>[]) reqMap.get(name, "paras"); }
    public Class<?>[] userParaClasses(String name) { return (Class<?>[]) reqMap.get(name, "userParas"); }
    public Class<?> rspClass(String name) { return (Class<?>) rspMap.get(name, "clz"); }
    public Class<?> ntfClass(String name) { return (Class<?>) ntfMap.get(name, "clz"); }
    public Set<String> ntfSet(String name) { return rowsWithMethod(ntfMap, name); }
    public Set<String> rspSet(String name) { return rowsWithMethod(rspMap, name); }
    public Map<String, Map<String, Class<?>[]>> getAllNativeMethods() { throw new UnsupportedOperationException(); }
    public int outputParaIndex(String name) { return (int) reqMap.get(name, "outputParaIndex"); }
    /**
     * Markers are a single trailing character on a sequence entry, such as "TB_Value+". Unordered
     * groups are the bare entries "[" and "]".
     */
    public boolean isGreedy(String name) { return name.endsWith("+"); }
    public boolean isWeakGreedy(String name) { return name.endsWith("*"); }
    public boolean isUnorderedBegin(String name) { return name.equals("["); }
    public boolean isUnorderedEnd(String name) { return name.equals("]"); }
    public boolean isOptional(String name) { return name.endsWith("~"); }
    public double timeout(String name) { return (double) reqMap.get(name, "timeout"); }
    @SuppressWarnings("unchecked")
    public List<List<String>> rspSeqList(String name) { return (List<List<String>>) reqMap.get(name, "rspSeqs"); }
    /**
     * Drops exactly one trailing marker, so "TB_Value*" becomes "TB_Value". Names without a marker
     * come back unchanged.
     */
    public String desugar(String name) {
        return isGreedy(name) || isWeakGreedy(name) || isOptional(name) ? name.substring(0, name.length() - 1) : name;
    }
}
