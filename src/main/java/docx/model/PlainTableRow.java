/*
 * Pairs a table row element with the list of its cells as a value object. Equality and hash come
 * from both parts.
 */
package docx.model;

import java.util.ArrayList;

import org.w3c.dom.Element;

/* ── Plain table ─────────────────────────────────────────────────── */

/** A table row element together with its cells. */
public final class PlainTableRow {
    public final ArrayList cells;
    public final Element row;

    public PlainTableRow(ArrayList cells, Element row) {
        // Only row is passed to le.k_2.g with its parameter name; cells is stored as given.
        le.k_2.g(row, "row");
        this.row = row;
        this.cells = cells;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PlainTableRow) {
            PlainTableRow plainTableRow = (PlainTableRow) other;
            if (le.k_2.c(this.row, plainTableRow.row) && this.cells.equals(plainTableRow.cells)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Row hash times 31 plus the cells hash, which gives the same result as the usual
        // two-field pattern with row taken first.
        return this.cells.hashCode() + (this.row.hashCode() * 31);
    }

    public final String toString() {
        return "PlainTableRow(row=" + this.row + ", cells=" + this.cells + ")";
    }
}
