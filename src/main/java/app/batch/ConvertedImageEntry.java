/*
 * Value holder that pairs an image name with its bytes, with equality, hashing and a text form
 * built over both fields.
 */
package app.batch;

import java.util.Arrays;

import app.ripple.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ConvertedImageEntry {

	public final String name;
	public final byte[] bytes;

	public ConvertedImageEntry(String name, byte[] bytes) {
		// A null name throws here. bytes may be null, which Arrays.hashCode maps to 0.
		Intrinsics.checkNotNullParameter(name, "name");
		this.name = name;
		this.bytes = bytes;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ConvertedImageEntry)) {
			return false;
		}
		ConvertedImageEntry convertedImageEntry = (ConvertedImageEntry) other;
		return Intrinsics.areEqual(this.name, convertedImageEntry.name) && Intrinsics.areEqual(this.bytes, convertedImageEntry.bytes);
	}

	public final int hashCode() {
		// Example: name "a" (hash 97) with an empty array (hash 1) gives 1 + 97*31 = 3008.
		return Arrays.hashCode(this.bytes) + (this.name.hashCode() * 31);
	}

	public final String toString() {
		return StringUtils.concat("ConvertedImageEntry(name=", this.name, ", bytes=", Arrays.toString(this.bytes), ")");
	}
}
