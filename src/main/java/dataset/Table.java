/*
 * Holds one parsed table: format, label, timestamp, encoding, a total rowCount, the columns, a
 * window of rows starting at startRow, and notices. hasMissingRows reports whether the window or a
 * notice shows incomplete data. toDisplayTable turns columns and cells into rows of strings, with
 * a header of column labels.
 */
package dataset;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class Table {
    public final String format;
    public final String label;
    public final String timestamp;
    public final String encoding;
    /**
     * Total row count, which may exceed the number of rows held. startRow and rows.size() describe
     * the window actually present.
     */
    public final long rowCount;
    public final List<Column> columns;
    public final long startRow;
    public final List<List<Cell>> rows;
    public final List<String> notices;

    public Table(String format, String label, String timestamp, String encoding, long rowCount, List<Column> columns, long startRow, List<List<Cell>> rows, List<String> notices) {
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(encoding, "encoding");
        Intrinsics.checkNotNullParameter(rows, "rows");
        this.format = format;
        this.label = label;
        this.timestamp = timestamp;
        this.encoding = encoding;
        this.rowCount = rowCount;
        this.columns = columns;
        this.startRow = startRow;
        this.rows = rows;
        this.notices = notices;
    }

    /**
     * True when the window does not start at row 0, ends before rowCount, or notices contain
     * exactly this sentence. For example, startRow 0 with 50 rows and rowCount 100 gives true
     * because 50 < 100.
     */
    public final boolean hasMissingRows() {
        return (this.startRow != 0 || this.startRow + (long)this.rows.size() < this.rowCount
                || this.notices.contains("Some rows or columns are missing. Readable values are shown.")) ? true : false;
    }

    /**
     * Each row must have no more cells than there are columns, because each cell's position
     * indexes columns.get. labels only matters for columns that have value labels.
     */
    public final ArrayList<List<String>> toDisplayTable(boolean labels) {
        List<Column> columns = this.columns;
        ArrayList<String> header = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(columns, 10));
        Iterator<Column> columnIterator = columns.iterator();
        while (columnIterator.hasNext()) {
            header.add(columnIterator.next().fullLabel());
        }
        // The header row is built separately and placed ahead of the body rows.
        List headerRows = CollectionsKt.listOf(header);

        List<List<Cell>> rows = this.rows;
        ArrayList<List<String>> body = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        Iterator<List<Cell>> rowIterator = rows.iterator();
        while (rowIterator.hasNext()) {
            List<Cell> row = rowIterator.next();
            ArrayList<String> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(row, 10));
            int index = 0;
            for (Cell cell : row) {
                int next = index + 1;
                // Index overflow past Integer.MAX_VALUE is reported instead of silently wrapping.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Codes are shown instead of texts for labelled columns unless labels are requested
                values.add(!labels && !columns.get(index).valueLabels.isEmpty() ? cell.code : cell.text);
                index = next;
            }
            body.add(values);
        }

        return vd.o_2.S0(headerRows, body);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Table)) return false;
        Table o = (Table) other;
        if (!Intrinsics.areEqual(this.format, o.format)) return false;
        if (!Intrinsics.areEqual(this.label, o.label)) return false;
        if (!Intrinsics.areEqual(this.timestamp, o.timestamp)) return false;
        if (!Intrinsics.areEqual(this.encoding, o.encoding)) return false;
        if (this.rowCount != o.rowCount) return false;
        if (!Intrinsics.areEqual(this.columns, o.columns)) return false;
        if (this.startRow != o.startRow) return false;
        if (!Intrinsics.areEqual(this.rows, o.rows)) return false;
        if (!Intrinsics.areEqual(this.notices, o.notices)) return false;
        return true;
    }

    /**
     * Combines all nine fields in the order equals compares them, with multiplier 31 at each step.
     */
    public final int hashCode() {
        int result = this.format.hashCode() * 31;
        result = HashUtils.mixString(result, 31, this.label);
        result = HashUtils.mixString(result, 31, this.timestamp);
        result = HashUtils.mixString(result, 31, this.encoding);
        result = HashCombiner.mixLong(result, 31, this.rowCount);
        result = BuilderAppender.mixHash(result, 31, this.columns);
        result = HashCombiner.mixLong(result, 31, this.startRow);
        result = BuilderAppender.mixHash(result, 31, this.rows);
        result = result + this.notices.hashCode();
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Table(format=");
        sb.append(this.format);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", encoding=");
        sb.append(this.encoding);
        sb.append(", rowCount=");
        sb.append(this.rowCount);
        sb.append(", columns=");
        sb.append(this.columns);
        sb.append(", startRow=");
        sb.append(this.startRow);
        sb.append(", rows=");
        sb.append(this.rows);
        sb.append(", notices=");
        sb.append(this.notices);
        sb.append(")");
        return sb.toString();
    }
}
