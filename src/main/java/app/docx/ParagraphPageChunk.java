/*
 * Holds a list of inlines with an optional ColumnWidthSource named breakAfter, as a value type.
 * equals compares the lists through ae.l_2.c and breakAfter by reference, and hashCode counts a
 * null breakAfter as 0, so chunks with no breakAfter can still be hashed and compared.
 */
package app.docx;

import java.util.List;

public final /* data */ class ParagraphPageChunk {
    public final List inlines;
    public final ColumnWidthSource breakAfter;

    public ParagraphPageChunk(List inlines, ColumnWidthSource breakAfter) {
        ae.l_2.g(inlines, "inlines");
        this.inlines = inlines;
        this.breakAfter = breakAfter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphPageChunk)) {
            return false;
        }
        ParagraphPageChunk paragraphPageChunk = (ParagraphPageChunk) obj;
        // breakAfter is compared with ==, so two chunks match only if they hold the same
        // breakAfter instance or both hold null.
        return ae.l_2.c(this.inlines, paragraphPageChunk.inlines) && this.breakAfter == paragraphPageChunk.breakAfter;
    }

    @Override
    public final int hashCode() {
        int hash = this.inlines.hashCode() * 31;
        ColumnWidthSource columnWidthSource = this.breakAfter;
        return hash + (columnWidthSource == null ? 0 : columnWidthSource.hashCode());
    }

    @Override
    public final String toString() {
        return "ParagraphPageChunk(inlines=" + this.inlines + ", breakAfter=" + this.breakAfter + ")";
    }
}
