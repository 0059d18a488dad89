/*
 * Holds page border settings: an edges object of DocxTableCellBorders, a display string, and
 * offset-from-page and behind-text flags, with value equality over all four.
 */
package docx.model;

import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class PageBorders {
    public final boolean behindText;
    public final DocxTableCellBorders edges;
    public final String display;
    public final boolean offsetFromPage;

    public PageBorders(String display, boolean offsetFromPage, boolean behindText) {
        // The argument order differs from the four-argument constructor, which takes edges first
        // and display third; a new edges object is built on each call.
        this(new DocxTableCellBorders(null, null, null, null, 63), offsetFromPage, display, behindText);
    }

    public PageBorders(DocxTableCellBorders edges, boolean offsetFromPage, String display, boolean behindText) {
        this.edges = edges;
        this.offsetFromPage = offsetFromPage;
        this.display = display;
        this.behindText = behindText;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageBorders)) {
            return false;
        }
        PageBorders o = (PageBorders) other;
        if (!Intrinsics.c(this.edges, o.edges)) {
            return false;
        }
        if (this.offsetFromPage != o.offsetFromPage) {
            return false;
        }
        // display is compared before behindText; either mismatch yields false.
        return Intrinsics.c(this.display, o.display) ? this.behindText == o.behindText : false;
    }

    public int hashCode() {
        int hash = HashCombiner.i(this.edges.hashCode() * 31, 31, this.offsetFromPage);
        String display = this.display;
        // A null display adds 0; edges is dereferenced directly, so it must be non-null.
        return Boolean.hashCode(this.behindText) + ((hash + (display == null ? 0 : display.hashCode())) * 31);
    }

    public String toString() {
        return "DocxPageBorders(edges=" + this.edges + ", offsetFromPage=" + this.offsetFromPage + ", display=" + this.display + ", behindText=" + this.behindText + ")";
    }
}
