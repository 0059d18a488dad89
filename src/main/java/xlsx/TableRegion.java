/*
 * A rectangle of cells that belongs to a named table in a workbook part, with inclusive row and
 * column bounds. contains tests whether a cell lies inside it, cellReferences lists its cell
 * references row by row, and failHeaderWrite throws an exception whose message names the header
 * cell that blocked a write.
 */
package xlsx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ripple.StringUtils;
import concat.StringConcat;

public final class TableRegion {
    public final String partName;
    public final String tableName;
    public final int tableId;
    public final int startRow;
    public final int endRow;
    public final int startColumn;
    public final int endColumn;
    /**
     * Header texts in column order; index 0 belongs to startColumn.
     */
    public final Object headers;

    public TableRegion(String partName, String tableName, int tableId, int startRow, int endRow, int startColumn, int endColumn, List headers) {
        ae.l_2.g(partName, "part");
        this.partName = partName;
        this.tableName = tableName;
        this.tableId = tableId;
        this.startRow = startRow;
        this.endRow = endRow;
        this.startColumn = startColumn;
        this.endColumn = endColumn;
        this.headers = headers;
    }

    public final boolean contains(int row, int column) {
        // All four bounds are inclusive: with startRow 2 and endRow 4, rows 2, 3 and 4 are inside
        // and rows 1 and 5 are not.
        return row <= this.endRow && this.startRow <= row && column <= this.endColumn && this.startColumn <= column;
    }

    // Cell references of the whole region, row by row.
    public final ArrayList cellReferences() {
        // IntRange includes both ends, and a start greater than its end gives an empty range, so
        // such a region yields an empty list.
        kotlin.ranges.IntProgression rows = new kotlin.ranges.IntRange(this.startRow, this.endRow);
        ArrayList references = new ArrayList<>();
        Iterator rowIterator = rows.iterator();
        while (((kotlin.ranges.IntProgressionIterator) rowIterator).hasNext()) {
            int row = ((kotlin.collections.IntIterator) rowIterator).nextInt();
            kotlin.ranges.IntProgression columns = new kotlin.ranges.IntRange(this.startColumn, this.endColumn);
            ArrayList rowReferences = new ArrayList<>(ld.p_2.y0(columns, 10));
            Iterator columnIterator = columns.iterator();
            while (((kotlin.ranges.IntProgressionIterator) columnIterator).hasNext()) {
                int column = ((kotlin.collections.IntIterator) columnIterator).nextInt();
                kotlin.text.Regex pattern = CellReferences.pattern;
                // Each reference is the column's letters followed by the row number with no
                // separator, so columns vary fastest within a row.
                rowReferences.add(CellReferences.columnLetters(column) + row);
            }
            ld.t_2.C0(references, rowReferences);
        }
        return references;
    }

    /**
     * Never returns; it always throws IllegalArgumentException.
     */
    public final void failHeaderWrite(int column, String cell, String reason) {
        ae.l_2.g(reason, "reason");
        // The header is taken by offset from startColumn, so the table's first column reads
        // headers index 0.
        String header = (String) ld.o_2.c1(column - this.startColumn, (List) this.headers);
        if (header == null) {
            header = "";
        }
        // With header "Total", cell "C1", table "Sales" and a reason, the message reads "cell C1
        // is the header of column 'Total' in table 'Sales' (part), and reason, so nothing was
        // written".
        StringBuilder builder = StringConcat.startBuilder("cell ", cell, " is the header of ", ie.m_2.q1(header) ? "a column" : StringConcat.concat3("column '", header, "'"), " in table '");
        StringConcat.append4(builder, this.tableName, "' (", this.partName, "), and ");
        String message = StringUtils.finish(builder, reason, ", so nothing was written");
        throw new IllegalArgumentException(message);
    }
}
