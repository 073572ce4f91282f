/*
 * Translates login failure codes into KdErrorCode login codes, keyed first by source and then by
 * the raw code. Row LI_RESULTCODE holds LoginManager codes and row RTC_RESULTCODE holds
 * RtcResultCode codes. getStringRes then maps a translated code to a string resource with the
 * "kdsdk_login_" prefix.
 */
package com.dallalix.kdvmt.rtcsdk.login;

import androidx.annotation.StringRes;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.api.KdErrorCode;
import com.dallalix.kdvmt.rtcsdk.util.AndroidApiUtils;
import com.dallalix.vconf.sdk.base.login.LoginManager;
import com.dallalix.vconf.sdk.webrtc.RtcResultCode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class LoginErrorCodeTrans {

    /**
     * A source-retained marker that lists no allowed values, so it documents the code argument
     * without restricting it.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    public @interface ErrorCodeType {}

    public static final int LI_RESULTCODE = 0;
    public static final int RTC_RESULTCODE = 1;

    /**
     * Keying by source first keeps codes apart when LoginManager and RtcResultCode share a number.
     * UNKNOWN_SERVER_ADDR from either source still lands on the same SDK code.
     */
    private static final Table<Integer, Integer, Integer> TRANS_MAP = HashBasedTable.create();
    static {
        TRANS_MAP.put(LI_RESULTCODE, LoginManager.WRONG_ACCOUNT_OR_PASSWORD, KdErrorCode.Login.INCORRECT_VERIFICATION_INFO);
        TRANS_MAP.put(LI_RESULTCODE, LoginManager.UNKNOWN_SERVER_ADDR, KdErrorCode.Login.UNKNOWN_SERVER_ADDR);
        TRANS_MAP.put(RTC_RESULTCODE, RtcResultCode.UNKNOWN_SERVER_ADDR, KdErrorCode.Login.UNKNOWN_SERVER_ADDR);
        TRANS_MAP.put(RTC_RESULTCODE, RtcResultCode.NETWORK_UNREACHABLE, KdErrorCode.Login.NETWORK_UNREACHABLE);
        TRANS_MAP.put(RTC_RESULTCODE, RtcResultCode.ALREADY_LOGGED_IN, KdErrorCode.Login.ALREADY_LOGGED_IN);
    }

    private LoginErrorCodeTrans() {}

    /**
     * 错误码映射
     */
    public static int getErrorCode(@ErrorCodeType int code, int original) {
        // Guava's row() returns an empty map for an unknown source, so a bad code value gives null
        // here and then ERR_UNKNOWN rather than an exception. For example, (RTC_RESULTCODE,
        // RtcResultCode.ALREADY_LOGGED_IN) gives KdErrorCode.Login.ALREADY_LOGGED_IN.
        Integer transed = TRANS_MAP.row(code).get(original);
        if (transed == null) {
            return KdErrorCode.ERR_UNKNOWN;
        }
        return transed;
    }

    public static @StringRes
    int getStringRes(int transed) {
        // ERR_UNKNOWN is answered directly. Other codes are passed with the prefix and the
        // unknown-error fallback to AndroidApiUtils.
        if (transed == KdErrorCode.ERR_UNKNOWN) {
            return R.string.kdsdk_err_unknown;
        }
        return AndroidApiUtils.getStringRes("kdsdk_login_", transed, R.string.kdsdk_err_unknown);
    }
}
