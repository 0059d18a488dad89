/*
 * Immutable value that pairs image info with a data offset and two direction flags for the y and x
 * axes. Equality and hashing cover all four fields, with info compared through its own equals.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class HdrHeader {
	public final HdrImageInfo info;
	public final int dataOffset;
	public final boolean yPositive;
	public final boolean xPositive;

	public HdrHeader(HdrImageInfo info, int dataOffset, boolean yPositive, boolean xPositive) {
		this.info = info;
		this.dataOffset = dataOffset;
		this.yPositive = yPositive;
		this.xPositive = xPositive;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof HdrHeader)) {
			return false;
		} else {
			HdrHeader that = (HdrHeader)other;
			// Intrinsics.areEqual compares null-aware, so two headers that both have a null info
			// still match on this field.
			if (!Intrinsics.areEqual(info, that.info)) {
				return false;
			} else if (dataOffset != that.dataOffset) {
				return false;
			} else if (yPositive != that.yPositive) {
				return false;
			} else {
				return xPositive == that.xPositive;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Hashes info, dataOffset, yPositive and xPositive in the same order that equals compares
		// them, using multiplier 31.
		int result = info.hashCode() * 31;
		result = ((result + Integer.hashCode(dataOffset)) * 31 + Boolean.hashCode(yPositive)) * 31;
		return Boolean.hashCode(xPositive) + result;
	}

	@Override
	public final String toString() {
		return "HdrHeader(info=" + info + ", dataOffset=" + dataOffset + ", yPositive=" + yPositive + ", xPositive=" + xPositive + ")";
	}
}
