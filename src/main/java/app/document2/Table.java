/*
 * Value holding a table's header list and row list, compared and hashed with the header first.
 */
package app.document2;

import java.util.ArrayList;

public final class Table implements MarkerA {
    public final java.util.List header;
    public final java.util.List rows;


    /**
     * Takes rows before header, the reverse of the field order used by equals, hashCode and
     * toString, so callers must pass the arguments in this order.
     */
    public Table(ArrayList rows, java.util.List header) {
        le.k_2.g(header, "header");
        le.k_2.g(rows, "rows");
        this.header = header;
        this.rows = rows;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Table)) return false;
            Table o = (Table) other;
            if (!le.k_2.c(this.header, o.header)) return false;
            if (!le.k_2.c(this.rows, o.rows)) return false;
        }
        return true;
    }

    public final int hashCode() {
        // The result is header hash times 31 plus rows hash; both lists are called directly, so
        // neither may be null.
        int i = this.header.hashCode() * 31;
        int i2 = this.rows.hashCode();
        return i + i2;
    }

    public final String toString() {
        return "Table(header=" + this.header + ", rows=" + this.rows + ")";
    }
}
