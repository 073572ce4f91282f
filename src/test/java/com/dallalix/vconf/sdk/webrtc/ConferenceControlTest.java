/*
 * Tests in-conference control on a WebRtcManager that Fixture.loggedIn provides, with
 * stubs.platform's Conferences acting for the other conferees. setUp registers a conferencing
 * listener that turns each notice into a short string in events, and tearDown removes it and
 * leaves any conference still joined. Operations report through Fixture's Result, which is waited
 * on with Fixture.await either for a count of answers or until a condition holds. The last three
 * tests check which decoration a conferee shows and what a display draws, by reading real pixels
 * under native graphics mode.
 */
package com.dallalix.vconf.sdk.webrtc;

import static com.dallalix.vconf.sdk.webrtc.Fixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.dallalix.vconf.sdk.webrtc.Fixture.Result;
import com.dallalix.vconf.sdk.webrtc.bean.CreateConfPara;
import com.dallalix.vconf.sdk.webrtc.bean.CreateConfResult;
import com.dallalix.vconf.sdk.webrtc.bean.HangupConfReason;
import com.dallalix.vconf.sdk.webrtc.bean.JoinConfPara;
import com.dallalix.vconf.sdk.webrtc.bean.Statistics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubs.platform.Conferences;

/**
 * In-conference control through WebRtcManager with the platform stand-in: inviting, the presenter,
 * speaking, mute, silence and camera, events, and the displays that show conferees.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConferenceControlTest {

    private WebRtcManager manager;
    private final List<String> events = new ArrayList<>();
    /**
     * Each notice becomes a short string. Statistics are recorded at most once, because reports
     * keep arriving while a conference runs.
     */
    private final WebRtcManager.ConferencingEventListener listener = new WebRtcManager.ConferencingEventListener() {
        @Override
        public void onPresenterChanged(WebRtcManager.Conferee old, WebRtcManager.Conferee now) {
            events.add("presenter " + (now == null ? null : now.getAlias()));
        }

        @Override
        public void onSpeakersAdded(List<WebRtcManager.Conferee> speakers) {
            // Only the first added speaker is recorded.
            events.add("speakers+ " + speakers.get(0).getAlias());
        }

        @Override
        public void onApplyToSpeak(WebRtcManager.Conferee applicant) {
            events.add("applies " + applicant.getAlias());
        }

        @Override
        public void onConfereeMuteStateChanged(WebRtcManager.Conferee conferee) {
            events.add("mute " + conferee.getAlias() + " " + conferee.isMuted());
        }

        @Override
        public void onConfereeSilenceStateChanged(WebRtcManager.Conferee conferee) {
            events.add("silence " + conferee.getAlias() + " " + conferee.isSilenced());
        }

        @Override
        public void onStatistics(Statistics statistics) {
            if (!events.contains("statistics")) events.add("statistics");
        }
    };

    @Before
    public void setUp() throws Exception {
        manager = Fixture.loggedIn();
        manager.addNtfListener(listener);
    }

    @After
    public void tearDown() throws Exception {
        manager.delListener(listener);
        // findMyself being non-null is taken to mean a conference is still joined. Quitting it
        // keeps the next test from starting inside one.
        if (manager.findMyself() != null) {
            Result quit = new Result();
            manager.quitConf(quit);
            await(quit, 1);
        }
    }

    /** A conference of mine with a directory user in it; I preside. */
    private void inMyConference() throws Exception {
        Result created = new Result();
        // nanoTime makes each conference title unique. The one number passed is invited at
        // creation, and later tests expect that conferee by name.
        manager.createConf(new CreateConfPara("研讨会" + System.nanoTime(), 60, null, Collections.singletonList("0512110000003")), created);
        String e164 = ((CreateConfResult) await(created, 1).last()).confE164;
        Result joined = new Result();
        manager.joinConf(new JoinConfPara(e164, false), joined);
        assertEquals(Arrays.asList("success"), await(joined, 1).events);
        await(() -> manager.getConferees(false, false).size() == 1 && manager.findMyself().isPresenter());
    }

    private WebRtcManager.Conferee conferee(String alias) {
        for (WebRtcManager.Conferee c : manager.getConferees(true, false)) {
            if (c.getAlias().equals(alias)) return c;
        }
        return null;
    }

    @Test
    public void inviteTwoNumbersOneOfThemUnknown() throws Exception {
        inMyConference();
        Result known = new Result(), unknown = new Result();
        manager.inviteToJoinConf("0512110000005", known);
        manager.inviteToJoinConf("0512119999999", unknown);

        // The unknown number's invite fails with -1 and carries HangupConfReason.Normal. The known
        // invite's Result stays empty until its own answer, so failures are not crossed between
        // invites.
        await(unknown, 1);
        assertEquals(Arrays.asList("failed -1"), unknown.events);
        assertEquals(HangupConfReason.Normal, unknown.last());
        assertEquals("the other failure is not this invite's", Collections.emptyList(), known.events);
        await(known, 1);
        assertEquals(Arrays.asList("success"), known.events);
        // assertSame shows the invite's result is the same Conferee object the manager lists, not
        // a copy.
        assertSame(conferee("钱七"), known.last());
    }

    @Test
    public void changeThePresenterToAConfereeThenToOneWhoLeft() throws Exception {
        inMyConference();
        Result r = new Result();
        manager.changePresenter("0512110000003", r);
        assertEquals(Arrays.asList("success"), await(r, 1).events);
        assertTrue(conferee("王五").isPresenter());
        assertFalse(manager.findMyself().isPresenter());
        assertTrue(events.contains("presenter 王五"));

        // Conferences makes the conferee leave; the loop waits until the manager no longer lists
        // them before the second change is tried.
        Conferences.instance().leave("0512110000003");
        await(() -> conferee("王五") == null);
        Result gone = new Result();
        manager.changePresenter("0512110000003", gone);
        assertEquals(Arrays.asList("failed " + RtcResultCode.CONFEREE_NOT_IN_CONF), await(gone, 1).events);

        // with the presenter gone, an apply to be presenter is granted
        Result apply = new Result();
        manager.applyToBePresenter(apply);
        assertEquals(Arrays.asList("success"), await(apply, 1).events);
        assertTrue(manager.findMyself().isPresenter());
    }

    @Test
    public void applyToSpeakIsGrantedUnderTheLimitAndApplicantsAreTold() throws Exception {
        Result joined = new Result();
        // This joins a conference that Conferences already runs with a presenter set, so the
        // presenter notice is awaited before applying.
        manager.joinConf(new JoinConfPara("8880001", false, false, "8888"), joined);
        assertEquals(Arrays.asList("success"), await(joined, 1).events);
        await(() -> events.contains("presenter 王五"));

        Result r = new Result();
        manager.applyToSpeak(r);
        assertEquals(Arrays.asList("success"), await(r, 1).events);
        assertTrue(manager.findMyself().isSpeaker());
        assertTrue(events.contains("speakers+ 张三"));

        // Another conferee applies through Conferences. The applicant appears both as a notice and
        // as the only member of findSpeakerApplicants.
        Conferences.instance().applyToSpeak("0512110000004");
        await(() -> events.contains("applies 赵六"));
        assertEquals(Collections.singleton(conferee("赵六")), manager.findSpeakerApplicants());
    }

    @Test
    public void muteSilenceAndCameraAreMineAndEchoed() throws Exception {
        inMyConference();
        Result mute = new Result(), silence = new Result();
        manager.setMute(true, mute);
        manager.setSilence(true, silence);
        // Both flags read true right after the calls, before the platform has answered.
        assertTrue(manager.isMuted());
        assertTrue(manager.isSilenced());
        assertEquals(Arrays.asList("success"), await(silence, 1).events); // the platform's word about me
        // By the time silence is answered, mute already has its single success, so mute is
        // answered no later than silence.
        assertEquals(Arrays.asList("success"), mute.events);
        assertTrue(manager.findMyself().isMuted());
        assertFalse(conferee("王五").isMuted());

        Result unmute = new Result();
        manager.setMute(false, unmute);
        await(unmute, 1);
        assertFalse(manager.isMuted());
        assertFalse(manager.findMyself().isMuted());
        // Changes to my own state come back as operation answers, never as mute or silence notices
        // naming me.
        assertFalse("answers, not notices", events.toString().matches(".*(mute|silence) 张三.*"));

        manager.setCameraEnable(false);
        assertFalse(manager.isCameraEnabled());
        // Turning the camera off sets cameraDisabled on my own conferee at once.
        assertTrue(manager.findMyself().cameraDisabled);
        manager.setCameraEnable(true);
        await(() -> events.contains("statistics"));
    }

    private static Bitmap solid(int color) {
        // A 16 by 9 bitmap of one colour, so any pixel drawn from it tells which decoration was
        // used.
        Bitmap b = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    @Test
    public void theDecorationFollowsTheConfereesState() {
        WebRtcManager.Conferee c = new WebRtcManager.Conferee("1-1", "0512110000001", "张三", null);
        Bitmap audio = solid(Color.RED), camera = solid(Color.BLUE), dialIn = solid(Color.GREEN);
        c.setAudioConfereeDecoration(audio, 16, 9, Color.WHITE);
        c.setCameraDisabledDecoration(camera, 16, 9, Color.WHITE);
        c.setDialInConfereeDecoration(dialIn, 16, 9, Color.WHITE);

        // No decoration while video is shown. Priority traced here: cameraDisabled gives the
        // camera picture, audioOnly then overrides it, and dialIn overrides both.
        assertNull("video is shown", c.pictureDeco());
        c.cameraDisabled = true;
        assertSame(camera, c.pictureDeco().bitmap);
        c.audioOnly = true;
        assertSame("audio only goes before camera off", audio, c.pictureDeco().bitmap);
        c.dialIn = true;
        assertSame(dialIn, c.pictureDeco().bitmap);
    }

    private static int centre(View v) {
        // Measures and lays out the view at exactly 160 by 90, draws it into a bitmap and returns
        // the centre pixel. Real pixels depend on the native graphics mode set on the class.
        v.measure(View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 160, 90);
        Bitmap shot = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(shot));
        return shot.getPixel(80, 45);
    }

    @Test
    public void aDisplayShowsTheConfereeItIsGiven() {
        WebRtcManager.Display display = manager.createDisplay(WebRtcManager.Display.Type.MAIN);
        WebRtcManager.Conferee a = new WebRtcManager.Conferee("1-1", "1", "甲", null);
        WebRtcManager.Conferee b = new WebRtcManager.Conferee("1-2", "2", "乙", null);
        a.audioOnly = true;
        a.setAudioConfereeDecoration(solid(Color.RED), 16, 9, Color.WHITE);
        b.cameraDisabled = true;
        b.setCameraDisabledDecoration(solid(Color.BLUE), 16, 9, Color.WHITE);

        // Each conferee's decoration fills the display: red for the audio-only conferee, then blue
        // after switching to the one with the camera off.
        display.setConferee(a);
        assertEquals(Color.RED, centre(display));
        display.setConferee(b);
        assertSame(b, display.getConferee());
        assertEquals(Color.BLUE, centre(display));
        display.setEnable(false);
        // A disabled display no longer draws the conferee's decoration. releaseDisplay answers
        // true for a display this manager created.
        assertTrue(centre(display) != Color.BLUE);
        assertTrue(manager.releaseDisplay(display));
    }
}
