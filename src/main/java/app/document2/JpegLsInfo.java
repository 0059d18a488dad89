/*
 * Holds width, height, channel count and precision as an immutable value with field-wise equality
 * and hashing.
 */
package app.document2;

public final class JpegLsInfo {

	public final int width;
	public final int height;
	public final int channels;
	public final int precision;

	public JpegLsInfo(int width, int height, int channels, int precision) {
		this.width = width;
		this.height = height;
		this.channels = channels;
		this.precision = precision;
	}

	@Override
	public String toString() {
		return "JpegLsInfo(width=" + this.width + ", height=" + this.height + ", channels=" + this.channels + ", precision=" + this.precision + ")";
	}

	/**
	 * Mixes the four ints with the multiplier 31. For width 2, height 3, channels 1 and precision
	 * 8, the result is ((2*31+3)*31+1)*31+8 = 62504.
	 */
	@Override
	public int hashCode() {
		int result = Integer.hashCode(this.width);
		result = 31 * result + Integer.hashCode(this.height);
		result = 31 * result + Integer.hashCode(this.channels);
		result = 31 * result + Integer.hashCode(this.precision);
		return result;
	}

	/**
	 * Checks the fields in the same order as hashCode and stops at the first difference.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof JpegLsInfo)) {
			return false;
		} else {
			JpegLsInfo other = (JpegLsInfo)o;
			if (this.width != other.width) {
				return false;
			} else if (this.height != other.height) {
				return false;
			} else if (this.channels != other.channels) {
				return false;
			} else {
				return this.precision == other.precision;
			}
		}
	}

}
