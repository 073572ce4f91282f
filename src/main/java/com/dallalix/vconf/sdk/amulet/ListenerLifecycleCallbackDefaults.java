/*
 * Static no-op defaults for the ListenerLifecycleObserver.Callback events pause, resume, destroy
 * and stop. Each method ignores both the callback instance and the listener.
 */
package com.dallalix.vconf.sdk.amulet;

public final class ListenerLifecycleCallbackDefaults {
    public static void onListenerPause(ListenerLifecycleObserver.Callback thiz, Object listener) {

    }

    public static void onListenerResumed(ListenerLifecycleObserver.Callback thiz, Object listener) {

    }

    public static void onListenerDestroy(ListenerLifecycleObserver.Callback thiz, Object listener) {

    }

    public static void onListenerStop(ListenerLifecycleObserver.Callback thiz, Object listener) {

    }

}
