/*
 * Immutable value pairing a long size with a hash string, with field-based toString, hashCode and
 * equals. contentHash is not checked in the constructor, but hashCode calls it directly.
 */
package app.document2;

import app.async.ConcurrentHelpers;

/** Content size and content hash. */
public final class VerifiedContent {
    public final long sizeBytes;
    public final String contentHash;

    public VerifiedContent(long sizeBytes, String contentHash) {
        this.sizeBytes = sizeBytes;
        this.contentHash = contentHash;
    }

    @Override
    public String toString() {
        return ConcurrentHelpers.buildLongString(this.sizeBytes, "VerifiedContent(sizeBytes=", ", contentHash=", this.contentHash).append(")").toString();
    }

    @Override
    public int hashCode() {
        // For example, sizeBytes 10 gives Long.hashCode(10) = 10, so 10 * 31 = 310. A contentHash
        // of "ab" hashes to 97 * 31 + 98 = 3105, giving 3415.
        int result = Long.hashCode(this.sizeBytes);
        return result * 31 + this.contentHash.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerifiedContent)) {
            return false;
        } else {
            VerifiedContent v = (VerifiedContent) other;
            if (this.sizeBytes != v.sizeBytes) {
                return false;
            } else {
                return le.k_2.c(this.contentHash, v.contentHash);
            }
        }
    }
}
