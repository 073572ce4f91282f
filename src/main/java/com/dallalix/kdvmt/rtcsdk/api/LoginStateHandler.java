package com.dallalix.kdvmt.rtcsdk.api;

/**
 * Handles the login-state changes that LoginStateForwarder passes on, for the hub that registered
 * it after a login. The name is the one LoginStateForwarder gives its delegate.
 */
final class KdSDKHub$5 {

    final KdSDKHub hub;

    KdSDKHub$5(KdSDKHub hub) {
        this.hub = hub;
    }

    void handleLoginStateChanged(int loginState) {
        hub.onLoginStateChanged(loginState);
    }
}
