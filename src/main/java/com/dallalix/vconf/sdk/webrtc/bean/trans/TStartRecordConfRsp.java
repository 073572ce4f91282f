/*
 * Pairs a TRestErrorInfo with a BaseTypeString in AssParam; both fields start null.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

import com.dallalix.vconf.sdk.common.type.BaseTypeString;
import com.dallalix.vconf.sdk.common.type.transfer.TRestErrorInfo;

public class TStartRecordConfRsp {
    public TRestErrorInfo MainParam;
    public BaseTypeString AssParam;
}
