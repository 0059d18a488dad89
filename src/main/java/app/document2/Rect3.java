/*
 * Immutable float rectangle given by its left, bottom, right and top edges. Width and height are
 * computed from those edges on each call. getHeight subtracts bottom from top, so the height is
 * positive when top lies above bottom.
 */
package app.document2;

public final class Rect3 {
	public final float bottom;

	public final float left;

	public final float right;

	public final float top;

	public Rect3(float left, float bottom, float right, float top) {
		this.left = left;
		this.bottom = bottom;
		this.right = right;
		this.top = top;
	}

	public final float getBottom() {
		return this.bottom;
	}

	/**
	 * Example: bottom 10 and top 50 give 40; left 0 and right 100 give a width of 100. Swapped
	 * edges give negative sizes, since nothing reorders them.
	 */
	public final float getHeight() {
		return this.top - this.bottom;
	}

	public final float getTop() {
		return this.top;
	}

	public final float getWidth() {
		return this.right - this.left;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof Rect3)) return false;
		Rect3 rect3 = (Rect3) obj;
		
		// Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
		// keeps equals consistent with Float.hashCode below.
		if (Float.compare(this.left, rect3.left) != 0) return false;
		
		if (Float.compare(this.bottom, rect3.bottom) != 0) return false;
		
		if (Float.compare(this.right, rect3.right) != 0) return false;
		
		if (Float.compare(this.top, rect3.top) != 0) return false;

		return true;
	}

	@Override
	public final int hashCode() {
		int result = Float.hashCode(this.left);
		
		result = Float.hashCode(this.bottom) + 31 * result;
		
		result = Float.hashCode(this.right) + 31 * result;
		
		result = 31 * result + Float.hashCode(this.top);
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Rect(left=");
		sb.append(this.left);
		sb.append(", bottom=");
		sb.append(this.bottom);
		sb.append(", right=");
		sb.append(this.right);
		sb.append(", top=");
		sb.append(this.top);
		sb.append(")");
		return sb.toString();
	}
}
