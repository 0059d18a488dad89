/*
 * Immutable pair of long counters, generation and attempt, compared as a unit; two ids are equal
 * only when both match. The hash is generation's hash times 31 plus attempt's, so generation 2 and
 * attempt 3 give 65.
 */
package app.document2;

public final class PdfSemanticWorkId {
    public final long generation;
    public final long attempt;

    public PdfSemanticWorkId(long generation, long attempt) {
        this.generation = generation;
        this.attempt = attempt;
    }

    public final long getAttempt() {
        return this.attempt;
    }

    public final long getGeneration() {
        return this.generation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfSemanticWorkId)) {
            return false;
        }
        PdfSemanticWorkId pdfSemanticWorkId = (PdfSemanticWorkId) obj;
        return this.generation == pdfSemanticWorkId.generation && this.attempt == pdfSemanticWorkId.attempt;
    }

    public final int hashCode() {
        return Long.hashCode(this.attempt) + (Long.hashCode(this.generation) * 31);
    }

    public final String toString() {
        return "PdfSemanticWorkId(generation=" + this.generation + ", attempt=" + this.attempt + ")";
    }
}
