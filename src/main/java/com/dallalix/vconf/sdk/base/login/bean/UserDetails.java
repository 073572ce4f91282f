/*
 * Plain holder that queryUserDetails fills from the platform's reply and passes to the listener.
 * toString prints all six fields, and a null field shows as 'null'.
 */
package com.dallalix.vconf.sdk.base.login.bean;

/**
 * 登录用户的详细信息；moid is the id of the user's bloc in the organisation directory.
 */
public class UserDetails {
    public String moid;
    public String account;
    public String name;
    public String e164;
    public String email;
    public String jid;

    @Override
    public String toString() {
        return "UserDetails{" +
                "moid='" + moid + '\'' +
                ", account='" + account + '\'' +
                ", name='" + name + '\'' +
                ", e164='" + e164 + '\'' +
                ", email='" + email + '\'' +
                ", jid='" + jid + '\'' +
                '}';
    }
}
