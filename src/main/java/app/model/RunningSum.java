/*
 * Accumulates a mutable vector sum together with the number of values added.
 */
package app.model;

import app.util.Checks;

public final class RunningSum {
	public Vec3 sum;
	public long count;

	public RunningSum(Vec3 sum, long count) {
		Checks.checkNotNull(sum, "sum");
		this.sum = sum;
		this.count = count;
	}
}
