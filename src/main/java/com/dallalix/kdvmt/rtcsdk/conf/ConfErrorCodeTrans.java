/*
 * Translates result codes from the WebRTC layer into the SDK's own conference error codes, and
 * those into Android string resources. getErrorCode looks codes up in a fixed static table, and
 * getStringRes takes its output, so callers run them in that order to show a message.
 */
package com.dallalix.kdvmt.rtcsdk.conf;

import androidx.annotation.StringRes;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.api.KdErrorCode;
import com.dallalix.kdvmt.rtcsdk.util.AndroidApiUtils;
import com.dallalix.vconf.sdk.webrtc.RtcResultCode;

import java.util.HashMap;
import java.util.Map;

public class ConfErrorCodeTrans {

    /**
     * Filled once in the static block below and only read afterwards.
     */
    private static final Map<Integer, Integer> TRANS_MAP = new HashMap<>();
    static {
        TRANS_MAP.put(RtcResultCode.CONFEREE_NUM_REACH_LIMIT ,KdErrorCode.Conf.CONFEREE_NUM_REACH_LIMIT);
        TRANS_MAP.put(RtcResultCode.INSTANT_CONF_DENIED ,KdErrorCode.Conf.INSTANT_CONF_DENIED);
        TRANS_MAP.put(RtcResultCode.NOT_LOGGED_IN ,KdErrorCode.Conf.NOT_LOGGED_IN_YET);
        TRANS_MAP.put(RtcResultCode.IN_CONF_ALREADY ,KdErrorCode.Conf.IN_CONF_ALREADY);
        TRANS_MAP.put(RtcResultCode.NO_SUCH_CONF ,KdErrorCode.Conf.NO_SUCH_CONF);
        TRANS_MAP.put(RtcResultCode.NO_DISTURB ,KdErrorCode.Conf.NO_DISTURB);
        TRANS_MAP.put(RtcResultCode.CONF_NAME_EXIST ,KdErrorCode.Conf.CONF_NAME_EXIST);
        TRANS_MAP.put(RtcResultCode.PRIVATE_CONF_REFUSED ,KdErrorCode.Conf.PRIVATE_CONF_REFUSED);
    }

    private ConfErrorCodeTrans(){
    }

    /**
     * For example, NO_SUCH_CONF yields KdErrorCode.Conf.NO_SUCH_CONF, while any code missing from
     * the table yields ERR_UNKNOWN instead of null.
     */
    public static int getErrorCode(int error){
        Integer result = TRANS_MAP.get(error);
        if (null == result){
            result = KdErrorCode.ERR_UNKNOWN;
        }
        return result;
    }

    /**
     * ERR_UNKNOWN goes straight to the generic message. Any other code is resolved by
     * AndroidApiUtils from the "kdsdk_conf_" prefix and the code, with the generic message passed
     * as the last argument.
     */
    @StringRes
    public static int getStringRes(int errorCode){
        if (errorCode == KdErrorCode.ERR_UNKNOWN){
            return R.string.kdsdk_err_unknown;
        }else {
            return AndroidApiUtils.getStringRes("kdsdk_conf_", errorCode, R.string.kdsdk_err_unknown);
        }
    }

}
