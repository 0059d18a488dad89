/*
 * Pairs a Uri with a durableAccess flag and uses value equality over both.
 */
package app.document2;

import android.net.Uri;

public final class SourceRenameResult {
    public final Uri uri;
    public final boolean durableAccess;
    /**
     * The arguments come flag first, then Uri, which is the reverse of field order.
     */
    public SourceRenameResult(boolean durable, Uri uri) { this.uri = uri; this.durableAccess = durable; }
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SourceRenameResult)) return false;
        SourceRenameResult o = (SourceRenameResult) other;
        return le.k_2.c(this.uri, o.uri) && this.durableAccess == o.durableAccess;
    }
    /**
     * uri is dereferenced, so hashCode needs a non-null uri.
     */
    public int hashCode() { return Boolean.hashCode(this.durableAccess) + this.uri.hashCode() * 31; }
    public String toString() { return "SourceRenameResult(uri=" + this.uri + ", durableAccess=" + this.durableAccess + ")"; }
}
