// Stand-in for the WebRTC library's native media engine (its natives are built for Android and
// can't load here; no media runs, no frames are drawn): the state that the shadows of org.webrtc's
// natives keep, by the native handles they hand out — sources, tracks with their enabled state and
// sinks, peer connections with their senders and descriptions — and the engine's signaling thread,
// from which peer connection observers are called, as the native library calls them.
package stubs.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import org.webrtc.VideoSink;

public final class MediaEngine {

    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, Object> handles = new ConcurrentHashMap<>();

    static final ExecutorService signaling = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "signaling");
        t.setDaemon(true);
        return t;
    });

    private MediaEngine() {
    }

    /** A media source or a track. */
    static final class Track {
        final String id, kind;
        final String streamId;
        volatile boolean enabled = true;
        final Set<VideoSink> sinks = Collections.synchronizedSet(new LinkedHashSet<>());

        Track(String id, String kind, String streamId) {
            this.id = id;
            this.kind = kind;
            this.streamId = streamId;
        }
    }

    /** An RTP sender or receiver: the track it carries. */
    static final class Rtp {
        final long track;

        Rtp(long track) {
            this.track = track;
        }
    }

    static long add(Object state) {
        long handle = nextHandle.getAndIncrement();
        handles.put(handle, state);
        return handle;
    }

    @SuppressWarnings("unchecked")
    static <T> T get(long handle) {
        return (T) handles.get(handle);
    }

    static void remove(long handle) {
        handles.remove(handle);
    }

    /** For tests and tries: the peer connections not yet freed. */
    public static int openConnections() {
        int n = 0;
        for (Object o : handles.values()) {
            if (o instanceof ShadowPeerConnection.State) n++;
        }
        return n;
    }

    /** For tests and tries: the sinks that the track (by its native handle) feeds. */
    public static Set<VideoSink> sinks(long track) {
        Track t = get(track);
        return t == null ? Collections.emptySet() : new LinkedHashSet<>(t.sinks);
    }

    /**
     * The plain SDP of one side: an m-line for each track, "kind streamId trackId", in the
     * direction given, and the SRTP cipher when one is given.
     */
    public static String sdp(List<String[]> tracks, String direction, String cipher) {
        StringBuilder sb = new StringBuilder("v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        int mid = 0;
        for (String[] t : tracks) {
            sb.append("m=").append(t[0]).append(" 9 UDP/TLS/RTP/SAVPF ").append(t[0].equals("audio") ? 111 : 96).append("\r\n");
            sb.append("a=mid:").append(mid++).append("\r\n").append("a=").append(direction).append("\r\n");
            if (t[1] != null) sb.append("a=msid:").append(t[1]).append(' ').append(t[2]).append("\r\n");
            if (cipher != null) sb.append("a=crypto:1 ").append(cipher).append(" inline:stand-in-key\r\n");
        }
        return sb.toString();
    }

    /** The m-lines of an SDP as "kind streamId trackId" (stream and track null without an msid). */
    public static List<String[]> tracks(String sdp) {
        List<String[]> tracks = new ArrayList<>();
        for (String line : sdp.split("\r\n")) {
            if (line.startsWith("m=")) {
                tracks.add(new String[]{line.substring(2, line.indexOf(' ')), null, null});
            } else if (line.startsWith("a=msid:") && !tracks.isEmpty()) {
                String[] msid = line.substring(7).split(" ");
                tracks.get(tracks.size() - 1)[1] = msid[0];
                tracks.get(tracks.size() - 1)[2] = msid[1];
            }
        }
        return tracks;
    }

    /** The SRTP cipher an SDP names; null when it names none. */
    public static String cipher(String sdp) {
        for (String line : sdp.split("\r\n")) {
            if (line.startsWith("a=crypto:")) return line.split(" ")[1];
        }
        return null;
    }
}
