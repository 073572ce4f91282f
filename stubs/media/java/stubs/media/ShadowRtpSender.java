// Stand-in for the WebRTC library's native media engine: the track an RTP sender sends.
package stubs.media;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.RtpSender;

@Implements(RtpSender.class)
public class ShadowRtpSender {

    @Implementation
    protected static long nativeGetTrack(long sender) {
        return ((MediaEngine.Rtp) MediaEngine.get(sender)).track;
    }

    @Implementation
    protected static String nativeGetMediaType(long sender) {
        return ((MediaEngine.Track) MediaEngine.get(nativeGetTrack(sender))).kind;
    }
}
