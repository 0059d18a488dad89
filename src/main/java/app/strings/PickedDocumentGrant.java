/*
 * Pairs a document Uri with an int of flags as an immutable value, with equality, hashing and text
 * built from both fields.
 */
package app.strings;

import android.net.Uri;

import geom.Intrinsics;

public final class PickedDocumentGrant {
    public final Uri uri;
    public final int flags;

    public PickedDocumentGrant(Uri uri, int flags) {
        this.uri = uri;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickedDocumentGrant)) {
            return false;
        }
        PickedDocumentGrant it = (PickedDocumentGrant) obj;
        if (!Intrinsics.areEqual(this.uri, it.uri)) {
            return false;
        }
        if (this.flags != it.flags) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls uri.hashCode() directly, so a null uri throws here. For a uri hash of 10 and flags
        // of 1, the result is 10 * 31 + 1 = 311.
        return Integer.hashCode(this.flags) + (this.uri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PickedDocumentGrant(uri=" + this.uri + ", flags=" + this.flags + ")";
    }
}
