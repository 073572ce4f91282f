/*
 * Stores the queried conference info on the invite processor, then chains a conference link query
 * keyed by that info's meeting ID, whose answer ConfLinkRspProcessor handles.
 */
package com.dallalix.vconf.sdk.webrtc;

import com.dallalix.vconf.sdk.amulet.IRspProcessor;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TQueryConfInfoResult;

class ConfInfoRspProcessor implements IRspProcessor<Msg> {

    InviteRspProcessor owner;

    ConfInfoRspProcessor(InviteRspProcessor owner) {
        this.owner = owner;
    }

    @Override
    public void onRsp(int sn, String reqSn, Msg what, Object rsp, boolean[] stop) {
        TQueryConfInfoResult result = (TQueryConfInfoResult) rsp;
        owner.hgInfo = result.AssParam;
        // The meeting ID is read from the hgInfo just stored, so this must follow the assignment
        // above.
        owner.manager.req(sn, Msg.QueryConfLink, new ConfLinkRspProcessor(this), owner.hgInfo.achMeetingID);
    }
}
