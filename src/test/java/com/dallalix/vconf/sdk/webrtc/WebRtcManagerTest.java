/*
 * Exercises the conference jobs of WebRtcManager against the platform: logging in and out,
 * creating, joining with and without a password, ending, invitations and the conference list.
 * setUp starts the SDK and logs in; tearDown undoes a list refusal and quits any conference left
 * open, so tests don't leak state into each other. Results come back through Fixture.Result, and
 * tests assert the exact sequence of callback events rather than just the last one.
 */
package com.dallalix.vconf.sdk.webrtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dallalix.vconf.sdk.webrtc.Fixture.await;

import com.dallalix.vconf.sdk.webrtc.Fixture.Result;
import com.dallalix.vconf.sdk.webrtc.bean.AcceptInvitationPara;
import com.dallalix.vconf.sdk.webrtc.bean.ConfInfo;
import com.dallalix.vconf.sdk.webrtc.bean.ConfMemberInfo;
import com.dallalix.vconf.sdk.webrtc.bean.CreateConfPara;
import com.dallalix.vconf.sdk.webrtc.bean.CreateConfResult;
import com.dallalix.vconf.sdk.webrtc.bean.JoinConfPara;
import com.dallalix.vconf.sdk.webrtc.bean.SimpleConfInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import stubs.platform.Conferences;
import stubs.platform.Platform;

/**
 * The conference jobs through WebRtcManager, from the SDK's start, with the platform stand-in
 * (stubs/platform: account zhangsan/123456, conference 8880001 周例会 with password 8888).
 */
@RunWith(RobolectricTestRunner.class)
public class WebRtcManagerTest {

    private WebRtcManager manager;

    @Before
    public void setUp() throws Exception {
        manager = Fixture.loggedIn();
    }

    @After
    public void tearDown() throws Exception {
        // Passing null removes the refusal that the list test sets, even when that test failed
        // before its end.
        Platform.instance().refuse("MGRestGetConferenceListReq", null);
        if (manager.findMyself() != null) {
            Result quit = new Result();
            manager.quitConf(quit);
            await(quit, 1);
        }
    }

    /**
     * Returns the ConfInfo payload of the join's success callback.
     */
    private ConfInfo join(String e164, String password) throws Exception {
        Result r = new Result();
        manager.joinConf(new JoinConfPara(e164, false, false, password), r);
        assertEquals(Arrays.asList("success"), await(r, 1).events);
        return (ConfInfo) r.last();
    }

    private String create(String name, String password, String... members) throws Exception {
        Result r = new Result();
        // Each conference lasts 60 (the same unit as the list's duration) and names the given
        // members; returns the number the platform assigned.
        manager.createConf(new CreateConfPara(name, 60, password, Arrays.asList(members)), r);
        assertEquals(Arrays.asList("success"), await(r, 1).events);
        return ((CreateConfResult) r.last()).confE164;
    }

    private List<String> aliases() {
        // getConferees(true, false) includes my own conferee; sorting makes the comparison
        // independent of arrival order.
        return manager.getConferees(true, false).stream().map(WebRtcManager.Conferee::getAlias).sorted().collect(Collectors.toList());
    }

    private static List<String> aliasesOf(String... aliases) {
        return Arrays.stream(aliases).sorted().collect(Collectors.toList());
    }

    @Test
    public void logInAgainAndOut() throws Exception {
        Result again = new Result();
        manager.login("zhangsan", "123456", again);
        // A second login is refused with ALREADY_LOGGED_IN rather than signing in again.
        assertEquals(Arrays.asList("failed " + RtcResultCode.ALREADY_LOGGED_IN), await(again, 1).events);

        List<Integer> states = new ArrayList<>();
        WebRtcManager.LoginStateChangedListener stateListener = states::add;
        manager.addNtfListener(stateListener);
        Result out = new Result();
        manager.logout(out);
        assertEquals(Arrays.asList("success"), await(out, 1).events);
        // The logout result and the state notification arrive separately, so the state gets its
        // own wait; exactly one change, to 0, is expected.
        await(() -> !states.isEmpty());
        manager.delListener(stateListener);
        assertEquals(Arrays.asList(0), states);

        Result join = new Result();
        manager.joinConf(new JoinConfPara("8880001", false), join);
        assertEquals(Arrays.asList("failed " + RtcResultCode.NOT_LOGGED_IN), await(join, 1).events);

        Result login = new Result();
        manager.login("zhangsan", "123456", login);
        assertEquals(Arrays.asList("success"), await(login, 1).events);
    }

