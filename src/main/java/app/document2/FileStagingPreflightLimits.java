/*
 * Computes how many bytes to reserve before staging a file. Instances hold no state, so all of
 * them are equal and share one hash.
 */
package app.document2;

import app.navigation.MathUtils;

public final class FileStagingPreflightLimits {

	// Negative sizes get the reserve floor; otherwise size plus slack, kept between floor and upper bound
	public final long clampStageReserve(long size) {
		// For example, 1 MiB becomes 9 MiB and is raised to the 16 MiB floor, 50 MiB becomes 58
		// MiB, and 200 MiB is capped at 128 MiB.
		return size < 0L ? 16777216L : MathUtils.coerceIn(size + 8388608L, 16777216L, 134217728L);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		return o instanceof FileStagingPreflightLimits;
	}

	@Override
	public int hashCode() {
		int result = Long.hashCode(2147483648L);
		result = 31 * result + Long.hashCode(134217728L);
		result = 31 * result + Long.hashCode(16777216L);
		result = 31 * result + Long.hashCode(8388608L);
		return result;
	}

	@Override
	public String toString() {
		return "FileStagingPreflightLimits(maxKnownFileBytes=2147483648, minFreeBytesAfterStage=134217728, reserveFloorBytes=16777216, reserveSlackBytes=8388608)";
	}
}
