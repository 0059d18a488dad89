/*
 * Value type for a canvas whose width is fixed at 960 pixels; only height and scale vary, and the
 * constant width still feeds hashCode and toString.
 */
package pptx;

import app.coroutine.jobs.HashUtil;

public final class PptxCanvasSize {
	public final int heightPx;
	public final double scale;
	public PptxCanvasSize(double scale, int heightPx) {
		this.heightPx = heightPx;
		this.scale = scale;
	}
	public int getHeightPx() {
		return heightPx;
	}
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof PptxCanvasSize)) {
			return false;
		}
	
		PptxCanvasSize other = (PptxCanvasSize) o;
		if (heightPx != other.heightPx) {
			return false;
		}
		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
		if (Double.compare(scale, other.scale) != 0) {
			return false;
		}
		return true;
	}
	public int hashCode() {
		int result = Integer.hashCode(960) * 31;
		result = HashUtil.combine(heightPx, result, 31);
		result = Double.hashCode(scale) + result;
		return result;
	}
	public String toString() {
		return "PptxCanvas(widthPx=960, heightPx=" + heightPx + ", scale=" + scale + ")";
	}
}
