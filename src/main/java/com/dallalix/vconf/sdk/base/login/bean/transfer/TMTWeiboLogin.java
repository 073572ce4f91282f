/*
 * Holds a user name and password pair, both set once through the constructor.
 */
package com.dallalix.vconf.sdk.base.login.bean.transfer;

public class TMTWeiboLogin {
    public String achUserName;
    public String achPassword;
    public TMTWeiboLogin(String achUserName, String achPassword) {
        this.achUserName = achUserName;
        this.achPassword = achPassword;
    }
}
