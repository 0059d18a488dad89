/*
 * Immutable StreamSource that pairs a SessionInfo descriptor with a DataBundle artifact. Equality,
 * hashing and printing cover both fields.
 */
package app.document2;

import odf.DataBundle;

public final class TrustedSnapshot implements StreamSource {
    public final SessionInfo descriptor;
    public final DataBundle artifact;

    public TrustedSnapshot(SessionInfo descriptor, DataBundle artifact) {
        this.descriptor = descriptor;
        this.artifact = artifact;
    }

    /**
     * This returns the same stored descriptor on every call and does no other work.
     */
    @Override public final SessionInfo open() { return this.descriptor; }

    public final DataBundle getArtifact() {
        return this.artifact;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrustedSnapshot)) {
            return false;
        }
        TrustedSnapshot trustedCachedSnapshot = (TrustedSnapshot) obj;
        if (!le.k_2.c(this.descriptor, trustedCachedSnapshot.descriptor)) {
            return false;
        }
        if (le.k_2.c(this.artifact, trustedCachedSnapshot.artifact)) {
            return true;
        }
        return false;
    }

    /**
     * The hash is descriptor*31 plus artifact. Both hashCodes are called directly, so both fields
     * must be non-null here.
     */
    public final int hashCode() {
        return this.artifact.hashCode() + (this.descriptor.hashCode() * 31);
    }

    public final String toString() {
        return "TrustedCachedSnapshot(descriptor=" + this.descriptor + ", artifact=" + this.artifact + ")";
    }
}
