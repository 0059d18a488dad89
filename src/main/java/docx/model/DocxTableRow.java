/*
 * One table row: its list of cells plus row-level properties, with equality, hashing and text form
 * over both.
 */
package docx.model;

import java.util.List;

public final class DocxTableRow {

    public final List cells;
    public final TableRowProperties properties;

    public DocxTableRow(List cells, TableRowProperties properties) {
        this.cells = cells;
        this.properties = properties;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DocxTableRow))
            return false;
        DocxTableRow docxTableRow = (DocxTableRow) other;
        return le.k_2.c(this.cells, docxTableRow.cells)
                && le.k_2.c(this.properties, docxTableRow.properties);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so both must be non-null to hash. For example, a cells
        // hash of 2 and a properties hash of 3 give 2*31 + 3 = 65.
        return (this.cells.hashCode() * 31) + this.properties.hashCode();
    }

    @Override
    public final String toString() {
        return "DocxTableRow(cells=" + this.cells + ", properties=" + this.properties + ")";
    }
}
