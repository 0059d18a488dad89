/*
 * Rectangular table area inside a named part, with inclusive column and row bounds, the table's
 * name and id, and a header list. contains tests a coordinate against the inclusive bounds.
 * cellAddresses turns the bounds into address strings. rejectHeaderCell builds a descriptive
 * message and always throws.
 */
package xlsx;

import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.ListUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import text3.StringUtils;

public final class TableRange {
    public final String part;
    public final String tableName;
    public final int tableId;
    public final int minCol;
    public final int maxCol;
    public final int minRow;
    public final int maxRow;
    /**
     * The field is declared as Object but holds the List passed to the constructor;
     * rejectHeaderCell casts it back.
     */
    public final Object headers;

    public TableRange(String part, String tableName, int tableId, int minCol, int maxCol, int minRow, int maxRow, List headers) {
        this.part = part;
        this.tableName = tableName;
        this.tableId = tableId;
        this.minCol = minCol;
        this.maxCol = maxCol;
        this.minRow = minRow;
        this.maxRow = maxRow;
        this.headers = headers;
    }

    /**
     * Both bounds are inclusive. For example, with minCol 2 and maxCol 4, col 4 is inside and col
     * 5 is outside.
     */
    public final boolean contains(int col, int row) {
        return col <= this.maxCol && this.minCol <= col && row <= this.maxRow && this.minRow <= row;
    }

    public final ArrayList<String> cellAddresses() {
        // IntRange includes both ends and is empty when min exceeds max, so an inverted bound
        // gives an empty list.
        Iterable range = new IntRange(this.minCol, this.maxCol);
        Collection addresses = new ArrayList();
        Iterator outerIterator = range.iterator();

        while(outerIterator.hasNext()) {
            int outerIndex = ((IntIterator)outerIterator).nextInt();
            range = new IntRange(this.minRow, this.maxRow);
            Collection lineAddresses = new ArrayList(CollectionUtils2.mappedCapacity(range, 10));
            Iterator innerIterator = range.iterator();

            while(innerIterator.hasNext()) {
                int innerIndex = ((IntIterator)innerIterator).nextInt();
                Regex rangePattern = XlsxReader.rangePattern;
                // Each entry is columnLetters of the inner value (the minRow..maxRow range)
                // followed by the outer value (the minCol..maxCol range) as a decimal number.
                lineAddresses.add(XlsxReader.columnLetters(innerIndex) + outerIndex);
            }

            ListUtils.addAllList((List)addresses, (Iterable)lineAddresses);
        }

        return (ArrayList)addresses;
    }

    public final void rejectHeaderCell(int row, String cellRef, String reason) {
        List headers = (List)this.headers;
        // The header is chosen by the offset row - minRow. An offset outside the list gives null,
        // which becomes an empty header.
        String header = (String)CollectionUtils.elementAtOrNull(row - this.minRow, headers);
        if(header == null) {
            header = "";
        }

        StringBuilder builder = new StringBuilder();
        builder.append("cell ");
        builder.append(cellRef);
        builder.append(" is the header of ");
        String columnLabel;
        // A blank header is described generically instead of being quoted.
        if(StringUtils.isBlank(header)) {
            columnLabel = "a column";
        } else {
            StringBuilder labelBuilder = new StringBuilder();
            labelBuilder.append("column '");
            labelBuilder.append(header);
            labelBuilder.append("'");
            columnLabel = labelBuilder.toString();
        }

        builder.append(columnLabel);
        builder.append(" in table '");
        builder.append(this.tableName);
        builder.append("' (");
        builder.append(this.part);
        builder.append("), and ");
        builder.append(reason);
        builder.append(", so nothing was written");
        // For example, cell B2, header Qty, table T1, part p and reason r give: cell B2 is the
        // header of column 'Qty' in table 'T1' (p), and r, so nothing was written.
        throw new IllegalArgumentException(builder.toString());
    }
}
