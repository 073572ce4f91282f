/*
 * Pairs a TRestErrorInfo with the TMTInstantConferenceList defined in this package.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

import com.dallalix.vconf.sdk.common.type.transfer.TRestErrorInfo;

public class TGetConfListRsp {
    public TRestErrorInfo MainParam;
    public TMTInstantConferenceList AssParam;
}
