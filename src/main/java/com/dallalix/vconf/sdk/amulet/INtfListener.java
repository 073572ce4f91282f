package com.dallalix.vconf.sdk.amulet;

/**
 * Ntf listener.
 */
public interface INtfListener extends ILifecycleOwner {
}
