/*
 * Immutable output of an asset conversion: the produced bytes, their media type and a flag marking
 * an incomplete result. The constructor's mask can override that flag.
 */
package app.emf;

import app.layout.LayoutMath;
import hashing.HashMix;
import text.StringConcat;

import java.util.Arrays;

public final class OfficeAssetConversionResult {
	/**
	 * Stored as passed, not copied.
	 */
	public final byte[] bytes;
	public final String mediaType;
	public final boolean incomplete;

	// Bit 4 in mask selects the default value for incomplete
	public OfficeAssetConversionResult(byte[] bytes, String mediaType, boolean incomplete, int mask) {
		// Example: mask 4 forces incomplete to false even when true was passed; mask 0 keeps the
		// argument.
		boolean incompleteValue = (mask & 4) != 0 ? false : incomplete;
		this.bytes = bytes;
		this.mediaType = mediaType;
		this.incomplete = incompleteValue;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o instanceof OfficeAssetConversionResult) {
			OfficeAssetConversionResult other = (OfficeAssetConversionResult) o;
			if (bytes.equals(other.bytes) && mediaType.equals(other.mediaType) && incomplete == other.incomplete) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// The byte array contributes its contents through Arrays.hashCode.
		int result = HashMix.addBooleanHash(StringConcat.addHash(Arrays.hashCode(bytes) * 31, mediaType, 31), 31, incomplete);
		return Boolean.hashCode(false) + result;
	}

	@Override
	public final String toString() {
		return LayoutMath.appendAndClose(", reducedResolution=false)",
				StringConcat.builderOf("OfficeAssetConversionResult(bytes=", Arrays.toString(bytes), ", mediaType=", mediaType, ", incomplete="),
				incomplete);
	}
}
