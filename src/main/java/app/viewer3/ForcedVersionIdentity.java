/*
 * Identifies one retained version of a source by its URI, content hash, byte size and staged path,
 * as an immutable value that is compared and hashed over all four.
 */
package app.viewer3;

public final class ForcedVersionIdentity {
    public final String sourceUri;
    public final String contentHash;
    public final long sizeBytes;
    public final String stagedPath;

    /**
     * sizeBytes comes first in the parameter list but is stored third, so callers must keep to
     * this argument order.
     */
    public ForcedVersionIdentity(long sizeBytes, String sourceUri, String contentHash, String stagedPath) {
        le.k_2.g(sourceUri, "sourceUri");
        le.k_2.g(contentHash, "contentHash");
        this.sourceUri = sourceUri;
        this.contentHash = contentHash;
        this.sizeBytes = sizeBytes;
        this.stagedPath = stagedPath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ForcedVersionIdentity)) return false;
        ForcedVersionIdentity rhs = (ForcedVersionIdentity) other;
        if (!le.k_2.c(this.sourceUri, rhs.sourceUri)) return false;
        if (!le.k_2.c(this.contentHash, rhs.contentHash)) return false;
        if (this.sizeBytes != rhs.sizeBytes) return false;
        if (!le.k_2.c(this.stagedPath, rhs.stagedPath)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are folded in declaration order with multiply-by-31, so identities that agree
        // on all four fields always get equal hashes.
        int hash = this.sourceUri.hashCode();
        int result = hash * 31;
        result += this.contentHash.hashCode();
        result *= 31;
        result += Long.hashCode(this.sizeBytes);
        result *= 31;
        result += this.stagedPath.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The string form is labelled ForcedVersionRetentionIdentity rather than with the class
        // name, so that text is what appears in logs.
        StringBuilder sb = new StringBuilder("ForcedVersionRetentionIdentity(sourceUri=");
        sb.append(this.sourceUri);
        sb.append(", contentHash=");
        sb.append(this.contentHash);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", stagedPath=");
        sb.append(this.stagedPath);
        sb.append(')');
        return sb.toString();
    }
}
