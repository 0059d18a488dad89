package docx;

import app.util.l_2;

/**
 * Immutable border specification bundling a TableCellBorders value for the edges with the
 * offsetFromPage and behindText flags and a display string; all four fields take part in equality
 * and hashing.
 */
public final class BarSpec {
    public final TableCellBorders edges;
    public final boolean offsetFromPage;
    public final String display;
    public final boolean behindText;

    public BarSpec(TableCellBorders edges, boolean offsetFromPage, String display, boolean behindText) {
        this.edges = edges;
        this.offsetFromPage = offsetFromPage;
        this.display = display;
        this.behindText = behindText;
    }

    /**
     * Convenience constructor that takes display first and supplies edges built from four nulls
     * and the value 63; its parameter order differs from the main constructor.
     */
    public BarSpec(String display, boolean offsetFromPage, boolean behindText) {
        this(new TableCellBorders(null, null, null, null, 63), offsetFromPage, display, behindText);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BarSpec)) return false;
        BarSpec borders = (BarSpec) other;
        if (!l_2.c(this.edges, borders.edges)) return false;
        if (this.offsetFromPage != borders.offsetFromPage) return false;
        if (!l_2.c(this.display, borders.display)) return false;
        if (this.behindText != borders.behindText) return false;
        return true;
    }

    public int hashCode() {
        int h = this.edges.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; edges must be
        // non-null here, while a null display hashes as 0.
        h = (h * 31) + (this.offsetFromPage ? 1231 : 1237);
        h = (h * 31) + (this.display == null ? 0 : this.display.hashCode());
        return (h * 31) + (this.behindText ? 1231 : 1237);
    }

    public String toString() {
        return "DocxPageBorders(edges=" + this.edges + ", offsetFromPage=" + this.offsetFromPage + ", display=" + this.display + ", behindText=" + this.behindText + ")";
    }
}
