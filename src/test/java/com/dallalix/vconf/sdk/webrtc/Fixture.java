/*
 * Shared helpers for the WebRTC tests: a listener that records each callback as a string plus its
 * payload, a wait that drives Robolectric's main looper until a condition holds, and a setup that
 * starts the SDK and logs in. Callbacks arrive from another thread via the main looper, so every
 * call to the SDK must be followed by await before its result is read.
 */
package com.dallalix.vconf.sdk.webrtc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dallalix.vconf.sdk.amulet.IResultListener;
import com.dallalix.vconf.sdk.base.login.LoginManager;
import com.dallalix.vconf.sdk.base.startup.StartupManager;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The SDK started and logged in to the platform stand-in as zhangsan, and what listeners heard.
 */
final class Fixture {

    private Fixture() {
    }

    /** What a listener heard, e.g. "progress", "success", "failed 110", "timeout". */
    static final class Result implements IResultListener {
        /**
         * events and data grow together, except on timeout, which adds an event but no data, so
         * after a timeout their indices no longer line up.
         */
        final List<String> events = new ArrayList<>();
        final List<Object> data = new ArrayList<>();

        @Override
        public void onProgress(Object rsp) {
            events.add("progress");
            data.add(rsp);
        }

        @Override
        public void onSuccess(Object rsp) {
            events.add("success");
            data.add(rsp);
        }

        @Override
        public void onFailed(int reason, Object rsp) {
            events.add("failed " + reason);
            data.add(rsp);
        }

        @Override
        public void onTimeout() {
            events.add("timeout");
        }

        /**
         * Payload of the latest callback that carried one; throws if none has arrived.
         */
        Object last() {
            return data.get(data.size() - 1);
        }
    }

    /** Events come from the platform's thread: run the main looper until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds; it then returns without failing, and
        // the caller's assertion reports what is missing.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs tasks posted by the callback that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Result await(Result r, int events) throws InterruptedException {
        // With events 0 the condition already holds, so this only idles the looper once.
        await(() -> r.events.size() >= events);
        return r;
    }

    /** Started (once per sandbox) and logged in, through LoginManager and WebRtcManager. */
    static WebRtcManager loggedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Result started = new Result();
        StartupManager.getInstance().start(started);
        await(started, 1);
        WebRtcManager manager = WebRtcManager.getInstance(app);
        // Startup runs each time, but both logins are skipped while the manager is still logged in
        // from an earlier test in the same sandbox; the platform login must succeed before the
        // manager's own.
        if (!manager.isLoggedIn()) {
            Result aps = new Result();
            LoginManager.getInstance(app).login("127.0.0.1", "zhangsan", "123456", aps);
            assertEquals(Arrays.asList("success"), await(aps, 1).events);
            Result login = new Result();
            manager.login("zhangsan", "123456", login);
            assertEquals(Arrays.asList("success"), await(login, 1).events);
        }
        return manager;
    }
}
