/*
 * Immutable record, built from native code, describing one RTP source: its timestamp in
 * milliseconds, source ID, audio level, and whether that ID is an SSRC or a CSRC.
 */
package org.webrtc;

public class KdvRtpSource {
	public final Integer timestamp_ms_;
	public final Integer source_id_;
	public final Integer audio_level_;
	public final KdvRtpSourceType source_type_;

	@CalledByNative
	public KdvRtpSource(Integer timestamp_ms, Integer source_id, KdvRtpSourceType type, Integer audio_level) {
		timestamp_ms_ = timestamp_ms;
		source_type_ = type;
		source_id_ = source_id;
		audio_level_ = audio_level;
	}

	public enum KdvRtpSourceType {
		RTP_SOURCE_SSRC(
				0
		),
		RTP_SOURCE_CSRC(
				1
		);

		private final int nativeIndex;

		KdvRtpSourceType(int nativeIndex) {
			this.nativeIndex = nativeIndex;
		}

		@CalledByNative("KdvRtpSourceType")
		static KdvRtpSourceType fromNativeIndex(int nativeIndex) {
			// A linear search maps a native index back to its constant, so 1 gives
			// RTP_SOURCE_CSRC; any index other than 0 or 1 throws.
			for (KdvRtpSourceType type : KdvRtpSourceType.values()) {
				if (type.getNative() == nativeIndex) {
					return type;
				}
			}
			throw new IllegalArgumentException("Unknown native source type: " + nativeIndex);
		}

		public int getNative() {
			return this.nativeIndex;
		}
	}
}
