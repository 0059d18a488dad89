/*
 * Value record of a frame rate, frame count and duration in microseconds, plus a codec string.
 * equals, hashCode and toString cover all four fields.
 */
package app.document2;

public final class SubmittedVideoClock {
	public final FrameRate frameRate;
	public final long frameCount;
	public final long durationUs;
	/**
	 * Fixed for every instance rather than taken from the constructor, yet it still takes part in
	 * equals, hashCode and toString.
	 */
	public final String codec = "avc1";

	public SubmittedVideoClock(FrameRate frameRate, long frameCount, long durationUs) {
		this.frameRate = frameRate;
		this.frameCount = frameCount;
		this.durationUs = durationUs;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof SubmittedVideoClock)) {
			return false;
		} else {
			SubmittedVideoClock clock = (SubmittedVideoClock)other;
			if (!le.k_2.c(this.frameRate, clock.frameRate)) {
				return false;
			} else if (this.frameCount != clock.frameCount) {
				return false;
			} else if (this.durationUs != clock.durationUs) {
				return false;
			} else {
				return le.k_2.c(this.codec, clock.codec);
			}
		}
	}

	@Override
	public final int hashCode() {
		// Folds the fields in declaration order with multiplier 31. Swapping frameCount and
		// durationUs therefore usually changes the hash.
		int result = this.frameRate.hashCode() * 31 + Long.hashCode(this.frameCount);
		result = result * 31 + Long.hashCode(this.durationUs);
		return result * 31 + this.codec.hashCode();
	}

	@Override
	public final String toString() {
		String text = "SubmittedVideoClock(frameRate=" + this.frameRate + ", frameCount=" + this.frameCount + ", durationUs=" + this.durationUs + ", codec=" + this.codec + ")";
		return text;
	}
}
