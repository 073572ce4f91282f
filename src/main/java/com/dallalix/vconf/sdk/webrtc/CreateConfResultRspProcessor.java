/*
 * Final step of the version-gated creation path: turns the create result into a CreateConfResult
 * or a translated error code and delivers it. Delivery goes to the gate's interceptingListener
 * when one was given, otherwise to the manager under the request's sn.
 */
package com.dallalix.vconf.sdk.webrtc;

import com.dallalix.vconf.sdk.amulet.IRspProcessor;
import com.dallalix.vconf.sdk.webrtc.bean.CreateConfResult;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TCreateConfResult;

class CreateConfResultRspProcessor implements IRspProcessor<Msg> {

    ApiVersionForCreateRspProcessor versionProcessor;

    CreateConfResultRspProcessor(ApiVersionForCreateRspProcessor versionProcessor) {
        this.versionProcessor = versionProcessor;
    }

    @Override
    public void onRsp(int sn, String reqSn, Msg what, Object rsp, boolean[] stop) {
        TCreateConfResult result = (TCreateConfResult) rsp;
        // The platform error ID is translated into an SDK result code according to the message
        // type before it is tested.
        int code = RtcResultCode.trans(what, result.MainParam.dwErrorID);
        if(code == RtcResultCode.SUCCESS){
            // Only the conference ID from the result is carried into the outcome.
            CreateConfResult confResult = new CreateConfResult(result.AssParam.achConfID);
            if(versionProcessor.gate.interceptingListener != null)
                versionProcessor.gate.interceptingListener.onSuccess(confResult);
            else
                versionProcessor.gate.manager.reportSuccess(sn, confResult);
        }
        else{
            if(versionProcessor.gate.interceptingListener != null)
                versionProcessor.gate.interceptingListener.onFailed(code,null);
            else
                versionProcessor.gate.manager.reportFailed(sn, code);
        }
    }
}
