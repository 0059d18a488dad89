/*
 * Immutable value holding a content token, a list of spans and a truncated flag, with equality,
 * hashing and text built from all three fields.
 */
package app.docx;

import database.ValueHelpers;
import java.util.List;

public final class DocxProofingSnapshot {
    public final long contentToken;
    public final List spans;
    public final boolean truncated;

    public DocxProofingSnapshot(long j, List list, boolean z) {
        this.contentToken = j;
        this.spans = list;
        this.truncated = z;
    }

    /**
     * Two snapshots are equal only when token, spans and flag all match; hashCode reads the same
     * three fields, so a new field must be added to both.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxProofingSnapshot)) {
            return false;
        }
        DocxProofingSnapshot other = (DocxProofingSnapshot) obj;
        if (this.contentToken != other.contentToken) {
            return false;
        }
        if (!ae.l_2.c(this.spans, other.spans)) {
            return false;
        }
        return this.truncated == other.truncated;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.truncated) + ValueHelpers.combineListHash(Long.hashCode(this.contentToken) * 31, 31, this.spans);
    }

    @Override
    public final String toString() {
        return "DocxProofingSnapshot(contentToken=" + this.contentToken + ", spans=" + this.spans + ", truncated=" + this.truncated + ")";
    }
}
