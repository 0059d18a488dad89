/*
 * One page of parsed CSV: the headings, rows of string cells, the row where the page starts, and
 * the byte offset of the following page if there is one, together with the delimiter, the charset
 * and a row-limit flag. buildTable turns the page into a CsvTable made of Column and Cell objects,
 * and derives from it a total row count and whether the table is complete. equals, hashCode and
 * toString cover all seven fields.
 */
package app.document3;

import app.kotlin.collections.CollectionUtils;
import database.ValueHelpers;
import hashing.HashMix;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.util.Intrinsics;

public final class CsvPage {

    public final ArrayList headings;
    /**
     * Declared as Object, but the constructor accepts only a List. buildTable casts each element
     * to a List of String cells.
     */
    public final Object rows;
    public final long startRow;
    /**
     * A null value means no following page exists.
     */
    public final Long nextByteOffset;
    public final char delimiter;
    public final Charset charset;
    public final boolean limited;

    public CsvPage(ArrayList headings, List rows, long startRow,
            Long nextByteOffset, char delimiter, Charset charset,
            boolean limited) {
        this.headings = headings;
        this.rows = rows;
        this.startRow = startRow;
        this.nextByteOffset = nextByteOffset;
        this.delimiter = delimiter;
        this.charset = charset;
        this.limited = limited;
    }

    public final CsvTable buildTable() {
        // Builds one column per heading, in heading order.
        final ArrayList columns = new ArrayList(
                CollectionUtils.collectionSizeOrDefault(this.headings, 10));
        Iterator nameIterator = this.headings.iterator();
        while (nameIterator.hasNext()) {
            String name = (String) nameIterator.next();
            // Marker 6 turns the null type and the false flag into type "string" with no value
            // labels, so every CSV column gets the same plain type.
            columns.add(new Column(6, name, null, false));
        }
        final ArrayList cellRows = new ArrayList(
                CollectionUtils.collectionSizeOrDefault((Iterable) this.rows, 10));
        Iterator rowIterator = ((Iterable) this.rows).iterator();
        while (rowIterator.hasNext()) {
            List row = (List) rowIterator.next();
            // Each row keeps its own length; rows are not padded or cut to the heading count.
            final ArrayList cells = new ArrayList(CollectionUtils.collectionSizeOrDefault(row, 10));
            Iterator value = row.iterator();
            while (value.hasNext()) {
                String item = (String) value.next();
                // Each raw string becomes a Cell built with marker 14; the remaining arguments are
                // passed as null and false.
                cells.add(new Cell(14, item, null, null, false));
            }
            cellRows.add(cells);
        }
        long count = ((List) this.rows).size();
        long startRow = this.startRow;
        // A following page adds one to the count. For example, 50 rows starting at row 100 give
        // 151 when nextByteOffset is set and 150 when it is null.
        long totalRows = count + startRow
                + (this.nextByteOffset != null ? 1 : 0);
        // 다음 페이지가 없고 행 수 제한에도 걸리지 않았을 때만 완결된 표다.
        boolean isComplete = this.nextByteOffset == null && !this.limited;
        // The table kind is "csv" and startRow is passed through unchanged; the two nulls and 352
        // go to CsvTable as given.
        return new CsvTable("csv", columns, cellRows, startRow, totalRows,
                null, null, isComplete, 352);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CsvPage)) {
            return false;
        }
        CsvPage other = (CsvPage) o;
        if (this.headings.equals(other.headings)
                && this.rows.equals(other.rows)
                && this.startRow == other.startRow
                && Intrinsics.areEqual(this.nextByteOffset, other.nextByteOffset)
                && this.delimiter == other.delimiter
                && this.charset.equals(other.charset)
                && this.limited == other.limited) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order with factor 31, and a null nextByteOffset
        // contributes 0. This covers the same seven fields equals compares.
        int result = HashMix.addLong(ValueHelpers.addHash(this.headings.hashCode() * 31, 31, this.rows), 31,
                this.startRow);
        Long nextByteOffset = this.nextByteOffset;
        result = (result + (nextByteOffset == null ? 0 : nextByteOffset.hashCode())) * 31;
        result = (Character.hashCode(this.delimiter) + result) * 31;
        result = (this.charset.hashCode() + result) * 31;
        return Boolean.hashCode(this.limited) + result;
    }

    @Override
    public final String toString() {
        return "Page(headings=" + this.headings + ", rows=" + this.rows + ", startRow=" + this.startRow
                + ", nextByteOffset=" + this.nextByteOffset + ", delimiter=" + this.delimiter
                + ", charset=" + this.charset + ", limited=" + this.limited + ")";
    }
}
