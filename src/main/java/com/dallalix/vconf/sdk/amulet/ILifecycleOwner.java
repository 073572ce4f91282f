/*
 * Ties a listener to an Android lifecycle; both default methods hand the listener itself to static
 * helpers in ILifecycleOwnerDefaults.
 */
package com.dallalix.vconf.sdk.amulet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public interface ILifecycleOwner {

    /**
     * 监听指定的生命周期
     *
     * @return 结束监听的生命周期
     */
    default Lifecycle.Event destroyWhenLifecycleOwner() {
        return ILifecycleOwnerDefaults.destroyWhenLifecycleOwner(this);
    }

    default LifecycleOwner getLifecycleOwner() {
        return ILifecycleOwnerDefaults.getLifecycleOwner(this);
    }
}
