/*
 * A parse outcome that records the set of names that were asked for, compared and hashed by that
 * set.
 */
package app.rtf;

import java.util.Set;

public final class MissingResult implements ParseResult {
	public final Set requestedNames;

	public MissingResult(Set requestedNames) {
		this.requestedNames = requestedNames;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if(!(other instanceof MissingResult))
			return false;
		final MissingResult that = (MissingResult) other;
		if(!le.k_2.c(this.requestedNames, that.requestedNames))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// requestedNames is hashed without a null check, so hashCode needs a non-null set.
		int result = this.requestedNames.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("Missing(");
		builder.append("requestedNames=").append(this.requestedNames).append(")");
		return builder.toString();
	}
}
