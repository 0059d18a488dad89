/*
 * Immutable bundle of twelve long byte and pixel counts, with value equality, a hash and a
 * readable text form. The static copy builds a new instance from an existing one. Each mask bit
 * chooses, for one field, between the existing value and the matching argument. sourceBytes and
 * retainedPlanBytes are always carried over unchanged. A fixed parserScratchBytes value appears in
 * the hash and the text but is not a field.
 */
package app.document2;

public final class Cost2 {

	public final long sourceBytes;
	public final long retainedPlanBytes;
	public final long maxTileAnnexBBytes;
	public final long totalAnnexBBytes;
	public final long totalCodedPixels;
	public final long maxCodedTilePixels;
	public final long maxDecodedPictures;
	public final long outputBytes;
	public final long rowScratchBytes;
	public final long resampleScratchBytes;
	public final long minimumNativeBytes;
	public final long alphaPlaneBytes;

	public final long getRetainedPlanBytes() {
		return this.retainedPlanBytes;
	}

	public Cost2(long sourceBytes, long retainedPlanBytes, long maxTileAnnexBBytes, long totalAnnexBBytes, long totalCodedPixels, long maxCodedTilePixels, long maxDecodedPictures, long outputBytes, long rowScratchBytes, long resampleScratchBytes, long minimumNativeBytes, long alphaPlaneBytes) {
		this.sourceBytes = sourceBytes;
		this.retainedPlanBytes = retainedPlanBytes;
		this.maxTileAnnexBBytes = maxTileAnnexBBytes;
		this.totalAnnexBBytes = totalAnnexBBytes;
		this.totalCodedPixels = totalCodedPixels;
		this.maxCodedTilePixels = maxCodedTilePixels;
		this.maxDecodedPictures = maxDecodedPictures;
		this.outputBytes = outputBytes;
		this.rowScratchBytes = rowScratchBytes;
		this.resampleScratchBytes = resampleScratchBytes;
		this.minimumNativeBytes = minimumNativeBytes;
		this.alphaPlaneBytes = alphaPlaneBytes;
	}

	/**
	 * Mask bits 0x8 through 0x1000 each select one field: a set bit keeps the value from cost, a
	 * clear bit takes the argument. Bits below 0x8 have no effect here. For example, mask 0x18
	 * keeps cost's maxTileAnnexBBytes and totalAnnexBBytes, takes the other seven counts from the
	 * arguments and sets alphaPlaneBytes to 0.
	 */
	public static Cost2 copy(Cost2 cost, long maxTileAnnexBBytes, long totalAnnexBBytes, long totalCodedPixels, long maxCodedTilePixels, long maxDecodedPictures, long outputBytes, long rowScratchBytes, long resampleScratchBytes, long minimumNativeBytes, int mask) {
		// There are no parameters for these two fields, so they always come from cost.
		long sourceBytes = cost.sourceBytes;
		long retainedPlanBytes = cost.retainedPlanBytes;
		long newMaxTileAnnexBBytes = (mask & 8) != 0 ? cost.maxTileAnnexBBytes : maxTileAnnexBBytes;
		long newTotalAnnexBBytes = (mask & 0x10) != 0 ? cost.totalAnnexBBytes : totalAnnexBBytes;
		long newTotalCodedPixels = (mask & 0x20) != 0 ? cost.totalCodedPixels : totalCodedPixels;
		long newMaxCodedTilePixels = (mask & 0x40) != 0 ? cost.maxCodedTilePixels : maxCodedTilePixels;
		long newMaxDecodedPictures = (mask & 0x80) != 0 ? cost.maxDecodedPictures : maxDecodedPictures;
		long newOutputBytes = (mask & 0x100) != 0 ? cost.outputBytes : outputBytes;
		long newRowScratchBytes = (mask & 0x200) != 0 ? cost.rowScratchBytes : rowScratchBytes;
		long newResampleScratchBytes = (mask & 0x400) != 0 ? cost.resampleScratchBytes : resampleScratchBytes;
		long newMinimumNativeBytes = (mask & 0x800) != 0 ? cost.minimumNativeBytes : minimumNativeBytes;
		// No alphaPlaneBytes argument exists, so a clear 0x1000 bit resets the field to 0 instead
		// of to a caller's value.
		long newAlphaPlaneBytes = (mask & 0x1000) != 0 ? cost.alphaPlaneBytes : 0L;
		return new Cost2(sourceBytes, retainedPlanBytes, newMaxTileAnnexBBytes, newTotalAnnexBBytes, newTotalCodedPixels, newMaxCodedTilePixels, newMaxDecodedPictures, newOutputBytes, newRowScratchBytes, newResampleScratchBytes, newMinimumNativeBytes, newAlphaPlaneBytes);
	}

