/*
 * Holds a user's account, moid, jid, e164 and email as public strings. toString prints each one
 * quoted, so a null field shows as 'null'.
 */
package com.dallalix.vconf.sdk.base.login.bean;

public class UserBriefs {
    public String account;
    public String moid;
    public String jid;
    public String e164;
    public String email;
    @Override
    public String toString() {
        return "UserBriefs{" +
                "account='" + account + '\'' +
                ", moid='" + moid + '\'' +
                ", jid='" + jid + '\'' +
                ", e164='" + e164 + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}
