/*
 * Callback interface called from native code for each RTP or RTCP packet sent or received, with
 * its media type, stream ID, time value and packet buffer.
 */
package org.webrtc;

import java.nio.ByteBuffer;

public interface KdvPacketObserver {
	@CalledByNative
	void onSendPacket(boolean isRtcp, MediaStreamTrack.MediaType mediaType, String streamID, Long toTargetTime,
	                  ByteBuffer toPacketBuffer);

	@CalledByNative
	void onRecvPacket(boolean isRtcp, MediaStreamTrack.MediaType mediaType, String streamID, Long fromSourceTime,
	                  ByteBuffer fromPacketBuffer);
}
