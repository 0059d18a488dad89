/*
 * Identifies a stream's content by its length in bytes and its SHA-256 text, as a value type that
 * is equal only when both match.
 */
package app.browse;

import app.async.ConcurrentHelpers;
import geom.Intrinsics;

public final class BrowseStreamIdentity {
    public final long byteCount;
    public final String sha256;

    public BrowseStreamIdentity(long byteCount, String str) {
        Intrinsics.checkNotNullParameter(str, "sha256");
        this.byteCount = byteCount;
        this.sha256 = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowseStreamIdentity)) {
            return false;
        }
        BrowseStreamIdentity browseStreamIdentity = (BrowseStreamIdentity) obj;
        // The cheap length check runs before the string comparison, so streams of different sizes
        // are rejected without comparing hashes.
        if (this.byteCount != browseStreamIdentity.byteCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, browseStreamIdentity.sha256)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For a byteCount of 10, Long.hashCode gives 10, so the result is 310 plus the hash of the
        // sha256 text.
        return this.sha256.hashCode() + (Long.hashCode(this.byteCount) * 31);
    }

    public final String toString() {
        return ConcurrentHelpers.longStringBuilder(this.byteCount, "BrowseStreamIdentity(byteCount=", ", sha256=", this.sha256).append(")").toString();
    }
}
