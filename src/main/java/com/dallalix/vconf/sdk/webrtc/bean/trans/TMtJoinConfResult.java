/*
 * Holds a join result; with no constructor of its own, both fields start null until assigned.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

import com.dallalix.vconf.sdk.common.type.transfer.TMTEntityInfo;

/**
 * 入会成功：所入会议的会议号，以及自己在会议中的实体信息。
 */
public class TMtJoinConfResult {
    public String achConfE164;
    public TMTEntityInfo tMyself;
}
