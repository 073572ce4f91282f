/*
 * Holds user details returned from APS as public fields: virtual room id, registration mode, call
 * alias, invite code, moid, jid, e164, email, guest flag and XMPP password.
 */
package com.dallalix.vconf.sdk.base.login.bean.transfer;

public class TMTUserInfoFromAps {
    public String achVirtualRoomId;
    public int   dwRegMode;                   //ser_conf :1; ser_audiolive 2；normal 3
    public String achAccount;                 //呼叫别名
    public String achCTime;                   //用户专有呼叫邀请码
    public String achMoid;
    public String achJid;                     //usr-00000000002@domain-000000000000004@globalnode-000000000000015
    public String achE164;
    public String achEmail;
    public boolean bIsGuest;                   //是否游客, true-游客 false-非游客
    public String achXmppPwd;
}
