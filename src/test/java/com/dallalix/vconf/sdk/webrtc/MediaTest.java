/*
 * Checks the media of a joined conference: both peer connections and their encryption reports, the
 * other conferees' video tracks feeding displays, local mute, camera enable and switch, a shared
 * content stream appearing as a separate conferee, and the release of tracks and connections on
 * quitting. setUp logs in and records conferee join and leave notifications into events; tearDown
 * quits only while still in a conference. State is read from package-private WebRtcManager fields
 * and from MediaEngine and ShadowDeviceCamera.
 */
package com.dallalix.vconf.sdk.webrtc;

import static com.dallalix.vconf.sdk.webrtc.Fixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dallalix.vconf.sdk.webrtc.Fixture.Result;
import com.dallalix.vconf.sdk.webrtc.bean.EncryptionAlgorithm;
import com.dallalix.vconf.sdk.webrtc.bean.JoinConfPara;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.webrtc.MediaStreamTrack;
import org.webrtc.VideoTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.media.MediaEngine;
import stubs.media.ShadowDeviceCamera;
import stubs.platform.Conferences;

/**
 * The media of a conference through the WebRTC library (its engine and the camera are stand-ins):
 * the two connections, the tracks on the displays, the encryption report, my own media controls,
 * content sharing, and the release on leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    private WebRtcManager manager;
    /**
     * Entries read "joined " or "left " plus the alias, with " content" added for the virtual
     * conferee that carries a shared content stream.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        manager = Fixture.loggedIn();
        manager.addNtfListener(new WebRtcManager.ConferencingEventListener() {
            @Override
            public void onConfereeJoined(WebRtcManager.Conferee conferee) {
                events.add("joined " + conferee.getAlias() + (conferee.isVirtualAssStreamConferee() ? " content" : ""));
            }

            @Override
            public void onConfereeLeft(WebRtcManager.Conferee conferee) {
                events.add("left " + conferee.getAlias() + (conferee.isVirtualAssStreamConferee() ? " content" : ""));
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        // findMyself is null once a test has already quit, which skips a second quit.
        if (manager.findMyself() != null) {
            Result quit = new Result();
            manager.quitConf(quit);
            await(quit, 1);
        }
    }

    /**
     * 周例会 (its cipher is SM4_CM_HMAC_SM3_80), with 王五 and 赵六 in it, each of them on a display;
     * both connections connected (their encryption reports started).
     */
    private List<WebRtcManager.Display> inWeeklyMeeting() throws Exception {
        Result joined = new Result();
        // The join carries the conference's password, so it succeeds without a password prompt.
        manager.joinConf(new JoinConfPara("8880001", false, false, "8888"), joined);
        assertEquals(Arrays.asList("success"), await(joined, 1).events);
        List<WebRtcManager.Display> displays = new ArrayList<>();
        // getConferees(false, false) leaves out my own conferee, so each entry here is another
        // participant and gets its own thumbnail.
        for (WebRtcManager.Conferee c : manager.getConferees(false, false)) {
            WebRtcManager.Display d = manager.createDisplay(WebRtcManager.Display.Type.THUMBNAIL);
            d.setConferee(c);
            displays.add(d);
        }
        assertEquals(2, displays.size());
        // The cipher, both encryption report tasks and the track attachments arrive
        // asynchronously, so this waits for all of them before any test inspects state.
        await(() -> manager.confInfo.encryptionAlgorithm == EncryptionAlgorithm.SM4_CM_HMAC_SM3_80
                && manager.sendEncryptAlgTask != null && manager.recvEncryptAlgTask != null && shows(displays.get(0)) && shows(displays.get(1)));
        return displays;
    }

    private static long handle(MediaStreamTrack track) {
        // MediaEngine keys its sink lists by WebRTC's private native handle, read here by
        // reflection.
        return ReflectionHelpers.getField(track, "nativeTrack");
    }

    /** The display is a sink of its conferee's video track. */
    private static boolean shows(WebRtcManager.Display display) {
        VideoTrack track = display.getConferee().videoTrack;
        // A conferee with no video track yet counts as not shown.
        return track != null && MediaEngine.sinks(handle(track)).contains(display);
    }

    @Test
    public void joiningConnectsBothWaysAndShowsTheOthersVideo() throws Exception {
        List<WebRtcManager.Display> displays = inWeeklyMeeting();

        assertNotNull(manager.sendEncryptAlgTask);
        assertNotNull(manager.recvEncryptAlgTask);
        assertEquals(EncryptionAlgorithm.SM4_CM_HMAC_SM3_80, manager.confInfo.encryptionAlgorithm);
        assertTrue(shows(displays.get(0)) && shows(displays.get(1)));
        VideoTrack wang = displays.get(0).getConferee().videoTrack, zhao = displays.get(1).getConferee().videoTrack;
        // Remote video track ids are the conferee number plus "-v"; the shared content track below
        // uses "-ass".
        assertEquals("0512110000003-v", wang.id());
        assertEquals("0512110000004-v", zhao.id());
        // my camera is what I send, and my own conferee shows it
        assertSame(manager.localVideoTrack, manager.findMyself().videoTrack);
        // As the tests pair it with frontCamera, previewing is 1 for the front camera, 0 after
        // switching away from it, and -1 when no preview runs.
        assertEquals(1, ShadowDeviceCamera.previewing());
        assertTrue(manager.frontCamera);
    }

    @Test
    public void muteCameraAndSwitchActOnTracksAndCapturer() throws Exception {
        inWeeklyMeeting();
        assertTrue(manager.localAudioTrack.enabled());

        // The track's enabled flag changes at once, while the capturer stops and restarts
        // asynchronously, which is why the camera checks wait.
        manager.setMute(true, null);
        assertFalse(manager.localAudioTrack.enabled());
        manager.setCameraEnable(false);
        assertFalse(manager.localVideoTrack.enabled());
        await(() -> ShadowDeviceCamera.previewing() == -1);
        assertEquals(-1, ShadowDeviceCamera.previewing());
        manager.setCameraEnable(true);
        assertTrue(manager.localVideoTrack.enabled());
        await(() -> ShadowDeviceCamera.previewing() == 1);

        manager.switchCamera();
        await(() -> !manager.frontCamera);
        assertEquals(0, ShadowDeviceCamera.previewing());
    }

    @Test
    public void aConfereeSharingContentShowsAsTheContentConfereeWithItsTrack() throws Exception {
        inWeeklyMeeting();
        Conferences.instance().shareContent("0512110000003", true);
        // findAssStreamSender(false) returns the virtual content conferee, true the real conferee
        // who shares; the content track may attach after the conferee appears.
        await(() -> manager.findAssStreamSender(false) != null && manager.findAssStreamSender(false).videoTrack != null);

        WebRtcManager.Conferee content = manager.findAssStreamSender(false);
        assertEquals("王五", manager.findAssStreamSender(true).getAlias());
        assertEquals("0512110000003-ass", content.videoTrack.id());
        WebRtcManager.Display display = manager.createDisplay(WebRtcManager.Display.Type.MAIN);
        display.setConferee(content);
        assertTrue(shows(display));

        Conferences.instance().shareContent("0512110000003", false);
        // When sharing stops, the virtual conferee is removed and its track cleared; events must
        // show exactly one join and one leave of it.
        await(() -> manager.findAssStreamSender(false) == null);
        assertNull(manager.findAssStreamSender(true));
        assertEquals(Arrays.asList("joined 王五 content", "left 王五 content"), events);
        assertNull(content.videoTrack);
    }

    @Test
    public void leavingReleasesTracksAndConnections() throws Exception {
        List<WebRtcManager.Display> displays = inWeeklyMeeting();
        // Taken before quitting, because the manager drops its references on release.
        VideoTrack camera = manager.localVideoTrack, wang = displays.get(0).getConferee().videoTrack;
        // Two connections: the send and the receive one.
        assertEquals(2, MediaEngine.openConnections());

        Result quit = new Result();
        manager.quitConf(quit);
        await(quit, 1);

        assertEquals(0, MediaEngine.openConnections());
        assertTrue(camera.isDisposed());
        assertNotNull(wang);
        // The remote track object survives the quit, but no display is still its sink.
        assertTrue(MediaEngine.sinks(handle(wang)).isEmpty());
        assertEquals(-1, ShadowDeviceCamera.previewing());
        assertNull(manager.sendPc);
        assertNull(manager.capturer);
    }
}
