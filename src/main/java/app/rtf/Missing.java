/*
 * Check outcome carrying the set of requested names; equality and hashCode are both delegated to
 * that set.
 */
package app.rtf;

import java.util.Set;

public final class Missing implements Check {
    public final Set requestedNames;

    public Missing(Set requestedNames) {
        le.k_2.g(requestedNames, "requestedNames");
        this.requestedNames = requestedNames;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Missing)) {
            return false;
        }
        Missing missing = (Missing) obj;
        return le.k_2.c(this.requestedNames, missing.requestedNames);
    }

    public final int hashCode() {
        // Set.hashCode sums element hashes, so the result ignores iteration order and matches any
        // set with the same elements.
        return this.requestedNames.hashCode();
    }

    public final String toString() {
        return "Missing(requestedNames=" + this.requestedNames + ")";
    }
}
