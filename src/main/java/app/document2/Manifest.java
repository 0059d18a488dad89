/*
 * Pairs a byte size with a list of digests, with equality and hashing over both fields.
 */
package app.document2;

import java.util.List;

public final class Manifest {
    public final long sizeBytes;
    public final List digests;

    public Manifest(long j, List list) {
        this.sizeBytes = j;
        this.digests = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Manifest)) {
            return false;
        }
        Manifest manifest = (Manifest) obj;
        if (this.sizeBytes != manifest.sizeBytes) {
            return false;
        }
        return le.k_2.c(this.digests, manifest.digests);
    }

    @Override
    public final int hashCode() {
        // With sizeBytes 1 and an empty digest list, whose List hash is 1, this gives 1 + 1 * 31 =
        // 32. digests must be non-null here.
        return this.digests.hashCode() + (Long.hashCode(this.sizeBytes) * 31);
    }

    public final String toString() {
        return "Manifest(sizeBytes=" + this.sizeBytes + ", digests=" + this.digests + ")";
    }
}