	/**
	 * Compares all twelve fields in declaration order and returns false at the first mismatch. The
	 * same reference, or all twelve fields equal, gives true.
	 */
	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof Cost2)) {
				return false;
			} else {
				Cost2 that = (Cost2)other;
				if (this.sourceBytes != that.sourceBytes) {
					return false;
				} else if (this.retainedPlanBytes != that.retainedPlanBytes) {
					return false;
				} else if (this.maxTileAnnexBBytes != that.maxTileAnnexBBytes) {
					return false;
				} else if (this.totalAnnexBBytes != that.totalAnnexBBytes) {
					return false;
				} else if (this.totalCodedPixels != that.totalCodedPixels) {
					return false;
				} else if (this.maxCodedTilePixels != that.maxCodedTilePixels) {
					return false;
				} else if (this.maxDecodedPictures != that.maxDecodedPictures) {
					return false;
				} else if (this.outputBytes != that.outputBytes) {
					return false;
				} else if (this.rowScratchBytes != that.rowScratchBytes) {
					return false;
				} else if (this.resampleScratchBytes != that.resampleScratchBytes) {
					return false;
				} else if (this.minimumNativeBytes != that.minimumNativeBytes) {
					return false;
				} else if (this.alphaPlaneBytes != that.alphaPlaneBytes) {
					return false;
				}
			}
		}
		return true;
	}

	public final int hashCode() {
		// Folds the fields in declaration order with the usual multiply-by-31 step, and inserts
		// the fixed term after retainedPlanBytes.
		int result = Long.hashCode(this.sourceBytes);
		result = result * 31 + Long.hashCode(this.retainedPlanBytes);
		// parserScratchBytes is a fixed value
		result = result * 31 + Long.hashCode(25165824L);
		result = result * 31 + Long.hashCode(this.maxTileAnnexBBytes);
		result = result * 31 + Long.hashCode(this.totalAnnexBBytes);
		result = result * 31 + Long.hashCode(this.totalCodedPixels);
		result = result * 31 + Long.hashCode(this.maxCodedTilePixels);
		result = result * 31 + Long.hashCode(this.maxDecodedPictures);
		result = result * 31 + Long.hashCode(this.outputBytes);
		result = result * 31 + Long.hashCode(this.rowScratchBytes);
		result = result * 31 + Long.hashCode(this.resampleScratchBytes);
		result = result * 31 + Long.hashCode(this.minimumNativeBytes);
		return result * 31 + Long.hashCode(this.alphaPlaneBytes);
	}

	public final String toString() {
		// Uses the prefix Cost( rather than the class name, and prints the fixed
		// parserScratchBytes between retainedPlanBytes and maxTileAnnexBBytes.
		return "Cost(sourceBytes=" + this.sourceBytes + ", retainedPlanBytes=" + this.retainedPlanBytes + ", parserScratchBytes=25165824, maxTileAnnexBBytes=" + this.maxTileAnnexBBytes + ", totalAnnexBBytes=" + this.totalAnnexBBytes + ", totalCodedPixels=" + this.totalCodedPixels + ", maxCodedTilePixels=" + this.maxCodedTilePixels + ", maxDecodedPictures=" + this.maxDecodedPictures + ", outputBytes=" + this.outputBytes + ", rowScratchBytes=" + this.rowScratchBytes + ", resampleScratchBytes=" + this.resampleScratchBytes + ", minimumNativeBytes=" + this.minimumNativeBytes + ", alphaPlaneBytes=" + this.alphaPlaneBytes + ")";
	}
}
