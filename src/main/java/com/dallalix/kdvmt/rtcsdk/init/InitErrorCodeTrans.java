package com.dallalix.kdvmt.rtcsdk.init;

import androidx.annotation.StringRes;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.util.AndroidApiUtils;

import java.util.HashMap;
import java.util.Map;

public class InitErrorCodeTrans {

    private static final Map<Integer, Integer> TRANS_MAP = new HashMap<>();
    static {

        TRANS_MAP.put(10, 101);
        TRANS_MAP.put(11, 102);
    }

    private InitErrorCodeTrans() {
    }

    /**
     * Codes missing from TRANS_MAP give -1, which getStringRes turns into the unknown-error
     * string.
     */
    public static int getErrorCode(int original) {
        Integer trans = TRANS_MAP.get(original);
        if (trans == null) {
            return -1;
        }
        return trans;
    }

    public static @StringRes
    int getStringRes(int transed) {
        if (transed == -1) {
            return R.string.kdsdk_err_unknown;
        }
        // Looks the string up from the "kdsdk_init_" prefix and the translated code, falling back
        // to the unknown-error string.
        return AndroidApiUtils.getStringRes("kdsdk_init_", transed, R.string.kdsdk_err_unknown);
    }
}
