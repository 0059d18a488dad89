/*
 * An ErrorResult holding one int reason and compared by value. Two instances are equal exactly
 * when their reasons match, the hash comes from the reason, and toString places the reason between
 * the literals "Refused(reason=" and ")".
 */
package app.viewer;

import textformat.StringBuilders;

public final class RefusedResult3 implements ErrorResult {

	public final int reason;

	public RefusedResult3(int reason) {
		this.reason = reason;
	}

	@Override
	public final boolean equals(Object object) {
		if (this != object) {
			if (object instanceof RefusedResult3) {
				RefusedResult3 other = (RefusedResult3) object;
				if (this.reason == other.reason) return true;
				return false;
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.reason);
	}

	@Override
	public final String toString() {
		return StringBuilders.concat(this.reason, "Refused(reason=", ")");
	}

}
