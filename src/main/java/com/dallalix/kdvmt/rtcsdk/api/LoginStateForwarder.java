/*
 * Adapts WebRtcManager's login-state listener to a LoginStateHandler by forwarding every state
 * change to it unchanged.
 */
package com.dallalix.kdvmt.rtcsdk.api;

import com.dallalix.vconf.sdk.webrtc.WebRtcManager;

public final class LoginStateForwarder implements WebRtcManager.LoginStateChangedListener {

    public final LoginStateHandler delegate;

    /**
     * delegate is not null-checked, so a null one fails with NullPointerException at the first
     * state change.
     */
    public LoginStateForwarder(LoginStateHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onLoginStateChanged(int loginState) {
        // 把登录状态变化转给所属的回调处理
        delegate.handleLoginStateChanged(loginState);
    }

}
