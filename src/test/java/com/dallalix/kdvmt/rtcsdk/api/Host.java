package com.dallalix.kdvmt.rtcsdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dallalix.kdvmt.rtcsdk.bean.KdLoginParam;
import com.dallalix.kdvmt.rtcsdk.conf.view.ConfActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host app's side in tests: its permissions granted, the SDK's calls and what they answered,
 * and the conference screen the SDK asks to open.
 */
final class Host {

    private Host() {
    }

    /** What an IKdListener heard, e.g. "success", "failed 101 ...", "timeout". */
    static final class Heard<T> implements IKdListener<T> {
        final List<String> events = new ArrayList<>();
        T result;

        @Override
        public void onSuccess(T param) {
            result = param;
            events.add("success");
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {
            events.add("failed " + errorCode + " " + errorMsg);
        }

        @Override
        public void onTimeout() {
            events.add("timeout");
        }
    }

    static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // the ring is a short tone; Robolectric's player needs to be told its length
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        return app;
    }

    /** The SDK's answers come from other threads: run the main looper until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets what is under way arrive, when nothing is expected to. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static <T> Heard<T> await(Heard<T> heard) throws InterruptedException {
        await(() -> !heard.events.isEmpty());
        return heard;
    }

    /** Started and logged in as zhangsan, with a listener for invitations. */
    static void loggedIn(Application app, IKdListener<Void> init) throws Exception {
        MeetingUIManager.init(app, init);
        MeetingUIManager.logout();
        Heard<Void> login = new Heard<>();
        MeetingUIManager.login(new KdLoginParam("127.0.0.1", "zhangsan", "123456")
                .setBeInvitedConfEventListener(new com.dallalix.kdvmt.rtcsdk.api.ntflistener.IKdBeInvitedConfEventListener() {
                }), login);
        await(login);
        assertEquals("logged in", "success", login.events.get(0));
    }

    private static ActivityController<ConfActivity> confActivity;

    /** The conference screen the SDK asked to open, opened. */
    static ConfActivity openConfActivity(Application app) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("the SDK opens the conference screen", intent);
        confActivity = Robolectric.buildActivity(ConfActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return confActivity.get();
    }

    /** The conference screen closed as the system closes it, whether or not it finished itself. */
    static void closeConfActivity() {
        if (confActivity != null) {
            confActivity.pause().stop().destroy();
            confActivity = null;
        }
    }
}
