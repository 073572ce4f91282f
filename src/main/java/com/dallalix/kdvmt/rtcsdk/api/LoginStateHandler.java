package com.dallalix.kdvmt.rtcsdk.api;

/**
 * Handles the login-state changes that LoginStateForwarder passes on, for the hub that registered
 * it.
 */
final class LoginStateHandler {

    final KdSDKHub hub;

    LoginStateHandler(KdSDKHub hub) {
        this.hub = hub;
    }

    void handleLoginStateChanged(int loginState) {
        hub.onLoginStateChanged(loginState);
    }
}
