// Stand-in for the WebRTC library's native media engine: a received stream's id.
package stubs.media;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.MediaStream;

@Implements(MediaStream.class)
public class ShadowMediaStream {

    @Implementation
    protected static String nativeGetId(long stream) {
        return MediaEngine.get(stream);
    }
}
