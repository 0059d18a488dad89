/*
 * Orders Vec3 values by their x coordinates only, through ComparisonUtils.compare; y and z never
 * affect the result.
 */
package app.model;

import app.compare.ComparisonUtils;

import java.util.Comparator;

public final class Vector3Comparator implements Comparator {
	@Override
	public final int compare(Object left, Object right) {
		int comparison = ComparisonUtils.compare(((Vec3) left).x, ((Vec3) right).x);
		return comparison;
	}
}
