/*
 * Wraps a single FileIdentity as a ResultMarker4 value, so equality, hashing and the text form all
 * come from that one field.
 */
package app.document2;

import app.data.FileIdentity;

public final class AdvancedIdentity implements ResultMarker4 {
    public final FileIdentity exactIdentity;

    public AdvancedIdentity(FileIdentity fileIdentity) {
        le.k_2.g(fileIdentity, "exactIdentity");
        this.exactIdentity = fileIdentity;
    }

    public final FileIdentity getExactIdentity() {
        return this.exactIdentity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdvancedIdentity)) {
            return false;
        }
        AdvancedIdentity other = (AdvancedIdentity) obj;
        return le.k_2.c(this.exactIdentity, other.exactIdentity);
    }

    @Override
    public final int hashCode() {
        // Uses the identity's hash directly with no null branch, so exactIdentity must be set, and
        // equal wrappers always hash alike.
        return this.exactIdentity.hashCode();
    }

    @Override
    public final String toString() {
        return "IdentityAdvanced(exactIdentity=" + this.exactIdentity + ")";
    }
}
