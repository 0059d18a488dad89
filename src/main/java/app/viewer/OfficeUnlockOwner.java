/*
 * Value object identifying a source document and the session data tied to it. It holds the source
 * URI, hash, size, an artifact path, a stream session id and an editor session key. equals
 * compares all six fields, and hashCode and toString cover the same fields in the same order.
 */
package app.viewer;

public final class OfficeUnlockOwner {
    public final String sourceUri;
    public final String hash;
    public final long sizeBytes;
    public final String artifactPath;
    public final String streamSessionId;
    public final String editorSessionKey;

    public OfficeUnlockOwner(String sourceUri, String hash, long sizeBytes, String artifactPath, String streamSessionId, String editorSessionKey) {
        // Only sourceUri, hash and editorSessionKey go through le.k_2.g with their names.
        // artifactPath and streamSessionId are assigned without that step.
        le.k_2.g(sourceUri, "sourceUri");
        le.k_2.g(hash, "hash");
        le.k_2.g(editorSessionKey, "editorSessionKey");
        this.sourceUri = sourceUri;
        this.hash = hash;
        this.sizeBytes = sizeBytes;
        this.artifactPath = artifactPath;
        this.streamSessionId = streamSessionId;
        this.editorSessionKey = editorSessionKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfficeUnlockOwner)) {
            return false;
        }
        OfficeUnlockOwner other = (OfficeUnlockOwner) o;
        if (!le.k_2.c(sourceUri, other.sourceUri)) {
            return false;
        }
        if (!le.k_2.c(hash, other.hash)) {
            return false;
        }
        if (sizeBytes != other.sizeBytes) {
            return false;
        }
        if (!le.k_2.c(artifactPath, other.artifactPath)) {
            return false;
        }
        if (!le.k_2.c(streamSessionId, other.streamSessionId)) {
            return false;
        }
        if (!le.k_2.c(editorSessionKey, other.editorSessionKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // sourceUri.hashCode() and editorSessionKey.hashCode() are called directly, so both fields
        // must be non-null here. streamSessionId is null-checked below and adds 0 when null.
        int result = q5.x_2.c(k5.e_2.f(q5.x_2.c(sourceUri.hashCode() * 31, 31, hash), 31, sizeBytes), 31, artifactPath);
        String streamSessionId = this.streamSessionId;
        int withSession = (result + (streamSessionId == null ? 0 : streamSessionId.hashCode())) * 31;
        return editorSessionKey.hashCode() + withSession;
    }

    @Override
    public final String toString() {
        StringBuilder builder = q5.x_2.m("OfficeUnlockOwner(sourceUri=", sourceUri, ", hash=", hash, ", sizeBytes=");
        cb.i_2.r(sizeBytes, ", artifactPath=", artifactPath, builder);
        q5.x_2.r(builder, ", streamSessionId=", streamSessionId, ", editorSessionKey=", editorSessionKey);
        return builder.append(")").toString();
    }
}