    @Test
    public void createJoinAndEndAConference() throws Exception {
        // Conference names must be unique (see aConferenceNameIsUnique), and the nanoTime suffix
        // keeps repeated creations from failing with CONF_NAME_EXIST.
        String name = "项目评审" + System.nanoTime();
        String e164 = create(name, null, "0512110000002");

        ConfInfo info = join(e164, null);
        assertEquals(e164, info.e164);
        assertEquals(name, info.title);
        assertEquals("http://127.0.0.1/meeting/m-" + e164, info.link);
        assertEquals("张三", manager.findMyself().getAlias());
        // the member named at creation joins after a moment
        await(() -> aliases().size() == 2);
        assertEquals(aliasesOf("张三", "李四"), aliases());

        // conferees leaving are told; the same instance that getConferees gave
        List<WebRtcManager.Conferee> left = new ArrayList<>();
        WebRtcManager.ConferencingEventListener events = new WebRtcManager.ConferencingEventListener() {
            @Override
            public void onConfereeLeft(WebRtcManager.Conferee conferee) {
                left.add(conferee);
            }
        };
        manager.addNtfListener(events);
        List<WebRtcManager.Conferee> others = manager.getConferees(false, false);
        Conferences.instance().leave("0512110000002");
        await(() -> !left.isEmpty());
        manager.delListener(events);
        // List equality uses equals, so the conferee passed to onConfereeLeft must match the one
        // getConferees returned.
        assertEquals(others, left);
        assertEquals(aliasesOf("张三"), aliases());

        Result end = new Result();
        manager.endConf(end);
        assertEquals(Arrays.asList("success"), await(end, 1).events);
        assertNull(manager.findMyself());
        Result again = new Result();
        manager.joinConf(new JoinConfPara(e164, false), again);
        // Ending removes the conference, so a later join fails with NO_SUCH_CONF instead of asking
        // for a password.
        assertEquals(Arrays.asList("failed " + RtcResultCode.NO_SUCH_CONF), await(again, 1).events);
    }

    @Test
    public void aConferenceNameIsUnique() throws Exception {
        Result r = new Result();
        manager.createConf(new CreateConfPara("周例会", 60, null, null), r);
        assertEquals(Arrays.asList("failed " + RtcResultCode.CONF_NAME_EXIST), await(r, 1).events);
    }

    @Test
    public void joinWithAPasswordWrongThenRight() throws Exception {
        Result r = new Result();
        manager.joinConf(new JoinConfPara("8880001", false, false, "1234"), r);
        // A wrong password does not fail the join: the listener gets progress with a
        // PasswordChecker, and its success arrives only after a right check.
        assertEquals(Arrays.asList("progress"), await(r, 1).events);
        WebRtcManager.PasswordChecker checker = (WebRtcManager.PasswordChecker) r.last();
        assertTrue("the password given with the join was tried", checker.hasTriedInitPassword());

        Result wrong = new Result();
        checker.check("0000", wrong);
        // A wrong check fails only that check's listener; the checker stays usable for another
        // try.
        assertEquals(Arrays.asList("failed " + RtcResultCode.FAILED), await(wrong, 1).events);
        Result right = new Result();
        checker.check("8888", right);
        assertEquals(Arrays.asList("success"), await(right, 1).events);
        await(r, 2);
        assertEquals(Arrays.asList("progress", "success"), r.events);
        ConfInfo info = (ConfInfo) r.last();
        assertEquals("周例会", info.title);
        assertEquals(aliasesOf("张三", "王五", "赵六"), aliases());

        Result quit = new Result();
        manager.quitConf(quit);
        assertEquals(Arrays.asList("success"), await(quit, 1).events);
        // After quitting, even the list that includes myself and hidden conferees is empty.
        assertTrue(manager.getConferees(true, true).isEmpty());
    }

