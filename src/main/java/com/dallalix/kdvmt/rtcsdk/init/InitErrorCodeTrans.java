/*
 * Translates startup result codes from StartupManager into the SDK's KdErrorCode init codes
 * through a fixed two-entry map. It then turns a translated code into a string resource id,
 * falling back to the unknown-error string.
 */
package com.dallalix.kdvmt.rtcsdk.init;

import androidx.annotation.StringRes;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.api.KdErrorCode;
import com.dallalix.kdvmt.rtcsdk.util.AndroidApiUtils;
import com.dallalix.vconf.sdk.base.startup.StartupManager;

import java.util.HashMap;
import java.util.Map;

public class InitErrorCodeTrans {

    private static final Map<Integer, Integer> TRANS_MAP = new HashMap<>();
    static {

        TRANS_MAP.put(StartupManager.START_IN_PROGRESS, KdErrorCode.Init.START_IN_PROGRESS);
        TRANS_MAP.put(StartupManager.STARTED, KdErrorCode.Init.STARTED);
    }

    private InitErrorCodeTrans() {
    }

    /**
     * Any code other than START_IN_PROGRESS or STARTED yields ERR_UNKNOWN.
     */
    public static int getErrorCode(int original) {
        Integer trans = TRANS_MAP.get(original);
        if (trans == null) {
            return KdErrorCode.ERR_UNKNOWN;
        }
        return trans;
    }

    public static @StringRes
    int getStringRes(int transed) {
        // ERR_UNKNOWN maps straight to the unknown-error string without a name lookup.
        if (transed == KdErrorCode.ERR_UNKNOWN) {
            return R.string.kdsdk_err_unknown;
        }
        return AndroidApiUtils.getStringRes("kdsdk_init_", transed, R.string.kdsdk_err_unknown);
    }
}
