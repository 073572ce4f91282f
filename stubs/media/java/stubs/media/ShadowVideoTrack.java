// Stand-in for the WebRTC library's native media engine: the sinks (renderers) a video track feeds.
// No frames flow: there is no media.
package stubs.media;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

@Implements(VideoTrack.class)
public class ShadowVideoTrack {

    @Implementation
    protected static long nativeWrapSink(VideoSink sink) {
        return MediaEngine.add(sink);
    }

    @Implementation
    protected static void nativeAddSink(long track, long sink) {
        ((MediaEngine.Track) MediaEngine.get(track)).sinks.add(MediaEngine.get(sink));
    }

    @Implementation
    protected static void nativeRemoveSink(long track, long sink) {
        ((MediaEngine.Track) MediaEngine.get(track)).sinks.remove(MediaEngine.get(sink));
    }

    @Implementation
    protected static void nativeFreeSink(long sink) {
        MediaEngine.remove(sink);
    }
}