    @Test
    public void joinAnUnknownNumberOrGiveUpThePassword() throws Exception {
        Result r = new Result();
        manager.joinConf(new JoinConfPara("8889999", false), r);
        assertEquals(Arrays.asList("failed " + RtcResultCode.NO_SUCH_CONF), await(r, 1).events);

        Result p = new Result();
        manager.joinConf(new JoinConfPara("8880001", false), p);
        // With no password given, the first callback is the password prompt, and the checker
        // reports no initial try.
        WebRtcManager.PasswordChecker checker = (WebRtcManager.PasswordChecker) await(p, 1).last();
        assertTrue(!checker.hasTriedInitPassword());
        checker.giveUp();
        // A fresh listener with zero events makes await idle the looper once, letting giveUp take
        // effect before the check.
        await(new Result(), 0);
        assertNull(manager.findMyself());
        join("8880001", "8888");
    }

    @Test
    public void invitationsAcceptedDeclinedAndCanceled() throws Exception {
        String e164 = create("临时会商" + System.nanoTime(), null);
        List<ConfMemberInfo> invitations = new ArrayList<>();
        List<Integer> canceled = new ArrayList<>();
        WebRtcManager.ConfInvitationListener invitationListener = invitations::add;
        WebRtcManager.ConvokingConfListener cancelListener = canceled::add;
        // Both listeners are added in one call and removed in finally, so a failing assertion
        // cannot leave them registered.
        manager.addNtfListener(invitationListener, cancelListener);
        try {
            Conferences.instance().inviteThisAccount(e164);
            await(() -> invitations.size() == 1);
            assertEquals(e164, invitations.get(0).e164);
            Result declined = new Result();
            manager.declineInvitation(declined);
            assertEquals(Arrays.asList("success"), await(declined, 1).events);

            Conferences.instance().inviteThisAccount(e164);
            await(() -> invitations.size() == 2);
            Conferences.instance().cancelInvitation();
            // Canceling a pending invitation notifies the convoking listener once with a reason
            // code.
            await(() -> canceled.size() == 1);

            Conferences.instance().inviteThisAccount(e164);
            await(() -> invitations.size() == 3);
            Result accepted = new Result();
            manager.acceptInvitation(new AcceptInvitationPara(false), accepted);
            assertEquals(Arrays.asList("success"), await(accepted, 1).events);
            assertEquals(e164, ((ConfInfo) accepted.last()).e164);
        } finally {
            manager.delListener(invitationListener, cancelListener);
        }

        // another conferee ends it
        List<Integer> finished = new ArrayList<>();
        WebRtcManager.ConferencingEventListener events = new WebRtcManager.ConferencingEventListener() {
            @Override
            public void onFinished(int reason) {
                finished.add(reason);
            }
        };
        manager.addNtfListener(events);
        // When another conferee ends the conference, onFinished fires and my own conferee is
        // cleared.
        Conferences.instance().endByOther();
        await(() -> !finished.isEmpty());
        manager.delListener(events);
        assertNull(manager.findMyself());
    }

    @Test
    public void theConferenceListFlattensItsPagesAndFailsOnAnErrorPage() throws Exception {
        create("季度总结" + System.nanoTime(), "1111");
        create("安全检查" + System.nanoTime(), null);

        Result r = new Result();
        manager.queryConfList(r);
        assertEquals(Arrays.asList("success"), await(r, 1).events);
        @SuppressWarnings("unchecked")
        List<SimpleConfInfo> list = (List<SimpleConfInfo>) r.last();
        // At least three: the preset conference plus the two just created; other tests in the
        // sandbox may have added more, and the preset one comes first.
        assertTrue(list.size() >= 3);
        assertEquals("周例会", list.get(0).title);
        assertEquals("8880001", list.get(0).e164);
        assertEquals(120, list.get(0).duration);
        assertTrue(list.get(0).startTime > 0);

        // With the list request answered by error 500, the whole query fails with FAILED instead
        // of returning partial pages.
        Platform.instance().refuse("MGRestGetConferenceListReq", 500);
        Result refused = new Result();
        manager.queryConfList(refused);
        assertEquals(Arrays.asList("failed " + RtcResultCode.FAILED), await(refused, 1).events);
    }
}
