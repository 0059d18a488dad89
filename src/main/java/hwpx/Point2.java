/*
 * Immutable 2-D point of two doubles, with value equality, a hash made from both coordinates, and
 * the text "Point(x=…, y=…)".
 */
package hwpx;

import app.viewer4.ViewerUtils;
import strings.Strings;

public final class Point2 {
	public final double x;
	public final double y;

	public Point2(double x, double y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof Point2)) {
			return false;
		}

		Point2 point = (Point2) obj;
		// Compares through Double.equals rather than ==, so NaN matches NaN and 0.0 differs from
		// -0.0, which agrees with Double.hashCode in hashCode.
		if (!Double.valueOf(x).equals(point.x) || !Double.valueOf(y).equals(point.y)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(y) + (Double.hashCode(x) * 31);
	}

	@Override
	public String toString() {
		return ViewerUtils.appendDoubleThen(Strings.builderWithDouble(x, "Point(x=", ", y="), y, ")");
	}
}
