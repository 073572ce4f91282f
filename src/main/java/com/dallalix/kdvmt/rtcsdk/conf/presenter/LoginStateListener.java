/*
 * Forwards every login state change, as the raw int, to quitConf on the held conference presenter.
 */
package com.dallalix.kdvmt.rtcsdk.conf.presenter;

import com.dallalix.vconf.sdk.webrtc.WebRtcManager;

public final class LoginStateListener implements WebRtcManager.LoginStateChangedListener {
    public final ConfPresenter presenter;

    public LoginStateListener(ConfPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onLoginStateChanged(int loginState) {
       presenter.quitConf(loginState);
    }
}
