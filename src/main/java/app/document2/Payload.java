/*
 * Immutable pair of a long offset and an extension string. Equality covers both fields, and the
 * text form is built with a StringBuilder.
 */
package app.document2;

public final class Payload {
	public final long offset;
	public final String extension;

	public Payload(long offset, String extension) {
		this.offset = offset;
		this.extension = extension;
	}

	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Payload)) return false;
		Payload other2 = (Payload) other;
		if (this.offset != other2.offset) return false;
		if (!le.k_2.c(this.extension, other2.extension)) return false;
		return true;
	}

	public final int hashCode() {
		// Computes Long.hashCode(offset) * 31 + extension.hashCode(). Because extension.hashCode()
		// is called directly, hashing needs a non-null extension, which the constructor does not
		// check.
		int result = Long.hashCode(this.offset);
		result = result * 31 + this.extension.hashCode();
		return result;
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Payload(offset=");
		sb.append(this.offset);
		sb.append(", extension=");
		sb.append(this.extension);
		sb.append(")");
		return sb.toString();
	}
}
