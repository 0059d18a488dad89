/*
 * Block element wrapping an ordered list of TableRow; its hash is the list's own hashCode, which
 * depends on row order.
 */
package docx.model;
import docx.TableRow;

import geom.Intrinsics;
import java.util.List;

public final class Table3 implements DocxBlockElement {
    public final List<TableRow> rows;

    public Table3(List<TableRow> rows) {
        this.rows = rows;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Table3) && Intrinsics.c(this.rows, ((Table3) other).rows);
    }

    public int hashCode() {
        return this.rows.hashCode();
    }

    public String toString() {
        return "Table(rows=" + this.rows + ")";
    }
}
