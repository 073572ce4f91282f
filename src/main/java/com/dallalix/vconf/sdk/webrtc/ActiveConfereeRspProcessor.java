/*
 * Takes a response that carries a conferee entity list and stores that list on the owning invite
 * processor.
 */
package com.dallalix.vconf.sdk.webrtc;

import com.dallalix.vconf.sdk.amulet.IRspProcessor;
import com.dallalix.vconf.sdk.common.type.transfer.TMTEntityInfoList;

class ActiveConfereeRspProcessor implements IRspProcessor<Msg> {
    InviteRspProcessor owner;

    ActiveConfereeRspProcessor(InviteRspProcessor owner) {
        this.owner = owner;
    }

    @Override
    public void onRsp(int sn, String reqSn, Msg what, Object rsp, boolean[] stop) {
        TMTEntityInfoList confList = (TMTEntityInfoList) rsp;
        // Replaces any earlier list outright; nothing is merged or reported here.
        owner.activeConfereeList = confList.atMtEntitiy;
    }
}
