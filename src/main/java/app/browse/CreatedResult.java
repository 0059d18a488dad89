/*
 * ResultState that reports a document created at the given Uri.
 */
package app.browse;

import android.net.Uri;

public final class CreatedResult implements ResultState {
    public final Uri uri;

    public CreatedResult(Uri uri) {
        this.uri = uri;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Calls equals on uri directly, so a CreatedResult needs a non-null uri both for
            // comparison and for hashing.
            if (!(obj instanceof CreatedResult) || !this.uri.equals(((CreatedResult) obj).uri)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        return this.uri.hashCode();
    }

    public final String toString() {
        return "Created(document=" + this.uri + ")";
    }
}
