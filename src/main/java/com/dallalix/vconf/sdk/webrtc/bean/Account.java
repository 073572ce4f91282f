/*
 * Bundles e164, alias and email in public mutable fields; the private password field is neither
 * set nor printed here.
 */
package com.dallalix.vconf.sdk.webrtc.bean;

import androidx.annotation.NonNull;

public class Account {
    public String e164;
    public String alias;
    public String email;

    @SuppressWarnings("unused")
    private String password;

    public Account(@NonNull String e164, String alias, String email) {
        this.e164 = e164;
        this.alias = alias;
        this.email = email;
    }

    /**
     * Returns alias, else e164, else an empty string, so the result is never null; an empty alias
     * still wins over e164.
     */
    public String getName() {
        return alias != null ? alias : (e164 != null ? e164 : "");
    }

    @Override
    public String toString() {
        return "Account{" +
                "e164='" + e164 + '\'' +
                ", alias='" + alias + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}
