/*
 * Holds a TRestErrorInfo as MainParam and a TMTAPIVersionInfo as AssParam; both public fields
 * start null.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

import com.dallalix.vconf.sdk.common.type.transfer.TMTAPIVersionInfo;
import com.dallalix.vconf.sdk.common.type.transfer.TRestErrorInfo;

public class TAPIVersion {
    public TRestErrorInfo MainParam;
    public TMTAPIVersionInfo AssParam;
}
