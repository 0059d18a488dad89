/*
 * Wraps a single PdfSemanticWorkId as a Marker22 value, with equality and hash taken from that id.
 */
package app.document2;

import geom.Intrinsics;

public final class SubmitPassword implements Marker22 {
    public final PdfSemanticWorkId workId;
    public SubmitPassword(PdfSemanticWorkId workId) {
        this.workId = workId;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmitPassword)) {
            return false;
        }
        return Intrinsics.c(this.workId, ((SubmitPassword) obj).workId);
    }

    @Override
    public final int hashCode() {
        // The hash is the workId's own hash, consistent with equals comparing only that field.
        return this.workId.hashCode();
    }

    @Override
    public final String toString() {
        return "SubmitPassword(workId=" + this.workId + ")";
    }
}
