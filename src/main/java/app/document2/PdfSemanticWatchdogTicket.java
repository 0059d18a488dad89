/*
 * Wraps a PDF semantic work id as a ticket. Equality, hash and text form all delegate to that id,
 * so two tickets holding equal ids are interchangeable.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class PdfSemanticWatchdogTicket {
    public final PdfSemanticWorkId workId;

    public PdfSemanticWatchdogTicket(PdfSemanticWorkId workId) {
        this.workId = workId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfSemanticWatchdogTicket)) {
            return false;
        }
        PdfSemanticWatchdogTicket pdfSemanticWatchdogTicket =
                (PdfSemanticWatchdogTicket) other;
        if (!Intrinsics.areEqual(this.workId, pdfSemanticWatchdogTicket.workId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Adding 0 leaves the ticket hash equal to the work id's hash.
        return this.workId.hashCode() + 0;
    }

    public final String toString() {
        return "PdfSemanticWatchdogTicket(workId=" + this.workId + ")";
    }
}
