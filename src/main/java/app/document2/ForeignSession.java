/*
 * Marker32 value type wrapping one sessionKind string; equality, hash and the Foreign(...) text
 * all depend on sessionKind alone.
 */
package app.document2;

public final class ForeignSession implements Marker32 {

	public final String sessionKind;

	public ForeignSession(String sessionKind) {
		this.sessionKind = sessionKind;
	}

	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof ForeignSession)) {
				return false;
			} else if (!le.k_2.c(this.sessionKind, ((ForeignSession)other).sessionKind)) {
				return false;
			}
		}
		return true;
	}

	public final int hashCode() {
		// Calls sessionKind.hashCode() directly, so hashing needs a non-null sessionKind; the
		// constructor does not check this.
		return this.sessionKind.hashCode();
	}

	public final String toString() {
		return "Foreign(sessionKind=" + this.sessionKind + ")";
	}
}
