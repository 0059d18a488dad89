/*
 * Pairs a family with an extension string as a value key, so two keys built from the same pair
 * compare equal and hash alike. Families compare by reference and extensions by string content.
 */
package app.office2;

import java.util.Objects;

/** Key for one exact extension within a family. */
public final class ExactFormatKey implements BitmapDecoder2 {
	public final OfficeFamily family;
	public final String extension;

	public ExactFormatKey(OfficeFamily family, String extension) {
		this.family = family;
		this.extension = extension;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ExactFormatKey)) {
			return false;
		} else {
			ExactFormatKey key = (ExactFormatKey)other;
			if (this.family != key.family) {
				return false;
			} else {
				return Objects.equals(this.extension, key.extension);
			}
		}
	}

	@Override
	public final int hashCode() {
		int familyHash = this.family.hashCode();
		// Mixes the two hashes as family hash times 31 plus extension hash, so keys that are equal
		// under equals also get equal hash codes.
		return familyHash * 31 + this.extension.hashCode();
	}

	@Override
	public final String toString() {
		return "Exact(family=" + this.family + ", extension=" + this.extension + ")";
	}
}
