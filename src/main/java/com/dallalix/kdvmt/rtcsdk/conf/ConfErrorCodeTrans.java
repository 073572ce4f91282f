package com.dallalix.kdvmt.rtcsdk.conf;

import androidx.annotation.StringRes;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.util.AndroidApiUtils;

import java.util.HashMap;
import java.util.Map;

public class ConfErrorCodeTrans {

    private static final Map<Integer, Integer> TRANS_MAP = new HashMap<>();
    static {
        TRANS_MAP.put(102 ,103);
        TRANS_MAP.put(103 ,101);
        TRANS_MAP.put(104 ,106);
        TRANS_MAP.put(109 ,104);
        TRANS_MAP.put(110 ,105);
        TRANS_MAP.put(111 ,108);
        TRANS_MAP.put(112 ,102);
        TRANS_MAP.put(127 ,107);
    }

    private ConfErrorCodeTrans(){
    }

    public static int getErrorCode(int error){
        Integer result = TRANS_MAP.get(error);
        if (null == result){
            result = -1;
        }
        return result;
    }

    @StringRes
    public static int getStringRes(int errorCode){
        if (errorCode == -1){
            return R.string.kdsdk_err_unknown;
        }else {
            return AndroidApiUtils.getStringRes("kdsdk_conf_", errorCode, R.string.kdsdk_err_unknown);
        }
    }

}
