/*
 * Immutable table node holding its list of rows; equality and hash depend only on the rows, so
 * tables with equal row lists are equal.
 */
package docx;

import java.util.List;

import app.util.l_2;

public final class Table3 implements DocxNode {
    public final List rows;

    public Table3(List rows) {
        this.rows = rows;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Table3)) {
            return false;
        }
        Table3 table = (Table3) other;
        return l_2.c(this.rows, table.rows);
    }

    public int hashCode() {
        // rows must be non-null for hashing.
        return this.rows.hashCode();
    }

    public String toString() {
        return "Table(rows=" + this.rows + ")";
    }
}
