/*
 * Calls MeetingUIManager the way a host app does, with each call answered through a Host.Heard
 * that records events in order. setUp starts the SDK and logs in before every test. tearDown
 * closes any opened conference screen, logs out and settles. The tests cover starting the SDK
 * twice, login errors, listing conferences, calls made after logout, creating, joining with a
 * password, and invitations. Conference screens are opened from the intent the SDK started, taken
 * by Host.openConfActivity.
 */
package com.dallalix.kdvmt.rtcsdk.api;

import static com.dallalix.kdvmt.rtcsdk.api.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.api.Host.Heard;
import com.dallalix.kdvmt.rtcsdk.bean.KdBeInvitedConfParam;
import com.dallalix.kdvmt.rtcsdk.bean.KdCreateConfParam;
import com.dallalix.kdvmt.rtcsdk.bean.KdCreateConfResult;
import com.dallalix.kdvmt.rtcsdk.bean.KdJoinConfParam;
import com.dallalix.kdvmt.rtcsdk.bean.KdLoginParam;
import com.dallalix.kdvmt.rtcsdk.bean.KdSimpleConfInfo;
import com.dallalix.kdvmt.rtcsdk.conf.view.ConfActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import stubs.platform.Conferences;

/**
 * The public API, MeetingUIManager, as a host app calls it, with the platform stand-in
 * (stubs/platform: account zhangsan/123456, conference 8880001 周例会 with password 8888).
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingUIManagerTest {

    private Application app;
    /**
     * A field, because setUp hands it to init and initStartsTheSdkOnce reads what it heard.
     */
    private final Heard<Void> init = new Heard<>();
    private ConfActivity activity;

    @Before
    public void setUp() throws Exception {
        app = Host.app();
        Host.loggedIn(app, init);
    }

    @After
    public void tearDown() throws Exception {
        Host.closeConfActivity();
        MeetingUIManager.logout();
        Host.settle();
    }

    @Test
    public void initStartsTheSdkOnce() throws Exception {
        await(init);
        // The SDK may already have been started earlier in the same process, so the first init
        // either succeeds or fails with STARTED; a second init in this test must then fail with
        // code 102 and its message.
        assertTrue(init.events.toString(), init.events.get(0).equals("success")
                || init.events.get(0).startsWith("failed " + KdErrorCode.Init.STARTED));
        Heard<Void> again = new Heard<>();
        MeetingUIManager.init(app, again);
        assertEquals("failed 102 已启动", await(again).events.get(0));
    }

    @Test
    public void loginChecksThePasswordAndTheServer() throws Exception {
        // Starts from logged out so each attempt below is a fresh login.
        MeetingUIManager.logout();
        Heard<Void> wrong = new Heard<>();
        MeetingUIManager.login(new KdLoginParam("127.0.0.1", "zhangsan", "000000"), wrong);
        // A wrong password and then an unknown server address each fail with their own code and
        // message, and afterwards the correct values still log in.
        assertEquals("failed " + KdErrorCode.Login.INCORRECT_VERIFICATION_INFO + " 校验信息错误", await(wrong).events.get(0));
        Heard<Void> server = new Heard<>();
        MeetingUIManager.login(new KdLoginParam("127.0.0.2", "zhangsan", "123456"), server);
        assertEquals("failed " + KdErrorCode.Login.UNKNOWN_SERVER_ADDR + " 登录服务器地址错误", await(server).events.get(0));
        Heard<Void> right = new Heard<>();
        MeetingUIManager.login(new KdLoginParam("127.0.0.1", "zhangsan", "123456"), right);
        assertEquals("success", await(right).events.get(0));
    }

    @Test
    public void theConferenceListAndLoggingOut() throws Exception {
        Heard<List<KdSimpleConfInfo>> list = new Heard<>();
        MeetingUIManager.queryConferenceList(list);
        assertEquals("success", await(list).events.get(0));
        assertEquals("周例会", list.result.get(0).getTitle());
        assertEquals("8880001", list.result.get(0).getE164());

        MeetingUIManager.logout();
        Heard<List<KdSimpleConfInfo>> after = new Heard<>();
        MeetingUIManager.queryConferenceList(after);
        // No await is needed here: after logout both listing and joining report their failure
        // before the call returns.
        assertTrue(after.events.get(0).startsWith("failed " + KdErrorCode.Conf.NOT_LOGGED_IN_YET));
        Heard<Void> join = new Heard<>();
        MeetingUIManager.joinConference(new KdJoinConfParam("8880001", "周例会", false, null), join);
        assertTrue(join.events.get(0).startsWith("failed " + KdErrorCode.Conf.NOT_LOGGED_IN_YET));
        // getNextStartedActivity takes the next started intent from the queue; null shows the
        // refused join opened no screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aCreatedConferenceIsEntered() throws Exception {
        Heard<KdCreateConfResult> created = new Heard<>();
        // The nanoTime suffix keeps the name new; reusing an existing name fails with
        // CONF_NAME_EXIST.
        MeetingUIManager.createConference(new KdCreateConfParam("庭前会议" + System.nanoTime(), 60), created);
        assertEquals("success", await(created).events.get(0));
        String e164 = created.result.getConfE164();
        assertNotNull(e164);

        Heard<KdCreateConfResult> again = new Heard<>();
        MeetingUIManager.createConference(new KdCreateConfParam("周例会", 60), again);
        assertEquals("failed " + KdErrorCode.Conf.CONF_NAME_EXIST + " 会议名重复", await(again).events.get(0));

        // peekNextStartedActivity leaves the intent queued, so Host.openConfActivity can still
        // take it.
        Intent intent = shadowOf(app).peekNextStartedActivity();
        Bundle bundle = intent.getBundleExtra("ConfActivity");
        // The bundle under the key ConfActivity carries the conference type and a KdJoinConfParam
        // holding the created E164.
        assertEquals(10001, bundle.getInt("ConfType"));
        assertEquals(e164, ((KdJoinConfParam) bundle.getParcelable("KdJoinConfParam")).getConfE164());
        activity = Host.openConfActivity(app);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        await(() -> activity.findViewById(R.id.fl_big_screen) != null);
        assertNotNull("in the conference", activity.findViewById(R.id.fl_big_screen));
    }

    @Test
    public void joinAConferenceThatHasAPassword() throws Exception {
        Heard<Void> joined = new Heard<>();
        MeetingUIManager.joinConference(new KdJoinConfParam("8880001", "周例会", false, null), joined);
        // The join opens the screen at once with the conference title; the joined listener is
        // answered only after the password below is accepted.
        activity = Host.openConfActivity(app);
        assertEquals("周例会", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        await(() -> activity.findViewById(R.id.et_password) != null);
        EditText password = activity.findViewById(R.id.et_password);
        password.setText("0000");
        activity.findViewById(R.id.iv_topbar_right).performClick();
        // Host.await does not fail by itself; the assertion that follows reports a missing error
        // row.
        await(() -> activity.findViewById(R.id.ll_password_err).isShown());
        assertTrue("a wrong password is told", activity.findViewById(R.id.ll_password_err).isShown());

        password.setText("8888");
        activity.findViewById(R.id.iv_topbar_right).performClick();
        await(joined);
        assertEquals("success", joined.events.get(0));
        assertNotNull(activity.findViewById(R.id.fl_big_screen));
    }

    @Test
    public void anInvitationOpensTheScreenUnlessOneIsOpen() throws Exception {
        // The platform invites this account; the SDK starts a conference screen whose bundle
        // carries type 10002 and the invitation's E164.
        Conferences.instance().inviteThisAccount("8880001");
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Bundle bundle = shadowOf(app).peekNextStartedActivity().getBundleExtra("ConfActivity");
        assertEquals(10002, bundle.getInt("ConfType"));
        assertEquals("8880001", ((KdBeInvitedConfParam) bundle.getParcelable("KdBeInvitedConfParam")).getE164());
        activity = Host.openConfActivity(app);
        assertEquals("周例会", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        // iv_response accepts the invitation and enters the conference.
        activity.findViewById(R.id.iv_response).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        await(() -> activity.findViewById(R.id.fl_big_screen) != null);
        assertNotNull("in the conference", activity.findViewById(R.id.fl_big_screen));

        // while a conference screen is open, another invitation is declined
        Conferences.instance().inviteThisAccount("8880001");
        // Settle is used instead of await because nothing is expected; the first intent was
        // already taken, so null means no second screen was started.
        Host.settle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
