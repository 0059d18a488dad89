/*
 * Table body item holding header strings, row lists, a bold-header flag and optional column
 * widths. Equality compares all four fields and hashing combines them, so two tables with equal
 * content match.
 */
package docx;

import java.util.ArrayList;
import java.util.List;

import app.util.l_2;
import database.ValueHelpers;
import hashing.HashMix;

public final class Table2 implements BodyItem {
    public final boolean boldHeader;
    /**
     * Nullable; hashCode adds 0 when it is absent.
     */
    public final List columnWidths;
    public final List header;
    public final List rows;

    /**
     * Every list is stored by reference as given. columnWidths is declared as an ArrayList here
     * but is kept in a plain List field.
     */
    public Table2(List<String> header, List<? extends List<String>> rows, boolean boldHeader, ArrayList<Double> columnWidths) {
        l_2.g(header, "header");
        this.header = header;
        this.rows = rows;
        this.boldHeader = boldHeader;
        this.columnWidths = columnWidths;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Table2)) {
            return false;
        }
        Table2 table2 = (Table2) obj;
        if (!l_2.c(this.header, table2.header)) {
            return false;
        }
        if (!l_2.c(this.rows, table2.rows)) {
            return false;
        }
        if (this.boldHeader != table2.boldHeader) {
            return false;
        }
        if (!l_2.c(this.columnWidths, table2.columnWidths)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from the header hash times 31, folds in rows through ValueHelpers.combineListHash and
     * boldHeader through HashMix.mixBoolean, then adds the columnWidths hash, or 0 when it is
     * null.
     */
    public final int hashCode() {
        int hash = HashMix.mixBoolean(ValueHelpers.combineListHash(this.header.hashCode() * 31, 31, this.rows), 31, this.boldHeader);
        List list = this.columnWidths;
        return hash + (list == null ? 0 : list.hashCode());
    }

    public final String toString() {
        return "Table(header=" + this.header + ", rows=" + this.rows + ", boldHeader=" + this.boldHeader
                + ", columnWidths=" + this.columnWidths + ")";
    }
}
