/*
 * Picks the conference type from the platform API version, then sends the create request built
 * from the ConfListRspProcessor owner's createConfPara; the answer goes to CreateConfRspProcessor.
 */
package com.dallalix.vconf.sdk.webrtc;

import com.dallalix.vconf.sdk.amulet.IRspProcessor;
import com.dallalix.vconf.sdk.webrtc.bean.ConfType;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TAPIVersion;

class ConfTypeRspProcessor  implements IRspProcessor<Msg> {

    ConfListRspProcessor owner;

    ConfTypeRspProcessor(ConfListRspProcessor owner) {
        this.owner = owner;
    }

    @Override
    public void onRsp(int sn, String reqSn, Msg what, Object rsp, boolean[] stop) {
        TAPIVersion version = (TAPIVersion) rsp;
        if(version.MainParam.dwErrorID == RtcResultCode.PLATFORM_OK){
            // Unlike ApiVersionForCreateRspProcessor, any type already set is overwritten: API
            // level 1 or lower gives RTC, anything higher gives AUTO.
            owner.createConfPara.confType = version.AssParam.dwAPILevel <= 1 ? ConfType.RTC : ConfType.AUTO;
        }else{
            owner.createConfPara.confType = ConfType.AUTO;
        }
        owner.manager.req(sn, Msg.CreateConf, new CreateConfRspProcessor(this), ToDoConverter.CreateConfPara2CreateConference(owner.createConfPara));
    }
}
