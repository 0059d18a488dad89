/*
 * A browse state carrying the Uri of a created document, whose equality, hash and text form derive
 * from that Uri alone.
 */
package app.browse;

import android.net.Uri;

public final class CreatedState implements BrowseState {
    public final Uri document;

    public CreatedState(Uri document) {
        this.document = document;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CreatedState) {
            CreatedState other = (CreatedState) obj;
            // Compares with Uri.equals directly, so document must be non-null; hashCode relies on
            // it in the same way.
            if (this.document.equals(other.document)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.document.hashCode();
    }

    @Override
    public final String toString() {
        return "Created(document=" + this.document + ")";
    }
}
