/*
 * Wraps a single Uri as a FormatMarker value whose equality and hash depend only on that Uri, so
 * two instances holding equal Uris act the same as keys; toString labels it Concat with the Uri
 * shown as second.
 */
package app.viewer4;

import android.net.Uri;

public final class ConcatUri implements FormatMarker {
    public final Uri uri;

    public ConcatUri(Uri uri) {
        ae.l_2.g(uri, "second");
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConcatUri)) {
            return false;
        }
        ConcatUri concatUri = (ConcatUri) obj;
        if (!ae.l_2.c(this.uri, concatUri.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "Concat(second=" + this.uri + ")";
    }
}
