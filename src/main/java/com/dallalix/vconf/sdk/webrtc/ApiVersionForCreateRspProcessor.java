/*
 * Second step of the version-gated conference creation: reads the platform API version, settles
 * the conference type if the caller left it unset, then sends the create request, whose answer
 * goes to CreateConfResultRspProcessor.
 */
package com.dallalix.vconf.sdk.webrtc;

import com.dallalix.vconf.sdk.amulet.IRspProcessor;
import com.dallalix.vconf.sdk.webrtc.bean.ConfType;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TAPIVersion;

class ApiVersionForCreateRspProcessor  implements IRspProcessor<Msg> {

    CreateConfVersionGate gate;

    ApiVersionForCreateRspProcessor(CreateConfVersionGate gate) {
        this.gate = gate;
    }

    @Override
    public void onRsp(int sn, String reqSn, Msg what, Object rsp, boolean[] stop) {
        TAPIVersion version = (TAPIVersion) rsp;
        // A type already chosen by the caller is kept; only a null type is derived here.
        if(gate.createConfPara.confType == null){
            if(version.MainParam.dwErrorID == RtcResultCode.PLATFORM_OK){
                // API level 1 or lower gives RTC, so level 2 gives AUTO; a failed version query
                // also falls back to AUTO below.
                gate.createConfPara.confType = version.AssParam.dwAPILevel <= 1 ? ConfType.RTC : ConfType.AUTO;
            }else{
                gate.createConfPara.confType = ConfType.AUTO;
            }
        }

        gate.manager.req(sn, Msg.CreateConf, new CreateConfResultRspProcessor(this), ToDoConverter.CreateConfPara2CreateConference(gate.createConfPara));
    }
}
