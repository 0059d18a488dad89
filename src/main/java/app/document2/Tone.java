/*
 * Immutable trio of int adjustments: exposure, saturation and warmth. Each must lie in -100..100
 * inclusive, or the constructor throws. Highlights and shadows have no fields; they appear only as
 * constant zeros in the range check, the hash and the text. copy and the mask constructor both go
 * through the main constructor, so the range is always checked.
 */
package app.document2;

public final class Tone {
	public final int exposure;
	public final int saturation;
	public final int warmth;

	public Tone(int exposure, int saturation, int warmth) {
		this.exposure = exposure;
		this.saturation = saturation;
		this.warmth = warmth;
		// highlights and shadows are fixed at 0 but are still range-checked with the other values
		for (Object item : o7.s_2.x(new Integer[]{exposure, 0, 0, saturation, warmth})) {
			int value = ((Number) item).intValue();
			// value < 101 makes 100 the inclusive upper bound, so 100 passes and 101 throws
			// IllegalArgumentException.
			if (!(value >= -100 && value < 101)) {
				throw new IllegalArgumentException("Failed requirement.");
			}
		}
	}

	public Tone(int mask) {
		// Bit 1 set gives exposure 0, and clear gives 20. Saturation and warmth are always 0.
		this((mask & 1) != 0 ? 0 : 20, 0, 0);
	}

	public static Tone copy(Tone tone, int exposure, int saturation, int warmth, int mask) {
		// Bits 1, 8 and 0x10 keep the existing exposure, saturation and warmth; bits 2 and 4 have
		// no effect.
		int newExposure = (mask & 1) != 0 ? tone.exposure : exposure;
		int newSaturation = (mask & 8) != 0 ? tone.saturation : saturation;
		int newWarmth = (mask & 0x10) != 0 ? tone.warmth : warmth;
		return new Tone(newExposure, newSaturation, newWarmth);
	}

	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof Tone)) {
				return false;
			} else {
				Tone that = (Tone)other;
				if (this.exposure != that.exposure) {
					return false;
				} else if (this.saturation != that.saturation) {
					return false;
				} else if (this.warmth != that.warmth) {
					return false;
				}
			}
		}
		return true;
	}

	public final int hashCode() {
		int result = Integer.hashCode(this.exposure);
		// The two constant zeros stand for highlights and shadows, so the hash keeps the same
		// five-term shape as the text.
		result = result * 31 + Integer.hashCode(0);
		result = result * 31 + Integer.hashCode(0);
		result = result * 31 + Integer.hashCode(this.saturation);
		return result * 31 + Integer.hashCode(this.warmth);
	}

	public final String toString() {
		return "Tone(exposure=" + this.exposure + ", highlights=0, shadows=0, saturation=" + this.saturation + ", warmth=" + this.warmth + ")";
	}
}
