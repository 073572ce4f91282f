/*
 * First step of conference creation: reads a check result and either goes on to the API version
 * query handled by ApiVersionForCreateRspProcessor or fails with CONF_NAME_EXIST. It holds the
 * manager, the creation parameters and an optional intercepting listener, which later steps read
 * back through it.
 */
package com.dallalix.vconf.sdk.webrtc;

import com.dallalix.vconf.sdk.amulet.IResultListener;
import com.dallalix.vconf.sdk.amulet.IRspProcessor;
import com.dallalix.vconf.sdk.common.type.transfer.EmAPIVersionType;
import com.dallalix.vconf.sdk.common.type.transfer.TRestErrorInfo;
import com.dallalix.vconf.sdk.webrtc.bean.CreateConfPara;

class CreateConfVersionGate implements IRspProcessor<Msg> {

    WebRtcManager manager;
    CreateConfPara createConfPara;
    IResultListener interceptingListener;

    CreateConfVersionGate(WebRtcManager manager, CreateConfPara createConfPara, IResultListener listener) {
        this.manager = manager;
        this.createConfPara = createConfPara;
        this.interceptingListener = listener;
    }

    @Override
    public void onRsp(int sn, String reqSn, Msg what, Object rsp, boolean[] stop) {
        TRestErrorInfo errorInfo = (TRestErrorInfo) rsp;
        // Proceeds only when the platform reports OK and the first parameter equals 1; any other
        // code or value is reported as CONF_NAME_EXIST.
        if(errorInfo.dwErrorID == RtcResultCode.PLATFORM_OK && errorInfo.adwParams[0] == 1){
            manager.req(sn, Msg.GetAPIVersion, new ApiVersionForCreateRspProcessor(this), EmAPIVersionType.emMcAPIVersion_Api);
        }else {
            if (interceptingListener != null)
                interceptingListener.onFailed(RtcResultCode.CONF_NAME_EXIST,null);
            else
                manager.reportFailed(sn, RtcResultCode.CONF_NAME_EXIST);
        }
    }
}
