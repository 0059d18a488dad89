/*
 * An immutable two-dimensional point with double coordinates.
 */
package app.rtf;

public final class Point2 {
	public final double x;
	public final double y;

	public Point2(double x, double y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if(!(other instanceof Point2))
			return false;
		final Point2 that = (Point2) other;
		// Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
		// Double.hashCode, so equal points always hash equally.
		if(Double.compare(this.x, that.x) != 0)
			return false;
		if(Double.compare(this.y, that.y) != 0)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int result = Double.hashCode(this.x);
		result = result * 31 + Double.hashCode(this.y);
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("Point(");
		builder.append("x=").append(this.x).append(", ");
		builder.append("y=").append(this.y).append(")");
		return builder.toString();
	}
}
