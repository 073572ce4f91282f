// Stand-in for the WebRTC library's native media engine: a peer connection. Its descriptions are
// made from what it holds (an offer from its senders, an answer from the remote offer's m-lines);
// once both descriptions are set it reports itself connected, the remote description's streams
// are reported as received tracks, and the legacy stats give the SRTP cipher the remote
// description names. Observers are called from the engine's signaling thread; no media flows.
package stubs.media;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.StatsObserver;
import org.webrtc.StatsReport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

@Implements(PeerConnection.class)
public class ShadowPeerConnection {

    static final class State {
        final PeerConnection.Observer observer;
        /** "kind streamId trackId" of each sender */
        final List<String[]> senders = new ArrayList<>();
        /** received track id → its receiver */
        final Map<String, RtpReceiver> received = new LinkedHashMap<>();
        SessionDescription local, remote;
        boolean connected, closed;

        State(PeerConnection.Observer observer) {
            this.observer = observer;
        }
    }

    @RealObject
    private PeerConnection real;

    private State state() {
        long handle = ReflectionHelpers.getField(real, "nativePeerConnection");
        return MediaEngine.get(handle);
    }

    private void post(Runnable r) {
        State s = state();
        MediaEngine.signaling.execute(() -> {
            if (!s.closed) r.run();
        });
    }

    @Implementation
    protected static long nativeCreatePeerConnectionObserver(PeerConnection.Observer observer) {
        return MediaEngine.add(observer);
    }

    @Implementation
    protected RtpSender nativeAddTrack(long track, List<String> streamIds) {
        MediaEngine.Track t = MediaEngine.get(track);
        state().senders.add(new String[]{t.kind, streamIds.isEmpty() ? null : streamIds.get(0), t.id});
        return new RtpSender(MediaEngine.add(new MediaEngine.Rtp(track)));
    }

    @Implementation
    protected void nativeCreateOffer(SdpObserver observer, MediaConstraints constraints) {
        State s = state();
        post(() -> observer.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, MediaEngine.sdp(s.senders, "sendonly", null))));
    }

    @Implementation
    protected void nativeCreateAnswer(SdpObserver observer, MediaConstraints constraints) {
        State s = state();
        post(() -> {
            if (s.remote == null) {
                observer.onCreateFailure("no remote offer");
                return;
            }
            List<String[]> lines = new ArrayList<>();
            for (String[] t : MediaEngine.tracks(s.remote.description)) lines.add(new String[]{t[0], null, null});
            observer.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, MediaEngine.sdp(lines, "recvonly", null)));
        });
    }

    @Implementation
    protected void nativeSetLocalDescription(SdpObserver observer, SessionDescription sdp) {
        State s = state();
        post(() -> {
            s.local = sdp;
            observer.onSetSuccess();
            connect(s);
        });
    }

    @Implementation
    protected void nativeSetRemoteDescription(SdpObserver observer, SessionDescription sdp) {
        State s = state();
        post(() -> {
            // Any description is taken without parsing it or checking its type, so this never
            // calls onSetFailure, which the native call does for an SDP it cannot parse.
            s.remote = sdp;
            Map<String, String[]> now = new LinkedHashMap<>();
            for (String[] t : MediaEngine.tracks(sdp.description)) {
                if (t[2] != null) now.put(t[2], t);
            }
            for (Iterator<Map.Entry<String, RtpReceiver>> it = s.received.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, RtpReceiver> e = it.next();
                if (!now.containsKey(e.getKey())) {
                    it.remove();
                    s.observer.onRemoveTrack(e.getValue());
                }
            }
            for (String[] t : now.values()) {
                if (s.received.containsKey(t[2])) continue;
                long track = MediaEngine.add(new MediaEngine.Track(t[2], t[0], t[1]));
                RtpReceiver receiver = new RtpReceiver(MediaEngine.add(new MediaEngine.Rtp(track)));
                s.received.put(t[2], receiver);
                s.observer.onAddTrack(receiver, new MediaStream[]{new MediaStream(MediaEngine.add(t[1]))});
            }
            observer.onSetSuccess();
            connect(s);
        });
    }

    private static void connect(State s) {
        // Reports connected once, as soon as both descriptions are set, with no ICE or DTLS steps
        // and no connecting state before it.
        if (!s.connected && s.local != null && s.remote != null) {
            s.connected = true;
            s.observer.onConnectionChange(PeerConnection.PeerConnectionState.CONNECTED);
        }
    }

    @Implementation
    protected SessionDescription nativeGetLocalDescription() {
        return state().local;
    }

    @Implementation
    protected SessionDescription nativeGetRemoteDescription() {
        return state().remote;
    }

    @Implementation
    protected boolean nativeOldGetStats(StatsObserver observer, long track) {
        State s = state();
        post(() -> {
            String cipher = s.remote == null ? null : MediaEngine.cipher(s.remote.description);
            StatsReport[] reports = cipher == null ? new StatsReport[0] : new StatsReport[]{new StatsReport("Conn-0-1-0", "googComponent",
                    System.currentTimeMillis(), new StatsReport.Value[]{new StatsReport.Value("srtpCipher", cipher)})};
            observer.onComplete(reports);
        });
        return true;
    }

    /** Waits, as the native close does, for what the signaling thread still has of this connection. */
    @Implementation
    protected void nativeClose() {
        State s = state();
        try {
            MediaEngine.signaling.submit(() -> s.closed = true).get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected static void nativeFreeOwnedPeerConnection(long handle) {
        MediaEngine.remove(handle);
    }
}
