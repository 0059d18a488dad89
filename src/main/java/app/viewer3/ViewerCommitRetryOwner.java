/*
 * Identifies the owner of a commit retry by its I/O owner, editor session key, file kind, stream
 * session, edit mode and recovered-draft details. It is a value type, so two instances built from
 * equal parts compare equal. CommitRetryCheck compares one against the retry owner derived from
 * the current ReadyState and answers FALSE when they differ.
 */
package app.viewer3;

import app.document2.FileKind2;

public final class ViewerCommitRetryOwner {
    public final ViewerReadyIoOwner io;
    public final String editorSessionKey;
    public final FileKind2 kind;
    public final String streamSessionId;
    public final boolean editMode;
    public final String recoveredSessionId;
    public final boolean recoveredDraftActive;

    public ViewerCommitRetryOwner(ViewerReadyIoOwner io, String editorSessionKey, FileKind2 kind, String streamSessionId, boolean editMode, String recoveredSessionId, boolean recoveredDraftActive) {
        // editorSessionKey and kind are passed to le.k_2.g. The two session ids may be null, since
        // hashCode and equals both allow for that.
        le.k_2.g(editorSessionKey, "editorSessionKey");
        le.k_2.g(kind, "kind");
        this.io = io;
        this.editorSessionKey = editorSessionKey;
        this.kind = kind;
        this.streamSessionId = streamSessionId;
        this.editMode = editMode;
        this.recoveredSessionId = recoveredSessionId;
        this.recoveredDraftActive = recoveredDraftActive;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewerCommitRetryOwner)) return false;
        ViewerCommitRetryOwner rhs = (ViewerCommitRetryOwner) other;
        if (!le.k_2.c(this.io, rhs.io)) return false;
        if (!le.k_2.c(this.editorSessionKey, rhs.editorSessionKey)) return false;
        // kind is an enum, so a reference comparison is exact.
        if (this.kind != rhs.kind) return false;
        if (!le.k_2.c(this.streamSessionId, rhs.streamSessionId)) return false;
        if (this.editMode != rhs.editMode) return false;
        if (!le.k_2.c(this.recoveredSessionId, rhs.recoveredSessionId)) return false;
        if (this.recoveredDraftActive != rhs.recoveredDraftActive) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiply-by-31, so a change in any single
        // field usually changes the hash.
        int hash = this.io.hashCode();
        int result = hash * 31;
        result += this.editorSessionKey.hashCode();
        result *= 31;
        result += this.kind.hashCode();
        result *= 31;
        // A null session id hashes to 0, so a null and an id whose hash is 0 share a bucket but
        // are still told apart by equals.
        result += this.streamSessionId == null ? 0 : this.streamSessionId.hashCode();
        result *= 31;
        result += Boolean.hashCode(this.editMode);
        result *= 31;
        result += this.recoveredSessionId != null ? this.recoveredSessionId.hashCode() : 0;
        result *= 31;
        result += Boolean.hashCode(this.recoveredDraftActive);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ViewerCommitRetryOwner(io=");
        sb.append(this.io);
        sb.append(", editorSessionKey=");
        sb.append(this.editorSessionKey);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", streamSessionId=");
        sb.append(this.streamSessionId);
        sb.append(", editMode=");
        sb.append(this.editMode);
        sb.append(", recoveredSessionId=");
        sb.append(this.recoveredSessionId);
        sb.append(", recoveredDraftActive=");
        sb.append(this.recoveredDraftActive);
        sb.append(")");
        return sb.toString();
    }
}
