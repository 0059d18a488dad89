/*
 * Identifies a source by its byte size together with a sha256 string; two ids are equal only when
 * both match.
 */
package app.document2;

import app.async.ConcurrentHelpers;

public final class SourceId {
    public final long sizeBytes;
    public final String sha256;

    public SourceId(long sizeBytes, String sha256) {
        le.k_2.g(sha256, "sha256");
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceId)) {
            return false;
        }
        SourceId sourceId = (SourceId) obj;
        // The cheap size comparison runs first, so ids with different sizes return false without
        // comparing the strings.
        if (this.sizeBytes != sourceId.sizeBytes) {
            return false;
        }
        return le.k_2.c(this.sha256, sourceId.sha256);
    }

    @Override
    public final int hashCode() {
        // Example: a size of 0 has Long.hashCode 0, so the hash equals sha256.hashCode().
        return this.sha256.hashCode() + (Long.hashCode(this.sizeBytes) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = ConcurrentHelpers.startBuilder(this.sizeBytes, "SourceId(sizeBytes=", ", sha256=", this.sha256);
        sb.append(")");
        return sb.toString();
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }
}
