/*
 * Holds conference-creation fields under their own names; with no constructor, each starts null or
 * zero until assigned.
 */
package com.dallalix.vconf.sdk.webrtc.bean.trans;

import com.dallalix.vconf.sdk.webrtc.bean.ConfType;

import java.util.List;

/**
 * 创建即时会议的参数：会议名、时长（分钟）、密码（可为空）、会议类型、被邀请的与会方e164。
 */
public class TRestCreateConfPara {
    public String achName;
    public int dwDuration;
    public String achPassword;
    public ConfType emConfType;
    public List<String> atMemberE164;
}
