/*
 * Wraps a count of submitted PCM frames; the other clock parameters are fixed constants.
 */
package app.document2;

/**
 * Sample rate 48000, 2 channels, first PTS 0.
 */
public final class SubmittedPcmClock {
	public final long frameCount;

	public SubmittedPcmClock(long frameCount) {
		this.frameCount = frameCount;
	}

	public java.lang.String toString() {
		return "SubmittedPcmClock(frameCount=" + this.frameCount + ", sampleRate=" + 48000 + ", channels=" + 2 + ", firstPtsUs=" + 0L + ")";
	}

	/**
	 * The constants add the same amount to every hash, so only frameCount distinguishes instances;
	 * this matches equals, which compares frameCount alone.
	 */
	public int hashCode() {
		long count = this.frameCount;
		return ((Long.hashCode(count) * 31 + 48000) * 31 + 2) * 31 + Long.hashCode(0L);
	}

	public boolean equals(java.lang.Object other) {
		if (this != other) {
			if (!(other instanceof SubmittedPcmClock)) {
				return false;
			}

			SubmittedPcmClock clock = (SubmittedPcmClock) other;
			if (this.frameCount != clock.frameCount) {
				return false;
			}
		}

		return true;
	}

}
