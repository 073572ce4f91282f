package com.dallalix.kdvmt.rtcsdk.login;

import androidx.annotation.StringRes;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.util.AndroidApiUtils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class LoginErrorCodeTrans {

    /**
     * Source-only marker with no value list. It documents that code must be LI_RESULTCODE or
     * RTC_RESULTCODE but checks nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    public @interface ErrorCodeType {}

    public static final int LI_RESULTCODE = 0;
    public static final int RTC_RESULTCODE = 1;

    /**
     * Row is the code source, column the original code, value the translated code. Different
     * sources may share a result: LI 102 and RTC 107 both give 102.
     */
    private static final Table<Integer, Integer, Integer> TRANS_MAP = HashBasedTable.create();
    static {
        TRANS_MAP.put(LI_RESULTCODE, 100, 101);
        TRANS_MAP.put(LI_RESULTCODE, 102, 102);
        TRANS_MAP.put(RTC_RESULTCODE, 107, 102);
        TRANS_MAP.put(RTC_RESULTCODE, 105, 103);
        TRANS_MAP.put(RTC_RESULTCODE, 106, 104);
    }

    private LoginErrorCodeTrans() {}

    /**
     * 错误码映射
     */
    public static int getErrorCode(@ErrorCodeType int code, int original) {
        // An unknown source yields an empty row from Guava, so it also ends in -1.
        Integer transed = TRANS_MAP.row(code).get(original);
        if (transed == null) {
            return -1;
        }
        return transed;
    }

    public static @StringRes
    int getStringRes(int transed) {
        if (transed == -1) {
            return R.string.kdsdk_err_unknown;
        }
        return AndroidApiUtils.getStringRes("kdsdk_login_", transed, R.string.kdsdk_err_unknown);
    }
}
