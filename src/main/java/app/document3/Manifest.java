/*
 * Pairs a byte size with a list of digests. Equality and hashing cover both values, so two
 * manifests match only when their sizes match and their digest lists compare equal. The list
 * reference passed to the constructor is stored as given.
 */
package app.document3;

import app.util.Intrinsics;
import java.util.List;

public final class Manifest {
    public final List digests;
    public final long sizeBytes;

    public Manifest(long sizeBytes, List digests) {
        this.sizeBytes = sizeBytes;
        this.digests = digests;
    }

    public final List getDigests() {
        return this.digests;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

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
        if (!Intrinsics.c(this.digests, manifest.digests)) {
            return false;
        }
        return true;
    }

    /**
     * Multiplies the size hash by 31 and adds the digest list's hash. This relies on digests being
     * non-null.
     */
    public final int hashCode() {
        int hashCode = Long.hashCode(this.sizeBytes) * 31;
        return this.digests.hashCode() + hashCode;
    }

    public final String toString() {
        return "Manifest(sizeBytes=" + this.sizeBytes + ", digests=" + this.digests + ")";
    }
}
