/*
 * Immutable value object that pairs a session key with a DocumentSource, so two owners are equal
 * exactly when both parts match under ae.l_2.c; hashCode and toString are built from the same two
 * fields.
 */
package app.viewer4;

import app.document3.DocumentSource;

public final class ArchivePickerOwner {
    public final String sessionKey;
    public final DocumentSource replayBase;

    /**
     * Both arguments are passed to ae.l_2.g with their parameter names before they are stored.
     */
    public ArchivePickerOwner(String sessionKey, DocumentSource replayBase) {
        ae.l_2.g(sessionKey, "sessionKey");
        ae.l_2.g(replayBase, "replayBase");
        this.sessionKey = sessionKey;
        this.replayBase = replayBase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchivePickerOwner)) {
            return false;
        }
        ArchivePickerOwner other = (ArchivePickerOwner) obj;
        return ae.l_2.c(this.sessionKey, other.sessionKey) && ae.l_2.c(this.replayBase, other.replayBase);
    }

    @Override
    public final int hashCode() {
        // Hash is sessionKey.hashCode() * 31 + replayBase.hashCode(); for example, hashes 1 and 2
        // give 33.
        return this.replayBase.hashCode() + (this.sessionKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ArchivePickerOwner(sessionKey=" + this.sessionKey + ", replayBase=" + this.replayBase + ")";
    }
}
