/*
 * A value type that records which source and session own an unlocked office document: source URI,
 * hash, byte size, artifact path, stream session id and editor session key. Equality compares all
 * six fields in that order, and hashCode combines them with multiplier 31, so equal owners hash
 * alike.
 */
package app.viewer4;

public final class OfficeUnlockOwner {
    public final String sourceUri;
    public final String hash;
    public final long sizeBytes;
    public final String artifactPath;
    public final String streamSessionId;
    public final String editorSessionKey;

    public OfficeUnlockOwner(String sourceUri, String hash, long sizeBytes, String artifactPath, String streamSessionId, String editorSessionKey) {
        // Only these three arguments go through ae.l_2.g; artifactPath and streamSessionId are
        // stored without that step.
        ae.l_2.g(sourceUri, "sourceUri");
        ae.l_2.g(hash, "hash");
        ae.l_2.g(editorSessionKey, "editorSessionKey");
        this.sourceUri = sourceUri;
        this.hash = hash;
        this.sizeBytes = sizeBytes;
        this.artifactPath = artifactPath;
        this.streamSessionId = streamSessionId;
        this.editorSessionKey = editorSessionKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfficeUnlockOwner)) {
            return false;
        }
        OfficeUnlockOwner that = (OfficeUnlockOwner) other;
        if (!ae.l_2.c(this.sourceUri, that.sourceUri)) {
            return false;
        }
        if (!ae.l_2.c(this.hash, that.hash)) {
            return false;
        }
        // sizeBytes is compared as a long, so two records with the same URI and hash but a
        // different size are different owners.
        if (this.sizeBytes != that.sizeBytes) {
            return false;
        }
        if (!ae.l_2.c(this.artifactPath, that.artifactPath)) {
            return false;
        }
        if (!ae.l_2.c(this.streamSessionId, that.streamSessionId)) {
            return false;
        }
        return ae.l_2.c(this.editorSessionKey, that.editorSessionKey);
    }

    @Override
    public final int hashCode() {
        int partial = q.w_2.c(lf.b_2.d(q.w_2.c(this.sourceUri.hashCode() * 31, this.hash, 31), 31, this.sizeBytes), this.artifactPath, 31);
        String streamSessionId = this.streamSessionId;
        // A null streamSessionId contributes 0 here. sourceUri and editorSessionKey are hashed by
        // direct calls, so they must not be null.
        int combined = (partial + (streamSessionId == null ? 0 : streamSessionId.hashCode())) * 31;
        return this.editorSessionKey.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sbO = q.w_2.o("OfficeUnlockOwner(sourceUri=", this.sourceUri, ", hash=", this.hash, ", sizeBytes=");
        db.b3_2.u(this.sizeBytes, ", artifactPath=", this.artifactPath, sbO);
        q.w_2.s(sbO, ", streamSessionId=", this.streamSessionId, ", editorSessionKey=", this.editorSessionKey);
        sbO.append(")");
        return sbO.toString();
    }
}
