/*
 * Static default implementations for ILifecycleOwner: no lifecycle owner is supplied (null), and
 * destruction is tied to the ON_DESTROY event.
 */
package com.dallalix.vconf.sdk.amulet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ILifecycleOwnerDefaults {

    public static Lifecycle.Event destroyWhenLifecycleOwner(ILifecycleOwner thiz) {
        return Lifecycle.Event.ON_DESTROY;
    }

    public static LifecycleOwner getLifecycleOwner(ILifecycleOwner thiz) {
        return null;
    }

}
