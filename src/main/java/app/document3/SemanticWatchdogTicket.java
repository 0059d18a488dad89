/*
 * Value wrapper around a single WorkId, with equality, hashing and text all taken from it.
 */
package app.document3;

public final class SemanticWatchdogTicket {
    public final WorkId workId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SemanticWatchdogTicket)) {
            return false;
        }
        return ae.l_2.c(this.workId, ((SemanticWatchdogTicket) obj).workId);
    }

    @Override
    public final int hashCode() {
        // A null workId makes hashCode throw NullPointerException.
        return this.workId.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label differs from the class name, which matters when searching logs.
        return "PdfSemanticWatchdogTicket(workId=" + this.workId + ")";
    }

    public SemanticWatchdogTicket(WorkId workId) {
        this.workId = workId;
    }
}
