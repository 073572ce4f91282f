/*
 * Carries login credentials as two public strings, filled by the only constructor; there is no
 * no-arg constructor.
 */
package com.dallalix.vconf.sdk.base.structure.bean.transfer;

public class TMTWeiboLogin {
    public String achUserName;/*[!64]:登录账号*/
    public String achPassword; /*[!128]:密码*/

    public TMTWeiboLogin(String name,String pwd) {
        achUserName = name;
        achPassword = pwd;
    }
}
