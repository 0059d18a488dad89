/*
 * Immutable table block holding rows, grid column widths and table properties. copy$default
 * produces a variant with new rows and, optionally, new properties. equals, hashCode and toString
 * cover the same three fields.
 */
package docx.model;

import java.util.ArrayList;
import java.util.List;

import le.k_2;
import strings.BuilderAppender;

public final class Table extends Block {
    public final DocxTableProperties properties;
    public final List rows;
    public final List gridColumnsTwips;

    /**
     * The lists are stored as given, not copied, so later changes made by the caller show up in
     * this table. The argument order (rows, gridColumnsTwips, properties) differs from the field
     * declaration order.
     */
    public Table(List rows, List gridColumnsTwips, DocxTableProperties properties) {
        super();
        k_2.g(gridColumnsTwips, "gridColumnsTwips");
        k_2.g(properties, "properties");
        this.rows = rows;
        this.gridColumnsTwips = gridColumnsTwips;
        this.properties = properties;
    }

    // Bit 4 of the mask keeps the existing properties; rows are always replaced.
    public static Table copy$default(Table table, ArrayList rows, DocxTableProperties docxTableProperties, int mask) {
        // The grid column list is always reused from the original. For example, mask 4 with new
        // rows gives a Table that shares the old grid and properties, while mask 0 uses the
        // properties that were passed in.
        List gridColumnsTwips = table.gridColumnsTwips;
        if ((mask & 4) != 0) {
            docxTableProperties = table.properties;
        }
        table.getClass();
        k_2.g(gridColumnsTwips, "gridColumnsTwips");
        k_2.g(docxTableProperties, "properties");
        return new Table(rows, gridColumnsTwips, docxTableProperties);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Table)) {
            return false;
        }
        Table that = (Table) obj;
        if (!k_2.c(this.rows, that.rows) || !k_2.c(this.gridColumnsTwips, that.gridColumnsTwips) || !k_2.c(this.properties, that.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // rows times 31 is mixed with the grid list, and then the properties hash is added,
        // covering exactly the fields that equals compares.
        return this.properties.hashCode() + BuilderAppender.mixList(this.rows.hashCode() * 31, 31, this.gridColumnsTwips);
    }

    @Override
    public final String toString() {
        return "Table(rows=" + this.rows + ", gridColumnsTwips=" + this.gridColumnsTwips + ", properties=" + this.properties + ")";
    }
}
