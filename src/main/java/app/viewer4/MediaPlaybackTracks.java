/*
 * Immutable record of four flags for a media file: whether it has video and audio tracks, plus
 * supportedVideo and supportedAudio. It is compared, hashed and printed by all four fields.
 */
package app.viewer4;

import app.layout.LayoutMath;
import app.opener.StringHelper;
import lf.HashMix;

public final class MediaPlaybackTracks {
	public final boolean hasVideo;
	public final boolean hasAudio;
	public final boolean supportedVideo;
	public final boolean supportedAudio;

	public MediaPlaybackTracks(boolean hasVideo, boolean hasAudio, boolean supportedVideo, boolean supportedAudio) {
		this.hasVideo = hasVideo;
		this.hasAudio = hasAudio;
		this.supportedVideo = supportedVideo;
		this.supportedAudio = supportedAudio;
	}

	/**
	 * Equal only when the other object is a MediaPlaybackTracks whose four flags all match; null
	 * or any other type gives false.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MediaPlaybackTracks)) {
			return false;
		}
		MediaPlaybackTracks m = (MediaPlaybackTracks) obj;
		if (this.hasVideo != m.hasVideo) {
			return false;
		}
		if (this.hasAudio != m.hasAudio) {
			return false;
		}
		if (this.supportedVideo != m.supportedVideo) {
			return false;
		}
		if (this.supportedAudio != m.supportedAudio) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Mixes the flags in field order with factor 31; because it reads the same four fields as
		// equals, equal instances hash alike.
		int h;
		h = Boolean.hashCode(this.hasVideo) * 31;
		h = HashMix.mix(
				HashMix.mix(h, 31, this.hasAudio),
				31, this.supportedVideo);
		return Boolean.hashCode(this.supportedAudio) + h;
	}

	@Override
	public final String toString() {
		StringBuilder sb = LayoutMath.buildBoolStringBuilder("MediaPlaybackTracks(hasVideo=", ", hasAudio=", ", supportedVideo=", this.hasVideo, this.hasAudio);
		return StringHelper.appendTail(sb, this.supportedVideo, ", supportedAudio=", this.supportedAudio, ")");
	}
}
