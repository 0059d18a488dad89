/*
 * Holds one decoded window of a tabular source: columns, rows as lists of strings, the total row
 * count, where the window starts, metadata, notices and a set of unavailable cells.
 * ArrowIpc.readTable fills each row with one string per column. equals, hashCode and toString
 * cover all eight fields.
 */
package app.parquet;

import database.ValueHelpers;
import app.layout.LayoutMath;
import hashing.HashMix;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Table {
    public final ArrayList<Column> columns;
    public final String format;
    public final Object metadata;
    public final List notices;
    /**
     * Rows in the whole source, which can exceed rows.size() when only a window is loaded.
     */
    public final long rowCount;
    /**
     * Zero-based source index of the first entry in rows.
     */
    public final long firstRow;
    public final ArrayList<List<String>> rows;
    public final Set unavailableCells;

    public Table(String format, ArrayList<Column> columns, ArrayList<List<String>> rows, long rowCount, long firstRow, Map metadata, List notices, Set unavailableCells) {
        this.format = format;
        this.columns = columns;
        this.rows = rows;
        this.rowCount = rowCount;
        this.firstRow = firstRow;
        this.metadata = metadata;
        this.notices = notices;
        this.unavailableCells = unavailableCells;
    }

    /**
     * True when the window is partial or carries notices. For example, firstRow 0 with 50 of
     * rowCount 120 loaded gives true, while 120 of 120 with no notices gives false.
     */
    public final boolean hasMore() {
        return firstRow != 0L || rows.size() < rowCount || !notices.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Table)) {
            return false;
        }
        Table table = (Table) obj;
        if (!ae.l_2.c(this.format, table.format) || !ae.l_2.c(this.columns, table.columns) || !ae.l_2.c(this.rows, table.rows) || this.rowCount != table.rowCount || this.firstRow != table.firstRow || !ae.l_2.c(this.metadata, table.metadata) || !ae.l_2.c(this.notices, table.notices) || !ae.l_2.c(this.unavailableCells, table.unavailableCells)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.unavailableCells.hashCode() + ValueHelpers.combineListHash(ValueHelpers.combineHash(HashMix.mixLong(HashMix.mixLong(LayoutMath.mixHash(this.rows, LayoutMath.mixHash(this.columns, this.format.hashCode() * 31, 31), 31), 31, this.rowCount), 31, this.firstRow), 31, this.metadata), 31, this.notices);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Table(format=");
        sb2.append(this.format);
        sb2.append(", columns=");
        sb2.append(this.columns);
        sb2.append(", rows=");
        sb2.append(this.rows);
        sb2.append(", rowCount=");
        sb2.append(this.rowCount);
        sb2.append(", firstRow=");
        sb2.append(this.firstRow);
        sb2.append(", metadata=");
        sb2.append(this.metadata);
        sb2.append(", notices=");
        sb2.append(this.notices);
        sb2.append(", unavailableCells=");
        sb2.append(this.unavailableCells);
        sb2.append(")");
        return sb2.toString();
    }
}
