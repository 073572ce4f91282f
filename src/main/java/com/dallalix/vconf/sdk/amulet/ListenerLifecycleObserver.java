/*
 * Binds listeners to a LifecycleOwner and passes that owner's resume, pause, stop and destroy
 * events, with the listener, to a Callback. observations maps each listener to its owner and
 * observer and is changed only under its own lock. observe first claims the map entry and then
 * registers on the main thread only if that same entry is still there. unobserve drops the entry
 * and removes the observer on the main thread. An unobserve that arrives before a posted
 * registration runs therefore stops it.
 */
package com.dallalix.vconf.sdk.amulet;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * 监听器生命周期观察者：把监听器绑定到一个LifecycleOwner上，并把该owner的生命周期事件转给回调。
 *
 * Each listener (matched by identity) is observed at most once. Lifecycle observers are added and
 * removed on the main thread, as LifecycleRegistry requires; calls from other threads are posted
 * there.
 */
public final class ListenerLifecycleObserver {

    /**
     * Single shared instance; the constructor is private.
     */
    private static final ListenerLifecycleObserver instance = new ListenerLifecycleObserver();

    /**
     * Keyed by identity: two distinct listeners that are equals() still get separate entries.
     */
    private final Map<Object, Observation> observations = new IdentityHashMap<>();
    /**
     * Bound to the main looper; runOnMain posts through it when called from another thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ListenerLifecycleObserver() {
    }

    public static ListenerLifecycleObserver getInstance() {
        return instance;
    }

    /**
     * @param owner 监听器的生命周期；为null时取监听器自身声明的owner
     */
    public void tryObserve(@Nullable LifecycleOwner owner, Object listener, Callback cb) {
        if (owner == null) {
            tryObserve(listener, cb);
        } else {
            observe(owner, listener, cb);
        }
    }

    /**
     * The owner is the one the listener names through ILifecycleOwner, or the listener itself if it
     * is a LifecycleOwner. A listener with neither is not observed.
     */
    public void tryObserve(Object listener, Callback cb) {
        LifecycleOwner owner = null;
        // An owner named through ILifecycleOwner comes first. If it returns null, the listener
        // itself is tried.
        if (listener instanceof ILifecycleOwner) {
            owner = ((ILifecycleOwner) listener).getLifecycleOwner();
        }
        if (owner == null && listener instanceof LifecycleOwner) {
            owner = (LifecycleOwner) listener;
        }
        if (owner != null) {
            observe(owner, listener, cb);
        }
    }

    /**
     * Unknown and null listeners are ignored.
     */
    public void unobserve(Object listener) {
        if (listener == null) {
            return;
        }
        Observation o;
        synchronized (observations) {
            // Removed under the lock, so a registration still waiting in observe finds the entry
            // gone and does nothing.
            o = observations.remove(listener);
        }
        if (o != null) {
            // Removes the exact owner and observer pair that observe stored.
            runOnMain(() -> o.owner.getLifecycle().removeObserver(o.observer));
        }
    }

    private void observe(LifecycleOwner owner, Object listener, Callback cb) {
        // Only these four events are passed on; ON_CREATE, ON_START and ON_ANY are dropped.
        // addObserver replays events up to the owner's current state, so an owner that is already
        // resumed triggers onListenerResumed at registration.
        LifecycleEventObserver observer = (source, event) -> {
            switch (event) {
                case ON_RESUME:
                    cb.onListenerResumed(listener);
                    break;
                case ON_PAUSE:
                    cb.onListenerPause(listener);
                    break;
                case ON_STOP:
                    cb.onListenerStop(listener);
                    break;
                case ON_DESTROY:
                    cb.onListenerDestroy(listener);
                    break;
                default:
                    break;
            }
        };
        Observation observation = new Observation(owner, observer);
        synchronized (observations) {
            // A later observe for the same listener, even with another owner or callback, is
            // ignored until unobserve.
            if (observations.containsKey(listener)) {
                return;
            }
            observations.put(listener, observation);
        }
        runOnMain(() -> {
            synchronized (observations) {
                // Checks identity because the entry may have been removed, or removed and replaced
                // by a newer observe, while this task waited.
                if (observations.get(listener) != observation) {
                    return;
                }
            }
            // An owner that is gone already sends no more events.
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                // The callback still gets one destroy. The map entry stays until unobserve is
                // called.
                cb.onListenerDestroy(listener);
            } else {
                owner.getLifecycle().addObserver(observer);
            }
        });
    }

    private void runOnMain(Runnable r) {
        // On the main thread the work runs at once, so calls made there keep their order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            handler.post(r);
        }
    }

    /**
     * Keeps the owner with its observer so that unobserve can remove the same observer from the
     * same lifecycle.
     */
    private static final class Observation {
        final LifecycleOwner owner;
        final LifecycleEventObserver observer;

        Observation(LifecycleOwner owner, LifecycleEventObserver observer) {
            this.owner = owner;
            this.observer = observer;
        }
    }

    /**
     * Each method passes itself and the listener to ListenerLifecycleCallbackDefaults, so an
     * implementation overrides only the events it needs.
     */
    public interface Callback {
        default void onListenerResumed(Object listener) {
            ListenerLifecycleCallbackDefaults.onListenerResumed(this, listener);
        }

        default void onListenerPause(Object listener) {
            ListenerLifecycleCallbackDefaults.onListenerPause(this, listener);
        }

        default void onListenerStop(Object listener) {
            ListenerLifecycleCallbackDefaults.onListenerStop(this, listener);
        }

        default void onListenerDestroy(Object listener) {
            ListenerLifecycleCallbackDefaults.onListenerDestroy(this, listener);
        }
    }
}
