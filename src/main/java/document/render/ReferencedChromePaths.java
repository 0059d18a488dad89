/*
 * Pairs the sets of referenced header and footer part paths as a value, with equality, hashing and
 * text form all based on both sets.
 */
package document.render;

import java.util.LinkedHashSet;

public final class ReferencedChromePaths {

    /** Referenced header part paths. */
    public final LinkedHashSet headers;

    /** Referenced footer part paths. */
    public final LinkedHashSet footers;

    public ReferencedChromePaths(LinkedHashSet headers, LinkedHashSet footers) {
        this.headers = headers;
        this.footers = footers;
    }

	@Override
	public boolean equals(Object other) {
		// The same reference is equal at once; otherwise both sets must match.
		if (this != other) {
			if (!(other instanceof ReferencedChromePaths)) {
				return false;
			}

			ReferencedChromePaths typedOther = (ReferencedChromePaths) other;
			// Set equality ignores insertion order, so two instances that list the same paths in a
			// different order are equal.
			if (!this.headers.equals(typedOther.headers) || !this.footers.equals(typedOther.footers)) {
				return false;
			}

			return true;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = this.headers.hashCode();
		// Combines the two set hashes with the usual 31 multiplier, consistent with equals.
		result = result * 31 + this.footers.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "ReferencedChromePaths(headers=" + this.headers + ", footers=" + this.footers + ')';
	}
}
