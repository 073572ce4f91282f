/*
 * Describes the security module's requests in static tables. For each request id it records the
 * native method to call, its owner class, native and user parameter types, output parameter index,
 * timeout and expected response sequences. A response table maps response ids to a native callback
 * method and payload class, and the notification table stays empty. Lookup methods read single
 * rows, while getAllNativeMethods groups native methods by owner class once and caches the result.
 * desugar and the is* helpers read the suffix and bracket markers used in response sequence ids.
 */
package com.dallalix.vconf.sdk.base.security;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.dallalix.vconf.sdk.amulet.IMagicBook;
import com.dallalix.vconf.sdk.common.type.BaseTypeBool;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MagicBook$$Impl implements IMagicBook {

    private static String module = "SEC";

    /**
     * Keyed by request id, then by attribute name. Values have mixed types and each getter below
     * casts its own column.
     */
    private static Table<String, String, Object> reqMap = HashBasedTable.create();

    static{
        reqMap.put("SEC_SetEnableInteractiveDebug", "method", "SetUseOspTelnetCfgCmd");
        reqMap.put("SEC_SetEnableInteractiveDebug", "owner", "com.dallalix.kdv.mt.mtapi.ConfigCtrl");
        reqMap.put("SEC_SetEnableInteractiveDebug", "paras", new Class[]{StringBuffer.class});
        reqMap.put("SEC_SetEnableInteractiveDebug", "userParas", new Class[]{BaseTypeBool.class});
        reqMap.put("SEC_SetEnableInteractiveDebug", "outputParaIndex", -1);
        reqMap.put("SEC_SetEnableInteractiveDebug", "timeout", 5d);
        // Each inner list is one ordered sequence of response ids; here there is a single sequence
        // holding one id.
        reqMap.put("SEC_SetEnableInteractiveDebug", "rspSeqs", Arrays.asList(
            Arrays.asList("SEC_SetEnableInteractiveDebugRsp")
        )
        );

        reqMap.put("SEC_HasEnabledInteractiveDebug", "method", "GetUseOspTelnetCfg");
        reqMap.put("SEC_HasEnabledInteractiveDebug", "owner", "com.dallalix.kdv.mt.mtapi.ConfigCtrl");
        reqMap.put("SEC_HasEnabledInteractiveDebug", "paras", new Class[]{StringBuffer.class});
        reqMap.put("SEC_HasEnabledInteractiveDebug", "userParas", new Class[]{BaseTypeBool.class});
        // Index 0 selects the first, and only, native parameter, the StringBuffer, as output.
        reqMap.put("SEC_HasEnabledInteractiveDebug", "outputParaIndex", 0);
        reqMap.put("SEC_HasEnabledInteractiveDebug", "timeout", 5d);
        // An empty list of response sequences, unlike the setter above, which lists
        // SEC_SetEnableInteractiveDebugRsp.
        reqMap.put("SEC_HasEnabledInteractiveDebug", "rspSeqs", Arrays.asList(

        )
        );

    }

    /**
     * Keyed by response id: the method column names the native callback and clz the payload class
     * read by rspClass and rspSet.
     */
    private static Table<String, String, Object> rspMap = HashBasedTable.create();

    static{
        rspMap.put("SEC_SetEnableInteractiveDebugRsp", "method", "SetUseOspTelnetCfg_Ntf");
        rspMap.put("SEC_SetEnableInteractiveDebugRsp", "clz", BaseTypeBool.class);
    }

    /**
     * Never filled, so ntfClass returns null and ntfSet returns an empty set for every argument.
     */
    private static Table<String, String, Object> ntfMap = HashBasedTable.create();

    private MagicBook$$Impl() {}

    public String name() { return module; }

    /**
     * Drops one trailing marker: "A+" or "A~" gives "A", while "A" and "[" come back unchanged.
     * Only the last character is checked, so "A+*" gives "A+". A null id throws.
     */
    public String desugar(String offspringStructId) {
        return isGreedy(offspringStructId) || isWeakGreedy(offspringStructId) || isOptional(offspringStructId)
                ? offspringStructId.substring(0, offspringStructId.length() - 1) : offspringStructId;
    }

    public boolean isGreedy(String id) { return id.endsWith("+"); }
    public boolean isWeakGreedy(String id) { return id.endsWith("*"); }
    public boolean isOptional(String id) { return id.endsWith("~");  }
    public boolean isUnorderedBegin(String id) { return id.equals("["); }
    public boolean isUnorderedEnd(String id) { return id.equals("]"); }

    /**
     * Both requests store 5d; an unknown id or a missing timeout also yields 5. A stored value
     * must be a Double for the cast to succeed.
     */
    public double timeout(String reqId){
        Object timeout = reqMap.row(reqId).get("timeout");
        return timeout == null ? 5 : (double)timeout;
    }

    /**
     * Static cache shared by every caller, built on the first call and returned as is afterwards.
     */
    private static Map<String, Map<String, Class<?>[]>> nativeMethods;
    public Map<String, Map<String, Class<?>[]>> getAllNativeMethods(){
        if(nativeMethods != null)
            return nativeMethods;

        Map<String, Map<String, Class<?>[]>> nativeMethods = new HashMap<>();
        // The local variable shadows this field, but both refer to the same map, which the loop
        // below fills.
        MagicBook$$Impl.nativeMethods = nativeMethods;

        Table<String, String, Object> reqMap = MagicBook$$Impl.reqMap;
        // Maps each request id that has an owner to the owner's class name. Both requests share
        // one owner, so the result holds one key with SetUseOspTelnetCfgCmd and
        // GetUseOspTelnetCfg. A repeated method name on one owner would overwrite its parameter
        // types.
        Map<String, Object> clzOfMethods = reqMap.column("owner");
        for(Map.Entry<String, Object> entry : clzOfMethods.entrySet()){
            String reqDesc = entry.getKey();
            String clz = (String)entry.getValue();
            String methodName = (String)reqMap.get(reqDesc, "method");
            Class<?>[] paraTypes = (Class<?>[]) reqMap.get(reqDesc, "paras");

            if(nativeMethods.containsKey(clz)){
                Map<String, Class<?>[]> methods4Clz = nativeMethods.get(clz);
                methods4Clz.put(methodName, paraTypes);
            }else{
                Map<String, Class<?>[]> methods4Clz = new HashMap<>();
                methods4Clz.put(methodName, paraTypes);
                nativeMethods.put(clz, methods4Clz);
            }
        }

        return nativeMethods;
    }

    /**
     * This getter and the ones down to rspSeqList return null for an unknown request id, because
     * row() of a missing key is empty.
     */
    public String nativeMethodName(String reqId) {
        return (String)reqMap.row(reqId).get("method");
    }

    public String nativeMethodOwner(String reqId) {
        return (String)reqMap.row(reqId).get("owner");
    }

    public Class<?>[] nativeParaClasses(String reqId) {
        return (Class<?>[])reqMap.row(reqId).get("paras");
    }
    public Class<?>[] userParaClasses(String reqId) {
        return (Class<?>[])reqMap.row(reqId).get("userParas");
    }

    /**
     * Returns -1 when the index is absent or the id is unknown; otherwise it unboxes the stored
     * Integer.
     */
    public int outputParaIndex(String reqId){
        Object v = reqMap.row(reqId).get("outputParaIndex");
        return v == null ? -1 : (int)v;
    }

    public List<List<String>> rspSeqList(String reqId) {
        return (List<List<String>>)reqMap.row(reqId).get("rspSeqs");
    }

    public Class<?> rspClass(String rspId) {
        return (Class<?>)rspMap.row(rspId).get("clz");
    }

    /**
     * Collects the response ids whose method equals the given native name, and a null name matches
     * all of them. "SetUseOspTelnetCfg_Ntf" yields {SEC_SetEnableInteractiveDebugRsp}, and any
     * other name yields an empty set.
     */
    public Set<String> rspSet(String nativeRspMethod) {
        Set<String> set = new HashSet<>();
        for(Table.Cell<String, String, Object> cell : rspMap.cellSet()){
            if("method".equals(cell.getColumnKey())
                    && (nativeRspMethod == null || nativeRspMethod.equals(cell.getValue()))){
                set.add(cell.getRowKey());
            }
        }
        return set;
    }

    public Class<?> ntfClass(String ntfId) {
        return (Class<?>) ntfMap.row(ntfId).get("clz");
    }

    /**
     * Uses the same matching as rspSet, applied to the empty notification table.
     */
    public Set<String> ntfSet(String nativeNtfMethod) {

        Set<String> set = new HashSet<>();
        for(Table.Cell<String, String, Object> cell : ntfMap.cellSet()){
            if("method".equals(cell.getColumnKey())
                    && (nativeNtfMethod == null || nativeNtfMethod.equals(cell.getValue()))){
                set.add(cell.getRowKey());
            }
        }

        return set;
    }
}
