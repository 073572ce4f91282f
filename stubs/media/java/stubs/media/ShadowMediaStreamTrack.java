// Stand-in for the WebRTC library's native media engine: a track's id, kind and enabled state.
package stubs.media;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.MediaStreamTrack;

@Implements(MediaStreamTrack.class)
public class ShadowMediaStreamTrack {

    private static MediaEngine.Track track(long handle) {
        return MediaEngine.get(handle);
    }

    @Implementation
    protected static String nativeGetId(long track) {
        return track(track).id;
    }

    @Implementation
    protected static String nativeGetKind(long track) {
        return track(track).kind;
    }

    @Implementation
    protected static boolean nativeGetEnabled(long track) {
        return track(track).enabled;
    }

    /**
     * Always returns true, whereas the native set_enabled returns true only when the state
     * changes.
     */
    @Implementation
    protected static boolean nativeSetEnabled(long track, boolean enabled) {
        track(track).enabled = enabled;
        return true;
    }
}
