/*
 * Immutable description of a fill: a color, an optional hatch style, an optional pattern bitmap
 * and a flag for a brush that paints nothing. MetafileContext selects instances as its current
 * brush and turns their pattern or hatch into paint in createPaint.
 */
package app.emf;

import app.ripple.StringUtils;

public final class Brush implements GdiObject2 {
	public final boolean isNull;
	public final int argb;
	public final Integer hatch;
	public final PixelBitmap pattern;

	// Bits set in mask select the default value for hatch (4) and pattern (8)
	public Brush(int argb, int mask, Integer hatch, PixelBitmap pattern, boolean isNull) {
		// Example: mask 12 sets bits 4 and 8, so hatch and pattern both end up null whatever was
		// passed; mask 4 drops only the hatch.
		Integer hatchValue = (mask & 4) != 0 ? null : hatch;
		PixelBitmap patternValue = (mask & 8) != 0 ? null : pattern;
		this.isNull = isNull;
		this.argb = argb;
		this.hatch = hatchValue;
		this.pattern = patternValue;
	}

	public final Integer getHatch() {
		return hatch;
	}

	public final PixelBitmap getPattern() {
		return pattern;
	}

	public final boolean isNull() {
		return isNull;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Brush)) {
			return false;
		}
		Brush other = (Brush) o;
		if (isNull != other.isNull) {
			return false;
		}
		if (argb != other.argb) {
			return false;
		}
		if (!ae.l_2.c(hatch, other.hatch)) {
			return false;
		}
		if (!ae.l_2.c(pattern, other.pattern)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The hash covers the same four fields that equals compares, and a null hatch or pattern
		// adds 0.
		int result = Boolean.hashCode(isNull) * 31;
		int withArgb = StringUtils.addHash(this.argb, result, 31);
		Integer hatch = this.hatch;
		int withHatch = (withArgb + (hatch == null ? 0 : hatch.hashCode())) * 31;
		PixelBitmap pattern = this.pattern;
		return withHatch + (pattern != null ? pattern.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return "Brush(isNull=" + isNull + ", argb=" + argb + ", hatch=" + hatch + ", pattern=" + pattern + ")";
	}
}
