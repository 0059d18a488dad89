package pptx;

import java.util.List;

/** One table row: its cells and an optional explicit height. */
public final class TableRow {

    /** The row's cells. */
    public final List cells;
    /** The row's explicit height in EMU, or null. */
    public final Long heightEmu;

    /**
     * heightEmu is null when the row has no explicit height. cells must be non-null for
     * hashCode().
     */
    public TableRow(List cells, Long heightEmu) {
        this.cells = cells;
        this.heightEmu = heightEmu;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TableRow)) return false;
        TableRow tableRow = (TableRow) other;
        if (!le.k_2.c(this.cells, tableRow.cells)) return false;
        if (!le.k_2.c(this.heightEmu, tableRow.heightEmu)) return false;
        return true;
    }

    /**
     * A null height hashes as 0.
     */
    @Override public int hashCode() { int result = cells.hashCode(); result = 31 * result + (heightEmu == null ? 0 : heightEmu.hashCode()); return result; }

    @Override public String toString() { return "PptxTableRow(cells=" + cells + ", heightEmu=" + heightEmu + ")"; }
}
