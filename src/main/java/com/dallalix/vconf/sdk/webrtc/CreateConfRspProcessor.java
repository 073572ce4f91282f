/*
 * Final step of the creation path started from ConfListRspProcessor through ConfTypeRspProcessor:
 * builds a CreateConfResult from the returned conference ID, or translates the error code, and
 * hands it to the owner's interceptingListener if set, otherwise to the manager.
 */
package com.dallalix.vconf.sdk.webrtc;

import com.dallalix.vconf.sdk.amulet.IRspProcessor;
import com.dallalix.vconf.sdk.webrtc.bean.CreateConfResult;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TCreateConfResult;

class CreateConfRspProcessor  implements IRspProcessor<Msg> {

    ConfTypeRspProcessor versionProcessor;

    CreateConfRspProcessor(ConfTypeRspProcessor versionProcessor) {
        this.versionProcessor = versionProcessor;
    }

    @Override
    public void onRsp(int sn, String reqSn, Msg what, Object rsp, boolean[] stop) {
        TCreateConfResult result = (TCreateConfResult) rsp;
        int code = RtcResultCode.trans(what, result.MainParam.dwErrorID);
        if(code == RtcResultCode.SUCCESS){
            CreateConfResult confResult = new CreateConfResult(result.AssParam.achConfID);
            // Success without a listener goes through reportCreateConfSuccess, not the
            // reportSuccess used by CreateConfResultRspProcessor.
            if(versionProcessor.owner.interceptingListener != null)
                versionProcessor.owner.interceptingListener.onSuccess(confResult);
            else
                versionProcessor.owner.manager.reportCreateConfSuccess(sn, confResult);
        }
        else{
            if(versionProcessor.owner.interceptingListener != null)
                versionProcessor.owner.interceptingListener.onFailed(code,null);
            else
                versionProcessor.owner.manager.reportFailed(sn, code);
        }
    }
}
