/*
 * Drives the host app through its views as a user would: logging in, listing, joining with a
 * password, leaving, answering an invitation, being ended by another, opening a court case page
 * and applying to speak. Each test logs in through MainActivity, then picks up the conference
 * activity the SDK starts and builds it with Robolectric; tearDown destroys that activity and logs
 * out. Progress is read from the result TextView, whose text the app writes after each job.
 */
package com.eastsoft.eszhts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dallalix.kdvmt.rtcsdk.api.MeetingUIManager;
import com.dallalix.kdvmt.rtcsdk.conf.view.ConfActivity;
import com.dallalix.kdvmt.rtcsdk.conf.view.SkyWalkerDemoApplication;
import com.dallalix.vconf.sdk.webrtc.WebRtcManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.platform.Conferences;

/**
 * The host app driven as a user would, with the platform stand-in (stubs/platform).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Application app;
    private ActivityController<ConfActivity> confController;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted up front so the SDK never stops at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // the ring is a short tone; Robolectric's player needs to be told its length
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() throws InterruptedException {
        // confController is set only when a test opened the conference screen.
        if (confController != null) confController.pause().stop().destroy();
        MeetingUIManager.logout();
        // A fixed 50 rounds of 10 ms, with no condition to wait on.
        for (int i = 0; i < 50; i++) { // lets the logout reach the platform before the next test
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Same polling wait as Fixture.await: up to 500 rounds of 10 ms, then one more idle.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logInListJoinWithAPasswordAndLeave() throws Exception {
        MainActivity main = loggedIn(new Intent());
        TextView result = main.findViewById(R.id.tv_result);
        // The username is filled in asynchronously after the login succeeds.
        await(() -> SkyWalkerDemoApplication.getUsername() != null);
        assertEquals("张三", SkyWalkerDemoApplication.getUsername());

        main.findViewById(R.id.btn_conf_list).performClick();
        await(() -> result.getText().toString().contains("8880001"));
        // Each line of the list starts with the title, two spaces, then the number.
        assertTrue(result.getText().toString(), result.getText().toString().startsWith("周例会  8880001"));

        ((EditText) main.findViewById(R.id.et_conf_e164)).setText("8880001");
        main.findViewById(R.id.btn_join).performClick();
        // A join without a password opens the conference screen on its password prompt.
        ConfActivity conf = openConf(com.dallalix.kdvmt.rtcsdk.R.id.et_password);
        ((EditText) conf.findViewById(com.dallalix.kdvmt.rtcsdk.R.id.et_password)).setText("8888");
        conf.findViewById(com.dallalix.kdvmt.rtcsdk.R.id.iv_topbar_right).performClick();
        await(() -> result.getText().toString().startsWith("加入"));
        assertEquals("加入：成功", result.getText().toString());
        assertTrue("the in-conference screen with its bars", conf.findViewById(com.dallalix.kdvmt.rtcsdk.R.id.fl_big_screen).isShown()
                && conf.findViewById(com.dallalix.kdvmt.rtcsdk.R.id.c_conf_title).isShown());

        conf.findViewById(com.dallalix.kdvmt.rtcsdk.R.id.tv_exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving asks for confirmation in a dialog; the idle above lets that dialog appear before
        // its right button is clicked.
        ShadowDialog.getLatestDialog().findViewById(com.dallalix.kdvmt.rtcsdk.R.id.tv_right).performClick(); // confirm
        await(conf::isFinishing);
        assertTrue("leaving closes the conference screen", conf.isFinishing());
    }

    @Test
    public void anInvitationOpensTheBeInvitedScreen() throws Exception {
        TextView result = loggedIn(new Intent()).findViewById(R.id.tv_result);
        Conferences.instance().inviteThisAccount("8880001");
        ConfActivity conf = openConf(com.dallalix.kdvmt.rtcsdk.R.id.iv_refuse);
        assertEquals("周例会", ((TextView) conf.findViewById(com.dallalix.kdvmt.rtcsdk.R.id.tv_title)).getText().toString());
        conf.findViewById(com.dallalix.kdvmt.rtcsdk.R.id.iv_refuse).performClick();
        await(() -> result.getText().toString().startsWith("邀请"));
        // Refusing an invitation is reported as cancelled with reason 101.
        assertEquals("邀请 8880001：已取消，原因 101", result.getText().toString());
    }

    @Test
    public void endingByAnotherShowsTheExit() throws Exception {
        MainActivity main = loggedIn(new Intent());
        TextView result = main.findViewById(R.id.tv_result);
        ((EditText) main.findViewById(R.id.et_conf_name)).setText("庭前会议" + System.nanoTime() % 100000);
        main.findViewById(R.id.btn_create).performClick();
        // the screen the SDK opens for the creator is left unopened: the new conference is joined from here
        await(() -> shadowOf(app).getNextStartedActivity() != null);
        main.findViewById(R.id.btn_join).performClick();
        // Read after the click, because the create job fills this field with the new conference's
        // number.
        String e164 = ((EditText) main.findViewById(R.id.et_conf_e164)).getText().toString();
        ConfActivity conf = openConf(com.dallalix.kdvmt.rtcsdk.R.id.fl_big_screen);
        Conferences.instance().endByOther();
        await(() -> result.getText().toString().startsWith("会议"));
        assertEquals("会议 " + e164 + "：已退出，原因 1001", result.getText().toString());
        assertTrue(conf.isFinishing());
    }

    @Test
    public void aCourtPageCarriesTheCase() throws Exception {
        Intent courtCase = new Intent(app, MainActivity.class)
                .putExtra("sn", "2026-0042").putExtra("xh", "3").putExtra("role", "2").putExtra("isls", "1").putExtra("type", "1");
        MainActivity main = loggedIn(courtCase);
        ((EditText) main.findViewById(R.id.et_conf_name)).setText("庭审" + System.nanoTime() % 100000);
        main.findViewById(R.id.btn_create).performClick();
        ConfActivity conf = openConf(R.id.tv_znyj);
        conf.findViewById(R.id.tv_znyj).performClick();
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.webviewActionView);
        // The page URL carries its query encoded twice, so it is decoded twice before matching.
        String url = URLDecoder.decode(URLDecoder.decode(shadowOf(page).getLastLoadedUrl(), "utf-8"), "utf-8");
        // The case extras pass through in order, with the logged-in account inserted as userid
        // between role and isls.
        assertTrue(url, url.contains("?sn=2026-0042&xh=3&role=2&userid=zhangsan&isls=1&"));
    }

    @Test
    public void applyingToSpeakInTheSpeakingSceneReachesThePresenter() throws Exception {
        MainActivity main = loggedIn(new Intent());
        ((EditText) main.findViewById(R.id.et_conf_e164)).setText("8890001");
        main.findViewById(R.id.btn_join).performClick();
        ConfActivity conf = openConf(com.dallalix.kdvmt.rtcsdk.R.id.tv_mute);
        // Advancing the looper clock five seconds runs the delayed re-query of the conference
        // info, which reveals the speaking strategy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the conference's info, asked again, tells its strategy
        TextView apply = conf.findViewById(com.dallalix.kdvmt.rtcsdk.R.id.tv_apply_speak);
        await(() -> apply.getVisibility() == View.VISIBLE);
        assertTrue("offered", apply.getVisibility() == View.VISIBLE && apply.isEnabled());
        WebRtcManager rtc = WebRtcManager.getInstance(app);
        conf.findViewById(com.dallalix.kdvmt.rtcsdk.R.id.tv_mute).performClick();
        // Muting first lets the test show that a granted speaker is unmuted again.
        await(rtc::isMuted);
        apply.performClick();
        await(() -> rtc.findMyself().isSpeaker() && !rtc.isMuted());
        assertTrue("the presenter granted it", rtc.findMyself().isSpeaker());
        assertFalse("a granted speaker is unmuted", rtc.isMuted());
        assertFalse("a speaker applies no more", apply.isEnabled());
    }

    /** MainActivity launched by that intent and logged in as zhangsan. */
    private MainActivity loggedIn(Intent launch) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        TextView result = main.findViewById(R.id.tv_result);
        ((EditText) main.findViewById(R.id.et_account)).setText("zhangsan");
        ((EditText) main.findViewById(R.id.et_password)).setText("123456");
        main.findViewById(R.id.btn_login).performClick();
        await(() -> result.getText().length() > 0);
        assertEquals("登录：成功", result.getText().toString());
        return main;
    }

    /** The conference screen the SDK opens, opened, once it shows the view of that id. */
    private ConfActivity openConf(int id) throws InterruptedException {
        // peek waits without consuming the intent; get then takes it, so the next call sees only a
        // later activity.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("the SDK opens its conference screen", intent);
        confController = Robolectric.buildActivity(ConfActivity.class, intent).setup();
        ConfActivity conf = confController.get();
        // The looper clock is advanced four seconds so the call's delayed start runs before the
        // view check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // a call starts after a moment
        await(() -> conf.findViewById(id) != null && conf.findViewById(id).isShown());
        assertTrue(conf.findViewById(id).isShown());
        return conf;
    }
}
