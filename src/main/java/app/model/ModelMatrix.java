/*
 * Wraps a 4x4 matrix stored column-major in 16 doubles, applying it to points and composing it
 * with other matrices; composition checks that each entry stays finite and within 1e12.
 */
package app.model;

import app.document.util.DocumentUtils;
import app.text.StringConcat;
import app.util.Checks;

import java.util.Arrays;

public final class ModelMatrix {
	public final double[] m;

	public ModelMatrix(double[] m) {
		this.m = m;
	}

	/**
	 * Treats p as a point with w = 1: entries 12, 13 and 14 add the translation, and the bottom
	 * row (3, 7, 11, 15) is ignored, so no perspective divide occurs.
	 */
	public final Vec3 transform(Vec3 p) {
		Checks.checkNotNull(p, "p");
		double[] values = m;
		double x = (values[0] * p.x)
			+ (values[4] * p.y)
			+ (values[8] * p.z)
			+ values[12];
		double y = (values[1] * p.x)
			+ (values[5] * p.y)
			+ (values[9] * p.z)
			+ values[13];
		double z = (values[2] * p.x)
			+ (values[6] * p.y)
			+ (values[10] * p.z)
			+ values[14];
		Vec3 result = new Vec3(x, y, z);
		result.checkFinite();
		return result;
	}

	/**
	 * Computes this·b, where the result entry (r, c) at c·4 + r sums this(r, k)·b(k, c).
	 * Transforming with the product applies b first and then this, so a translation times a scale
	 * scales a point before moving it.
	 */
	public final ModelMatrix multiply(ModelMatrix b) {
		Checks.checkNotNull(b, "b");
		double[] result = new double[16];
		boolean extracted;
		int row = 0;
		while (row < 4) {
			int col = 0;
			while (col < 4) {
				int index = 0;
				while (index < 4) {
					int resultIndex = (row * 4) + col;
					result[resultIndex] += m[(index * 4) + col] * b.m[(row * 4) + index];
					++index;
				}
				++col;
			}
			++row;
		}
		int index = 0;
		while (index < 16) {
			double value = result[index];
			// NaN fails both comparisons, so it counts as out of range like infinity.
			if (!(Math.abs(value) <= Double.MAX_VALUE && Math.abs(value) <= 1_000_000_000_000.0)) {
				extracted = false;
				DocumentUtils.requireValidModel(extracted);
				return new ModelMatrix(result);
			}
			++index;
		}
		extracted = true;
		DocumentUtils.requireValidModel(extracted);
		return new ModelMatrix(result);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ModelMatrix)) {
			return false;
		}
		ModelMatrix matrix = (ModelMatrix) other;
		if (!Checks.areEqual(m, matrix.m)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(m);
	}

	@Override
	public final String toString() {
		String text = StringConcat.concatThree(
			"ModelMatrix(m=",
			Arrays.toString(m),
			")"
		);
		return text;
	}
}
