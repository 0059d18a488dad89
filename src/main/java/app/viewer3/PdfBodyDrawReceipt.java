/*
 * Immutable value naming one PDF body draw by its session id and render generation; two receipts
 * are equal only when both fields match.
 */
package app.viewer3;

import geom.Intrinsics;
import text2.HashUtils;

public final class PdfBodyDrawReceipt {
    public final String sessionId;
    public final long renderGeneration;

    public PdfBodyDrawReceipt(long renderGeneration, String sessionId) {
        // A null sessionId throws here, so equals and hashCode can use the field without a null
        // check.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.renderGeneration = renderGeneration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfBodyDrawReceipt)) {
            return false;
        }
        PdfBodyDrawReceipt pdfBodyDrawReceipt = (PdfBodyDrawReceipt) other;
        if (Intrinsics.areEqual(this.sessionId, pdfBodyDrawReceipt.sessionId)) {
            return this.renderGeneration == pdfBodyDrawReceipt.renderGeneration;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: generation 3 with a session id hashing to h gives 31*h + 3, since Long.hashCode
        // of a small non-negative long is the value itself.
        return Long.hashCode(this.renderGeneration) + (this.sessionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed label reads ExactPdfBodyDrawReceipt rather than the class name.
        return HashUtils.builderWithLong(this.renderGeneration, "ExactPdfBodyDrawReceipt(sessionId=", this.sessionId, ", renderGeneration=").append(")").toString();
    }
}
