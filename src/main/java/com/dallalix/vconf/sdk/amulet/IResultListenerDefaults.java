/*
 * Static no-op defaults for each IResultListener callback: arrival, success, failure, timeout and
 * progress. Every method ignores all its arguments and returns at once.
 */
package com.dallalix.vconf.sdk.amulet;

public final class IResultListenerDefaults {

    public static void onArrive(IResultListener thiz, boolean success) {

    }

    public static void onSuccess(IResultListener thiz, Object data) {

    }

    public static void onFailed(IResultListener thiz, int reason, Object failData) {

    }

    public static void onTimeout(IResultListener thiz) {

    }

    public static void onProgress(IResultListener thiz, Object data) {

    }

}
