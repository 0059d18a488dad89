/*
 * Immutable value naming a section by index together with the DocxElement boundaries that start
 * and end it, with equality and hashing over all three fields.
 */
package docx;

public final class SectionSpan {
    public final int sectionIndex;
    public final DocxElement startBoundary;
    public final DocxElement endBoundary;

    public SectionSpan(int sectionIndex, DocxElement startBoundary, DocxElement endBoundary) {
        ae.l_2.g(startBoundary, "startBoundary");
        ae.l_2.g(endBoundary, "endBoundary");
        this.sectionIndex = sectionIndex;
        this.startBoundary = startBoundary;
        this.endBoundary = endBoundary;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionSpan)) {
            return false;
        }
        SectionSpan span = (SectionSpan) other;
        // The cheap int comparison runs before the two boundary comparisons.
        if (this.sectionIndex != span.sectionIndex) {
            return false;
        }
        if (!ae.l_2.c(this.startBoundary, span.startBoundary)) {
            return false;
        }
        if (!ae.l_2.c(this.endBoundary, span.endBoundary)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses a 31-multiplier chain over sectionIndex, startBoundary and endBoundary, so both
        // boundaries must be non-null for hashing.
        return this.endBoundary.hashCode() + ((this.startBoundary.hashCode() + (Integer.hashCode(this.sectionIndex) * 31)) * 31);
    }

    public final String toString() {
        return "DocxSectionSpan(sectionIndex=" + this.sectionIndex + ", startBoundary=" + this.startBoundary + ", endBoundary=" + this.endBoundary + ")";
    }
}
