/*
 * Pairs a table row element with the list of its cells; the cells list is stored without copying,
 * so later changes to it show up in equality and hashing.
 */
package docx;

import java.util.ArrayList;

import org.w3c.dom.Element;

import app.util.l_2;

public final class PlainTableRow {
    public final ArrayList cells;
    public final Element row;

    public PlainTableRow(ArrayList cells, Element row) {
        this.cells = cells;
        this.row = row;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PlainTableRow))
            return false;
        PlainTableRow inv = (PlainTableRow) other;
        // The row element is compared before the cells, and hashCode below needs a non-null row.
        if (!l_2.c(this.row, inv.row)) return false;
        if (!this.cells.equals(inv.cells)) return false;
        return true;
    }

    public int hashCode() {
        int rc = this.row.hashCode();
        rc = rc * 31 + this.cells.hashCode();
        return rc;
    }

    public String toString() {
        // Printing the row calls the element's own toString, whose text depends on the DOM
        // implementation in use.
        String rc = "PlainTableRow(";
        rc += "row=" + this.row;
        rc += ", cells=" + this.cells;
        rc += ")";
        return rc;
    }
}
