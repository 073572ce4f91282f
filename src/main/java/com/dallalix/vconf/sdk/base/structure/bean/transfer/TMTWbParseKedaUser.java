/*
 * Plain public-field record of one user with string contact details, three portrait strings and an
 * int department id; unset strings stay null and the id defaults to 0.
 */
package com.dallalix.vconf.sdk.base.structure.bean.transfer;

public class TMTWbParseKedaUser {
    public String achJid;
    public String achAccount;
    public String achName;
    public String achSeat;
    public String achPortrait40;
    public String achPortrait64;
    public String achPortrait128;
    public String achMoid;
    public String achExtNum;
    public String achE164;
    public String achEmail;
    public String achMobile;
    public String achDeviceType;
    public String achBrief;
    public int dwDepartmentID;
}
