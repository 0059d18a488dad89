/*
 * ParseResult2 case that holds the set of requested names. Equality compares the sets through
 * l_2.c, and the hash is the set's own hash.
 */
package hwpx;

import app.util.l_2;

import java.util.Set;

public final class Missing implements ParseResult2 {
	public final Set requestedNames;

	public Missing(Set requestedNames) {
		l_2.g(requestedNames, "requestedNames");
		this.requestedNames = requestedNames;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Missing)) return false;
		// The result depends on the set's contents through l_2.c, not on object identity.
		return l_2.c(this.requestedNames, ((Missing) other).requestedNames);
	}

	@Override
	public int hashCode() {
		return this.requestedNames.hashCode();
	}

	@Override
	public String toString() {
		return "Missing(requestedNames=" + this.requestedNames + ')';
	}
}
