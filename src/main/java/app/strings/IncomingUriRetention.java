/*
 * Immutable value holding a list of URIs and a flag, with value-based equality: the lists are
 * compared through k_2.c and the flags by value, and the hash is the list hash times 31 plus the
 * flag's hash.
 */
package app.strings;

import le.k_2;

import java.util.List;

public final class IncomingUriRetention {
    public final List uris;
    public final boolean lastingAccessUnavailable;

    public IncomingUriRetention(List uris, boolean lastingAccessUnavailable) {
        this.uris = uris;
        this.lastingAccessUnavailable = lastingAccessUnavailable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncomingUriRetention)) {
            return false;
        }
        IncomingUriRetention incomingUriRetention = (IncomingUriRetention) obj;
        if (!k_2.c(this.uris, incomingUriRetention.uris)) {
            return false;
        }
        return this.lastingAccessUnavailable == incomingUriRetention.lastingAccessUnavailable;
    }

    public final int hashCode() {
        // uris is dereferenced here, so hashing needs a non-null list; e.g. an empty list (hash 1)
        // with false (hash 1237) gives 1 * 31 + 1237 = 1268.
        return Boolean.hashCode(this.lastingAccessUnavailable) + (this.uris.hashCode() * 31);
    }

    public final String toString() {
        return "IncomingUriRetention(uris=" + this.uris + ", lastingAccessUnavailable=" + this.lastingAccessUnavailable + ')';
    }
}
