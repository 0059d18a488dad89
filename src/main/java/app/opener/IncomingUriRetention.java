/*
 * Immutable value that pairs a list of URIs with a flag, with equality, hashing and text built
 * from both fields.
 */
package app.opener;

import app.util.Intrinsics;

import java.util.List;

public final class IncomingUriRetention {
    public final boolean lastingAccessUnavailable;
    public final List uris;

    public IncomingUriRetention(List uris, boolean lastingAccessUnavailable) {
        this.uris = uris;
        this.lastingAccessUnavailable = lastingAccessUnavailable;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncomingUriRetention)) {
            return false;
        }
        IncomingUriRetention incomingUriRetention = (IncomingUriRetention) obj;
        if (!Intrinsics.areEqual(this.uris, incomingUriRetention.uris) || this.lastingAccessUnavailable != incomingUriRetention.lastingAccessUnavailable) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is uris.hashCode() * 31 plus the flag's Boolean hash, so an empty list (hash 1)
        // with true gives 31 + 1231 = 1262.
        return Boolean.hashCode(this.lastingAccessUnavailable) + (this.uris.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "IncomingUriRetention(uris=" + this.uris + ", lastingAccessUnavailable=" + this.lastingAccessUnavailable + ")";
    }
}
