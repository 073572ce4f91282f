// Stand-in for the WebRTC library's native media engine: the factory's natives, which make the
// factory, peer connections, sources and tracks as handles of MediaEngine.
package stubs.media;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SSLCertificateVerifier;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;

import android.content.Context;

@Implements(PeerConnectionFactory.class)
public class ShadowPeerConnectionFactory {

    /**
     * Ignores every argument: the options, audio modules and codec factories have no effect here.
     */
    @Implementation
    protected static PeerConnectionFactory nativeCreatePeerConnectionFactory(Context context, PeerConnectionFactory.Options options,
            long audioDeviceModule, long audioEncoderFactory, long audioDecoderFactory, VideoEncoderFactory encoderFactory,
            VideoDecoderFactory decoderFactory, long audioProcessor, long fecController, long networkController,
            long networkStatePredictor, long neteq) {
        return ReflectionHelpers.callConstructor(PeerConnectionFactory.class, ClassParameter.from(long.class, MediaEngine.add(new Object())));
    }

    @Implementation
    protected static long nativeCreatePeerConnection(long factory, PeerConnection.RTCConfiguration config, MediaConstraints constraints,
            long observer, SSLCertificateVerifier verifier) {
        return MediaEngine.add(new ShadowPeerConnection.State(MediaEngine.get(observer)));
    }

    @Implementation
    protected static long nativeCreateAudioSource(long factory, MediaConstraints constraints) {
        return MediaEngine.add(new Object());
    }

    @Implementation
    protected static long nativeCreateVideoSource(long factory, boolean screencast, boolean alignTimestamps) {
        return MediaEngine.add(new Object());
    }

    /**
     * The source handle is ignored, so the track is not tied to its source as a native track is.
     */
    @Implementation
    protected static long nativeCreateAudioTrack(long factory, String id, long source) {
        return MediaEngine.add(new MediaEngine.Track(id, "audio", null));
    }

    @Implementation
    protected static long nativeCreateVideoTrack(long factory, String id, long source) {
        return MediaEngine.add(new MediaEngine.Track(id, "video", null));
    }
}
