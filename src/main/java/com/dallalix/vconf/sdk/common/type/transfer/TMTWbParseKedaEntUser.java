package com.dallalix.vconf.sdk.common.type.transfer;

/**
 * Account details of the logged-in user, named like TMTWbParseKedaUser. Only achMoid is needed
 * (it becomes UserDetails.moid); the other fields mirror UserBriefs. Unset fields stay null.
 */
public class TMTWbParseKedaEntUser {
    public String achMoid;
    public String achAccount;
    public String achJid;
    public String achE164;
    public String achEmail;
    public String achEntRealName;
}
