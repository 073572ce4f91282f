/*
 * Last step of the conference info chain: takes the shared conference link response and stores its
 * base value as confLink on the invite processor, reached through ConfInfoRspProcessor.
 */
package com.dallalix.vconf.sdk.webrtc;

import com.dallalix.vconf.sdk.amulet.IRspProcessor;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TGetShareConfLinkRsp;

class ConfLinkRspProcessor  implements IRspProcessor<Msg> {

    ConfInfoRspProcessor infoProcessor;

    ConfLinkRspProcessor(ConfInfoRspProcessor infoProcessor) {
        this.infoProcessor = infoProcessor;
    }

    @Override
    public void onRsp(int sn, String reqSn, Msg what, Object rsp, boolean[] stop) {
        TGetShareConfLinkRsp p = (TGetShareConfLinkRsp) rsp;
        infoProcessor.owner.confLink = p.AssParam.basetype;
    }
}
