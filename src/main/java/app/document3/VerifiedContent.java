package app.document3;

import app.layout.LayoutMath;
import app.util.Intrinsics;

/**
 * Records a byte size together with a content hash string. Both values take part in equality and
 * hashing, so two records match only when the size and the hash text are both identical.
 */
public final class VerifiedContent {
    public final String contentHash;
    public final long sizeBytes;

    public VerifiedContent(long sizeBytes, String contentHash) {
        Intrinsics.g(contentHash, "contentHash");
        this.sizeBytes = sizeBytes;
        this.contentHash = contentHash;
    }

    public final String getContentHash() {
        return this.contentHash;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifiedContent)) {
            return false;
        }
        VerifiedContent verifiedContent = (VerifiedContent) obj;
        if (this.sizeBytes != verifiedContent.sizeBytes) {
            return false;
        }
        if (!Intrinsics.c(this.contentHash, verifiedContent.contentHash)) {
            return false;
        }
        return true;
    }

    /**
     * Multiplies the size hash by 31 and adds the hash string's hash, combining the same two
     * values that equals compares.
     */
    public final int hashCode() {
        int hashCode = Long.hashCode(this.sizeBytes) * 31;
        return this.contentHash.hashCode() + hashCode;
    }

    /**
     * Produces VerifiedContent(sizeBytes=..., contentHash=...), with the size printed first.
     */
    public final String toString() {
        return LayoutMath.buildLongStringBuilder(this.sizeBytes, "VerifiedContent(sizeBytes=", ", contentHash=", this.contentHash).append(")").toString();
    }
}
