/*
 * Builds its TMtId from the two constructor ints; the constructor does not set dwPlayIdx, so it
 * stays zero.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

import com.dallalix.vconf.sdk.common.type.transfer.TMtId;

public class TRtcIdItem {
    public TMtId tMtId;
    public int dwPlayIdx;
    
    public TRtcIdItem(int mtId, int chlId) {
    	this.tMtId = new TMtId(mtId, chlId);
    }
}
