/*
 * Pairs a TMtAddr in MainParam with a BaseTypeInt in AssParam; both fields start null.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

import com.dallalix.vconf.sdk.common.type.BaseTypeInt;
import com.dallalix.vconf.sdk.common.type.transfer.TMtAddr;

public class TInviteFailed {
    public TMtAddr MainParam;
    public BaseTypeInt AssParam;
}
