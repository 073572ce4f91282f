/*
 * Defines the failure codes that structure requests report, and maps a message together with its
 * raw code to a reported code.
 */
package com.dallalix.vconf.sdk.base.structure;

import androidx.annotation.NonNull;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

public class StructureResCode {

    public static final int FAILED = -1;

    //以下为内部定义的code
    static final int INNER_CODE_UPPER_BOUND = 100;

    /**
     * Request failures take 102 to 108, one code per request kind.
     */
    public static final int REQ_BLOC_FAILED = INNER_CODE_UPPER_BOUND + 2;
    public static final int REQ_PUBLIC_GROUP_VERSION_FAILED = INNER_CODE_UPPER_BOUND + 3;
    public static final int REQ_PUBLIC_GROUP_FAILED = INNER_CODE_UPPER_BOUND + 4;
    public static final int REQ_PUBLIC_GROUP_USER_FAILED = INNER_CODE_UPPER_BOUND + 5;
    public static final int REQ_USER_DOMAIN_FAILED = INNER_CODE_UPPER_BOUND + 6;
    public static final int REQ_USER_DOMAIN_DEPARTMENT_FAILED = INNER_CODE_UPPER_BOUND + 7;
    public static final int REQ_USER_DOMAIN_USER_FAILED = INNER_CODE_UPPER_BOUND + 8;


    /**
     * Rows are Msg values, columns are raw codes, and cells hold the code to report.
     */
    private static Table<Msg, Object, Integer> resultCodes = HashBasedTable.create();
    public static int trans(@NonNull Msg msg, int code){
        // code is autoboxed to Integer, so only Integer column keys can match. A missing row or
        // column gives FAILED (-1).
        Integer tmpCode = resultCodes.row(msg).get(code);
        return tmpCode == null ? StructureResCode.FAILED : tmpCode;
    }

}
