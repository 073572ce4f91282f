/*
 * Public-field holder for a user name, IP string, auth type and app type.
 */
package com.dallalix.vconf.sdk.base.startup.bean.transfer;

public class TMtcBaseInfo {
    public String achUserName;
    public String achIp;
    public EmAuthType emAuthType;
    public EmClientAppType emAppType;
}
