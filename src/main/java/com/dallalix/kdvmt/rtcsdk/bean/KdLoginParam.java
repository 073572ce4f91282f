/*
 * Gathers the server address, account, optional password and a listener for being invited to a
 * conference. It is not Parcelable, so an instance is only passed as a plain object. The setters
 * return this for chaining.
 */
package com.dallalix.kdvmt.rtcsdk.bean;

import androidx.annotation.NonNull;

import com.dallalix.kdvmt.rtcsdk.api.ntflistener.IKdBeInvitedConfEventListener;

public final class KdLoginParam {
    private String account;//账号
    private String pwd;
    private String serverAddr;//服务器地址
    private IKdBeInvitedConfEventListener beInvitedConfEventListener;

    public KdLoginParam() {
    }

    /**
     * Sets everything except the listener. The listener must be added with
     * setBeInvitedConfEventListener.
     */
    public KdLoginParam(@NonNull String serverAddr, @NonNull String account, @NonNull String pwd) {
        this.serverAddr = serverAddr;
        this.account = account;
        this.pwd = pwd;
    }

    /**
     * Leaves pwd null. setPwd can fill it in later on the same chained instance.
     */
    public KdLoginParam(@NonNull String serverAddr, @NonNull String account) {
        this.serverAddr = serverAddr;
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public IKdBeInvitedConfEventListener getBeInvitedConfEventListener() {
        return beInvitedConfEventListener;
    }

    public String getPwd() {
        return pwd;
    }

    public String getServerAddr() {
        return serverAddr;
    }

    public KdLoginParam setAccount(@NonNull String account) {
        this.account = account;
        return this;
    }

    public KdLoginParam setBeInvitedConfEventListener(IKdBeInvitedConfEventListener beInvitedConfEventListener) {
        this.beInvitedConfEventListener = beInvitedConfEventListener;
        return this;
    }

    public KdLoginParam setPwd(@NonNull String pwd) {
        this.pwd = pwd;
        return this;
    }

    public KdLoginParam setServerAddr(@NonNull String serverAddr) {
        this.serverAddr = serverAddr;
        return this;
    }
}
