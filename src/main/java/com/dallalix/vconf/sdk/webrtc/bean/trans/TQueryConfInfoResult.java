/*
 * Final holder pairing a TRestErrorInfo in MainParam with a TMTInstanceConferenceInfo in AssParam;
 * both public fields stay null until set.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

import com.dallalix.vconf.sdk.common.type.transfer.TMTInstanceConferenceInfo;
import com.dallalix.vconf.sdk.common.type.transfer.TRestErrorInfo;

public final class TQueryConfInfoResult {
    public TRestErrorInfo MainParam;
    public TMTInstanceConferenceInfo AssParam;
}
