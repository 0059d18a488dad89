/*
 * Holds the result of reading a tabular source: a format label, column descriptions, the returned
 * rows, the total row count, the source index of the first returned row, metadata, notices and a
 * set of unavailable cells. hasMoreRows reports whether the returned rows fall short of the whole
 * source or notices exist. Equality, hash and text form cover all eight fields.
 */
package app.arrow;

import app.async.ConcurrentHelpers;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Table {
    public final String format;
    public final ArrayList columns;
    public final ArrayList rows;
    /**
     * Total rows in the source, which exceeds rows.size() when only a window was read.
     */
    public final long rowCount;
    /**
     * Source index of the first entry in rows.
     */
    public final long firstRow;
    public final Object metadata;
    public final List notices;
    public final Set unavailableCells;

    public Table(String format, ArrayList columns, ArrayList rows, long rowCount, long firstRow, Map metadata, List notices, Set unavailableCells) {
        this.format = format;
        this.columns = columns;
        this.rows = rows;
        this.rowCount = rowCount;
        this.firstRow = firstRow;
        this.metadata = metadata;
        this.notices = notices;
        this.unavailableCells = unavailableCells;
    }

    public final boolean hasMoreRows() {
        // The whole source is in view only when reading began at row 0 and rows reach rowCount,
        // and even then any notice makes this return true. For example, firstRow 0, 500 rows,
        // rowCount 500 and no notices give false, while firstRow 10 always gives true.
        if (this.firstRow == 0 && !(this.rows.size() < this.rowCount)) {
            return !this.notices.isEmpty();
        }
        return true;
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
        if (le.k_2.c(this.format, table.format) && le.k_2.c(this.columns, table.columns) && le.k_2.c(this.rows, table.rows) && this.rowCount == table.rowCount && this.firstRow == table.firstRow && le.k_2.c(this.metadata, table.metadata) && le.k_2.c(this.notices, table.notices) && le.k_2.c(this.unavailableCells, table.unavailableCells)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields from format through notices with multiplier 31, then adds the hash
        // of the unavailable cells.
        return this.unavailableCells.hashCode() + BuilderAppender.hashList(BuilderAppender.hashObject(HashCombiner.hashLong(HashCombiner.hashLong(ConcurrentHelpers.listHashMix(this.rows, ConcurrentHelpers.listHashMix(this.columns, this.format.hashCode() * 31, 31), 31), 31, this.rowCount), 31, this.firstRow), 31, this.metadata), 31, this.notices);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Table(format=");
        builder.append(this.format);
        builder.append(", columns=");
        builder.append(this.columns);
        builder.append(", rows=");
        builder.append(this.rows);
        builder.append(", rowCount=");
        builder.append(this.rowCount);
        HashUtils.appendLong(this.firstRow, ", firstRow=", ", metadata=", builder);
        builder.append(this.metadata);
        builder.append(", notices=");
        builder.append(this.notices);
        builder.append(", unavailableCells=");
        builder.append(this.unavailableCells);
        builder.append(")");
        return builder.toString();
    }
}
