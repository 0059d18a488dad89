/*
 * Pairs a string value with an int nextOffset, compared and hashed on both.
 */
package app.document2;

public final class PfmToken {
	public final int nextOffset;
	public final String value;

	public PfmToken(final String value, final int nextOffset) {
		this.value = value;
		this.nextOffset = nextOffset;
	}

	@Override
	public final String toString() {
		return "PfmToken(value=" + this.value + ", nextOffset=" + this.nextOffset + ")";
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		else if (!(o instanceof PfmToken)) {
			return false;
		}
		final PfmToken pfmToken = (PfmToken)o;
		return le.k_2.c(value, pfmToken.value) && nextOffset == pfmToken.nextOffset;
	}

	@Override
	public final int hashCode() {
		// value is dereferenced here, so hashing needs it non-null even though equals goes through
		// le.k_2.c. The result is the value hash times 31 plus nextOffset.
		return this.value.hashCode() * 31 + Integer.hashCode(nextOffset);
	}
}
