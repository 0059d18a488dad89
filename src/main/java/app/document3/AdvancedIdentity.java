/*
 * Value holder implementing IdentityUpdate that carries one Identity; equality and hashing depend
 * only on that identity, so two instances wrapping equal identities behave as the same key in maps
 * and sets.
 */
package app.document3;

import app.util.Intrinsics;
import database.Identity;

public final class AdvancedIdentity implements IdentityUpdate {
    public final Identity exactIdentity;

    public AdvancedIdentity(Identity exactIdentity) {
        // The null check here is what lets hashCode call exactIdentity.hashCode() directly.
        Intrinsics.checkNotNullParameter(exactIdentity, "exactIdentity");
        this.exactIdentity = exactIdentity;
    }

    public final Identity getExactIdentity() {
        return this.exactIdentity;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdvancedIdentity)) {
            return false;
        }
        return Intrinsics.areEqual(this.exactIdentity, ((AdvancedIdentity) obj).exactIdentity);
    }

    public int hashCode() {
        return this.exactIdentity.hashCode();
    }

    public String toString() {
        return "IdentityAdvanced(exactIdentity=" + this.exactIdentity + ")";
    }
}
