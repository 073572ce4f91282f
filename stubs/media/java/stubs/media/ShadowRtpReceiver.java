// Stand-in for the WebRTC library's native media engine: the track an RTP receiver receives.
package stubs.media;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.RtpReceiver;

@Implements(RtpReceiver.class)
public class ShadowRtpReceiver {

    @Implementation
    protected static long nativeGetTrack(long receiver) {
        return ((MediaEngine.Rtp) MediaEngine.get(receiver)).track;
    }
}
