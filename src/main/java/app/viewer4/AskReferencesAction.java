/*
 * Wraps one BrokenReferences value as a ViewerMarker, with equality, hash code and text all
 * derived from that single field.
 */
package app.viewer4;

import app.document3.BrokenReferences;
import app.util.Intrinsics;

public final class AskReferencesAction implements ViewerMarker {

    public final BrokenReferences references;

    public AskReferencesAction(BrokenReferences brokenReferences) {
        this.references = brokenReferences;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AskReferencesAction)) {
            return false;
        } else {
            BrokenReferences r1 = this.references;
            BrokenReferences r2 = ((AskReferencesAction)other).references;
            // Two actions are equal exactly when Intrinsics.c accepts their references, so no
            // other state takes part in equality.
            if(!Intrinsics.c(r1, r2)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Delegates to the wrapped value so equal actions give equal hashes; the field has to be
        // non-null here or this call throws.
        return this.references.hashCode();
    }

    @Override
    public final String toString() {
        return "Ask(references=" + this.references + ")";
    }
}
