/*
 * Page layout settings with fixed point sizes for page, margins, font, lines, columns, row
 * headers, padding and header height, and no instance fields.
 */
package xlsx;

import hashing.HashHelpers;

public final class PageSettings {
	@Override
	public boolean equals(Object other) {
		// Each comparison is between two identical constants, so any two PageSettings instances
		// are equal.
		return this == other || other instanceof PageSettings && Double.compare(792.0, 792.0) == 0 && Double.compare(612.0, 612.0) == 0
				&& Double.compare(24.0, 24.0) == 0 && Double.compare(10.0, 10.0) == 0 && Double.compare(13.0, 13.0) == 0
				&& Double.compare(112.0, 112.0) == 0 && Double.compare(36.0, 36.0) == 0 && Double.compare(4.0, 4.0) == 0
				&& Double.compare(24.0, 24.0) == 0;
	}

	@Override
	public int hashCode() {
		// Mixes the same constants that toString reports, so every instance has the same hash,
		// which is consistent with equals.
		int hash = HashHelpers.mixDouble(4.0,
				HashHelpers.mixDouble(36.0,
				HashHelpers.mixDouble(112.0,
				HashHelpers.mixDouble(13.0, HashHelpers.mixDouble(10.0, HashHelpers.mixDouble(24.0, HashHelpers.mixDouble(612.0, Double.hashCode(792.0) * 31, 31), 31), 31),
				31), 31), 31), 31);
		return Double.hashCode(24.0) + hash;
	}

	@Override
	public String toString() {
		return "Settings(pageWidthPt=792.0, pageHeightPt=612.0, marginPt=24.0, fontSizePt=10.0, lineHeightPt=13.0, columnWidthPt=112.0, rowHeaderWidthPt=36.0, cellPaddingPt=4.0, headerHeightPt=24.0)";
	}
}
