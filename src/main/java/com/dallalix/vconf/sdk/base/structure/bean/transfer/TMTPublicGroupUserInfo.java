/*
 * Plain public-field record of one public-group user. It carries the same String fields as
 * TMTWbParseKedaUser, except that achGroupMoid takes the place of that class's device type and
 * department id.
 */
package com.dallalix.vconf.sdk.base.structure.bean.transfer;

public class TMTPublicGroupUserInfo {
    public String achMoid;/*[!32]:用户号码*/
    public String achAccount;//用户帐户
    public String achName;//用户真实姓名
    public String achSeat;/*[!32]:用户席位*/
    public String achPortrait40;
    public String achPortrait64;
    public String achPortrait128;
    public String achJid;/*[!64]:jid*/
    public String achExtNum;/*[!16]:用户分机号*/
    public String achE164;/*[!32]:E164号*/
    public String achEmail;/*[!64]:email*/
    public String achMobile;/*[!32]:移动电话*/
    public String achBrief;/*[!32]:个人简介*/
    public String achGroupMoid;//公共组moid
}
