/*
 * Answers lookups about the STRUCTURE module's messages from three static Guava tables, as an
 * IMagicBook. The static block fills reqMap with one row per request (native method, owner class,
 * parameter classes, output index, timeout, response sequences) and rspMap with each response's
 * native callback name and payload class, while ntfMap gets no entries. Cell lookups read one
 * value by row name and give null for unknown names, except outputParaIndex and timeout, which
 * fall back to -1 and 5. getAllNativeMethods regroups reqMap by owner on first call and caches the
 * result in a static field.
 */
package com.dallalix.vconf.sdk.base.structure;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.dallalix.vconf.sdk.amulet.IMagicBook;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TBlocInfo;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TPublicGroupUsers;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TPublicGroupVersion;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TPublicGroups;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TUserDomainDepartments;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TUserDomainUsers;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TUserDomains;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MagicBook$$Impl implements IMagicBook {
    /**
     * No public constructor; all data lives in static fields, so an instance holds no state of its
     * own.
     */
    private MagicBook$$Impl() {
    }

    // Strips a trailing quantifier marker ("+", "*" or "~") from a response name.
    @Override
    public String desugar(String nativeMethod) {
        // Only one character is removed, so "A+*" becomes "A+"; a null name throws
        // NullPointerException from endsWith.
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
        // The response sequences in reqMap use only this suffix, e.g.
        // "STRUCTURE_QueryPublicGroupRsp*", which desugar turns back into the rspMap row name
        // "STRUCTURE_QueryPublicGroupRsp".
        return nativeMethod.endsWith("*");
    }

    @Override
    public boolean isOptional(String nativeMethod) {
        return nativeMethod.endsWith("~");
    }

    @Override
    public boolean isUnorderedBegin(String nativeMethod) {
        // An exact match, not a suffix test, so the bracket must be a sequence element on its own.
        return nativeMethod.equals("[");
    }

    @Override
    public boolean isUnorderedEnd(String nativeMethod) {
        return nativeMethod.equals("]");
    }

    @Override
    public String name() {
        return "STRUCTURE";
    }

    private static String module = "STRUCTURE";

    /**
     * Null until getAllNativeMethods first runs; from then on every call returns this same map.
     */
    private static Map<String, Map<String, Class<?>[]>> nativeMethods;

    /**
     * Row key is the module-prefixed request name; columns are method, owner, paras, userParas,
     * outputParaIndex, timeout and rspSeqs, stored as Object and cast back by each reader.
     */
    private static Table<String, String, Object> reqMap = HashBasedTable.create();

    /**
     * Row key is the module-prefixed response name; the method column holds the native callback
     * name, clz the payload class, which is Void.class for every Fin row.
     */
    private static Table<String, String, Object> rspMap = HashBasedTable.create();

    /**
     * Read by ntfClass and ntfSet with the same method and clz columns as rspMap.
     */
    private static Table<String, String, Object> ntfMap = HashBasedTable.create();

    static {
        // Each request gets the same seven cells; timeouts are stored as Double literals (5.0,
        // 10.0 or 20.0), which the (double) cast in timeout() depends on.
        reqMap.put("STRUCTURE_QueryBlocInfo", "method", "RestGetGroupReq");
        reqMap.put("STRUCTURE_QueryBlocInfo", "owner", "com.dallalix.kdv.mt.mtapi.RmtContactCtrl");
        reqMap.put("STRUCTURE_QueryBlocInfo", "paras", new Class<?>[]{});
        reqMap.put("STRUCTURE_QueryBlocInfo", "userParas", new Class<?>[]{});
        // Every request stores -1, the same value outputParaIndex() returns for a missing row.
        reqMap.put("STRUCTURE_QueryBlocInfo", "outputParaIndex", -1);
        reqMap.put("STRUCTURE_QueryBlocInfo", "timeout", 5.0);
        reqMap.put("STRUCTURE_QueryBlocInfo", "rspSeqs", Arrays.asList(Arrays.asList("STRUCTURE_QueryBlocInfoRsp")));
        reqMap.put("STRUCTURE_QueryPublicGroupVersion", "method", "RestGetPublicGroupVersionReq");
        reqMap.put("STRUCTURE_QueryPublicGroupVersion", "owner", "com.dallalix.kdv.mt.mtapi.RmtContactCtrl");
        reqMap.put("STRUCTURE_QueryPublicGroupVersion", "paras", new Class<?>[]{});
        reqMap.put("STRUCTURE_QueryPublicGroupVersion", "userParas", new Class<?>[]{});
        reqMap.put("STRUCTURE_QueryPublicGroupVersion", "outputParaIndex", -1);
        reqMap.put("STRUCTURE_QueryPublicGroupVersion", "timeout", 5.0);
        reqMap.put("STRUCTURE_QueryPublicGroupVersion", "rspSeqs", Arrays.asList(Arrays.asList("STRUCTURE_QueryPublicGroupVersionRsp")));
        reqMap.put("STRUCTURE_QueryPublicGroup", "method", "RestGetPublicGroupReq");
        reqMap.put("STRUCTURE_QueryPublicGroup", "owner", "com.dallalix.kdv.mt.mtapi.RmtContactCtrl");
        reqMap.put("STRUCTURE_QueryPublicGroup", "paras", new Class<?>[]{});
        reqMap.put("STRUCTURE_QueryPublicGroup", "userParas", new Class<?>[]{});
        reqMap.put("STRUCTURE_QueryPublicGroup", "outputParaIndex", -1);
        reqMap.put("STRUCTURE_QueryPublicGroup", "timeout", 5.0);
        // One inner list per request; its first entry carries a "*" suffix and the Fin response
        // follows as the last entry.
        reqMap.put("STRUCTURE_QueryPublicGroup", "rspSeqs", Arrays.asList(Arrays.asList("STRUCTURE_QueryPublicGroupRsp*", "STRUCTURE_QueryPublicGroupFinRsp")));
        reqMap.put("STRUCTURE_QueryPublicGroupUser", "method", "RestGetPublicGroupUserReq");
        reqMap.put("STRUCTURE_QueryPublicGroupUser", "owner", "com.dallalix.kdv.mt.mtapi.RmtContactCtrl");
        reqMap.put("STRUCTURE_QueryPublicGroupUser", "paras", new Class<?>[]{});
        reqMap.put("STRUCTURE_QueryPublicGroupUser", "userParas", new Class<?>[]{});
        reqMap.put("STRUCTURE_QueryPublicGroupUser", "outputParaIndex", -1);
        reqMap.put("STRUCTURE_QueryPublicGroupUser", "timeout", 10.0);
        reqMap.put("STRUCTURE_QueryPublicGroupUser", "rspSeqs", Arrays.asList(Arrays.asList("STRUCTURE_QueryPublicGroupUserRsp*", "STRUCTURE_QueryPublicGroupUserFinRsp")));
        reqMap.put("STRUCTURE_QueryUserDomain", "method", "RestGetUserDomainReq");
        reqMap.put("STRUCTURE_QueryUserDomain", "owner", "com.dallalix.kdv.mt.mtapi.RmtContactCtrl");
        reqMap.put("STRUCTURE_QueryUserDomain", "paras", new Class<?>[]{});
        reqMap.put("STRUCTURE_QueryUserDomain", "userParas", new Class<?>[]{});
        reqMap.put("STRUCTURE_QueryUserDomain", "outputParaIndex", -1);
        reqMap.put("STRUCTURE_QueryUserDomain", "timeout", 5.0);
        reqMap.put("STRUCTURE_QueryUserDomain", "rspSeqs", Arrays.asList(Arrays.asList("STRUCTURE_QueryUserDomainRsp*", "STRUCTURE_QueryUserDomainFinRsp")));
        reqMap.put("STRUCTURE_QueryUserDomainDepartment", "method", "RestGetUserDomainDepartmentsReq");
        reqMap.put("STRUCTURE_QueryUserDomainDepartment", "owner", "com.dallalix.kdv.mt.mtapi.RmtContactCtrl");
        // Only this request and STRUCTURE_QueryUserDomainUser take a parameter: the native side
        // declares StringBuffer and the user side String, so the two arrays differ in type though
        // both have length one.
        reqMap.put("STRUCTURE_QueryUserDomainDepartment", "paras", new Class<?>[]{StringBuffer.class});
        reqMap.put("STRUCTURE_QueryUserDomainDepartment", "userParas", new Class<?>[]{String.class});
        reqMap.put("STRUCTURE_QueryUserDomainDepartment", "outputParaIndex", -1);
        reqMap.put("STRUCTURE_QueryUserDomainDepartment", "timeout", 20.0);
        reqMap.put("STRUCTURE_QueryUserDomainDepartment", "rspSeqs", Arrays.asList(Arrays.asList("STRUCTURE_QueryUserDomainDepartmentRsp*", "STRUCTURE_QueryUserDomainDepartmentFinRsp")));
        reqMap.put("STRUCTURE_QueryUserDomainUser", "method", "RestGetAllUserDomainUserReq");
        reqMap.put("STRUCTURE_QueryUserDomainUser", "owner", "com.dallalix.kdv.mt.mtapi.RmtContactCtrl");
        reqMap.put("STRUCTURE_QueryUserDomainUser", "paras", new Class<?>[]{StringBuffer.class});
        reqMap.put("STRUCTURE_QueryUserDomainUser", "userParas", new Class<?>[]{String.class});
        reqMap.put("STRUCTURE_QueryUserDomainUser", "outputParaIndex", -1);
        reqMap.put("STRUCTURE_QueryUserDomainUser", "timeout", 20.0);
        reqMap.put("STRUCTURE_QueryUserDomainUser", "rspSeqs", Arrays.asList(Arrays.asList("STRUCTURE_QueryUserDomainUserRsp*", "STRUCTURE_QueryUserDomainUserFinRsp")));
        // Each response row has exactly two cells, method and clz.
        rspMap.put("STRUCTURE_QueryBlocInfoRsp", "method", "RestGetGroup_Rsp");
        rspMap.put("STRUCTURE_QueryBlocInfoRsp", "clz", TBlocInfo.class);
        rspMap.put("STRUCTURE_QueryPublicGroupVersionRsp", "method", "RestGetPublicGroupVersion_Rsp");
        rspMap.put("STRUCTURE_QueryPublicGroupVersionRsp", "clz", TPublicGroupVersion.class);
        rspMap.put("STRUCTURE_QueryPublicGroupRsp", "method", "RestGetPublicGroup_Rsp");
        rspMap.put("STRUCTURE_QueryPublicGroupRsp", "clz", TPublicGroups.class);
        rspMap.put("STRUCTURE_QueryPublicGroupFinRsp", "method", "RestGetPublicGroup_Fin_Rsp");
        rspMap.put("STRUCTURE_QueryPublicGroupFinRsp", "clz", Void.class);
        rspMap.put("STRUCTURE_QueryPublicGroupUserRsp", "method", "RestGetPublicGroupUser_Rsp");
        rspMap.put("STRUCTURE_QueryPublicGroupUserRsp", "clz", TPublicGroupUsers.class);
        rspMap.put("STRUCTURE_QueryPublicGroupUserFinRsp", "method", "RestGetPublicGroupUser_Fin_Rsp");
        rspMap.put("STRUCTURE_QueryPublicGroupUserFinRsp", "clz", Void.class);
        rspMap.put("STRUCTURE_QueryUserDomainRsp", "method", "RestGetUserDomain_Rsp");
        rspMap.put("STRUCTURE_QueryUserDomainRsp", "clz", TUserDomains.class);
        rspMap.put("STRUCTURE_QueryUserDomainFinRsp", "method", "RestGetUserDomain_Fin_Rsp");
        rspMap.put("STRUCTURE_QueryUserDomainFinRsp", "clz", Void.class);
        rspMap.put("STRUCTURE_QueryUserDomainDepartmentRsp", "method", "RestGetUserDomainDepartments_Rsp");
        rspMap.put("STRUCTURE_QueryUserDomainDepartmentRsp", "clz", TUserDomainDepartments.class);
        rspMap.put("STRUCTURE_QueryUserDomainDepartmentFinRsp", "method", "RestGetUserDomainDepartments_Fin_Rsp");
        rspMap.put("STRUCTURE_QueryUserDomainDepartmentFinRsp", "clz", Void.class);
        rspMap.put("STRUCTURE_QueryUserDomainUserRsp", "method", "RestGetAllUserDomainUser_Rsp");
        rspMap.put("STRUCTURE_QueryUserDomainUserRsp", "clz", TUserDomainUsers.class);
        rspMap.put("STRUCTURE_QueryUserDomainUserFinRsp", "method", "RestGetAllUserDomainUser_Fin_Rsp");
        rspMap.put("STRUCTURE_QueryUserDomainUserFinRsp", "clz", Void.class);
    }

    @Override
    public Map<String, Map<String, Class<?>[]>> getAllNativeMethods() {
        // The check and the assignment are not synchronized; whichever map is assigned last stays
        // cached.
        if (null != nativeMethods) {
            return nativeMethods;
        }
        nativeMethods = new HashMap<>();
        // column("owner") maps each request row key to its owner; all seven requests share one
        // owner, so the result has one key holding seven method names.
        for (Map.Entry<String, Object> entry : reqMap.column("owner").entrySet()) {
            String nativeMethod = entry.getKey();
            String owner = (String) entry.getValue();
            String method = (String) reqMap.get(nativeMethod, "method");
            Class<?>[] paras = (Class<?>[]) reqMap.get(nativeMethod, "paras");
            // HashMap.put overwrites, so two requests with the same native method name under one
            // owner would keep only one paras array, chosen by the table's unspecified iteration
            // order.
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
        // The key must carry the "STRUCTURE_" prefix, e.g. "STRUCTURE_QueryBlocInfo" gives
        // "RestGetGroupReq"; row() on an unknown key is an empty map, so the result is null.
        return (String) reqMap.row(nativeMethod).get("method");
    }

    @Override
    public String nativeMethodOwner(String nativeMethod) {
        return (String) reqMap.row(nativeMethod).get("owner");
    }

    @Override
    public Class<?>[] nativeParaClasses(String request) {
        // Returns the stored array itself, so changes to its elements alter what later calls see.
        return (Class<?>[]) reqMap.row(request).get("paras");
    }

    @Override
    public Class<?>[] userParaClasses(String request) {
        return (Class<?>[]) reqMap.row(request).get("userParas");
    }

    @Override
    public Class<?> rspClass(String nativeMethod) {
        // Keyed by response name, e.g. "STRUCTURE_QueryPublicGroupFinRsp" gives Void.class;
        // unknown names give null.
        return (Class<?>) rspMap.row(nativeMethod).get("clz");
    }

    @Override
    public Class<?> ntfClass(String nativeMethod) {
        return (Class<?>) ntfMap.row(nativeMethod).get("clz");
    }

    @Override
    public Set<String> rspSet(String nativeRspMethod) {
        // Reverse lookup from native callback name to response row keys, e.g.
        // "RestGetPublicGroup_Rsp" gives {"STRUCTURE_QueryPublicGroupRsp"}; all twelve callback
        // names differ, so a non-null name yields at most one entry and null yields all twelve.
        // The local set shadows the static nativeMethods cache, which stays untouched.
        Set<String> nativeMethods = new HashSet<>();
        for (Table.Cell<String, String, Object> cell : rspMap.cellSet()) {
            // Skips the clz cell, so each row is tested once.
            if (!"method".equals(cell.getColumnKey())) {
                continue;
            }
            // A null name collects every response row. Otherwise the name is compared with the
            // cell's value, which is the native method name.
            if (null == nativeRspMethod || nativeRspMethod.equals(cell.getValue())) {
                nativeMethods.add(cell.getRowKey());
            }
        }
        return nativeMethods;
    }

    @Override
    public int outputParaIndex(String request) {
        Object o = reqMap.row(request).get("outputParaIndex");
        // The cast unboxes an Integer; a missing cell gives -1.
        return null == o ? -1 : (int) o;
    }

    @Override
    public double timeout(String request) {
        Object o = reqMap.row(request).get("timeout");
        // E.g. "STRUCTURE_QueryPublicGroupUser" gives 10.0; an unknown request gives 5.0, the same
        // value most requests store.
        return null == o ? 5d : (double) o;
    }

    @Override
    public Set<String> ntfSet(String nativeNtfMethod) {
        Set<String> nativeMethods = new HashSet<>();
        // ntfMap is empty, so this returns an empty set for any name.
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
        // Unchecked cast of the stored Arrays.asList value: elements can be replaced but add or
        // remove throws UnsupportedOperationException; unknown requests give null.
        return (List<List<String>>) reqMap.row(request).get("rspSeqs");
    }
}
