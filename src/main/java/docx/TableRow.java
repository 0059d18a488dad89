/*
 * Table row value pairing a list of cells with TableRowProperties. Equality and hash use both
 * fields.
 */
package docx;

import java.util.List;

public final class TableRow {

    public final List cells;
    public final TableRowProperties properties;

    public TableRow(List cells, TableRowProperties properties) {
        this.cells = cells;
        this.properties = properties;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableRow)) {
            return false;
        }
        TableRow tableRow = (TableRow) other;
        if (!ae.l_2.c(this.cells, tableRow.cells)) {
            return false;
        }
        if (!ae.l_2.c(this.properties, tableRow.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced directly. The cells list's hash depends on its elements'
        // hashes.
        return this.cells.hashCode() * 31 + this.properties.hashCode();
    }

    @Override
    public String toString() {
        // The label reads "DocxTableRow", and each cell shows through its own toString.
        return "DocxTableRow(cells=" + this.cells + ", properties=" + this.properties + ")";
    }
}
