/*
 * Immutable snapshot of a table window. It holds a name, columns and loaded rows, and a row count
 * with a flag for an unknown total. It also holds optional rowids, a rowid alias column and
 * storage classes, plus a loaded flag and a windowStart offset. The mask constructor fills in
 * defaults. copy replaces only rows and, unless masked out, the row count, rowids and storage
 * classes. Equality and hashing cover all ten fields.
 */
package app.document2;

import app.input.InputUtilsKt;
import app.coroutine.jobs.HashUtil;
import java.util.ArrayList;
import java.util.List;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class TableData {
    public final String name;
    public final List columns;
    public final List rows;
    public final int rowCount;
    public final boolean truncatedUnknownTotal;
    public final List rowids;
    public final Integer rowidAliasColumn;
    public final List storageClasses;
    public final boolean loaded;
    public final int windowStart;

    // Defaults constructor: each set bit in the mask selects the default for its field.
    public TableData(String name, List columns, List rows, int rowCount, ArrayList rowids, Integer rowidAliasColumn, ArrayList storageClasses, boolean loaded, int windowStart, int mask) {
        // truncatedUnknownTotal has no parameter here: it is true when bit 0x10 is clear and false
        // when it is set. Bits 0x20, 0x40 and 0x80 null out rowids, rowidAliasColumn and
        // storageClasses. Bit 0x100 forces loaded to true, and bit 0x200 sets windowStart to 0.
        // Lower bits are ignored. For example, mask 0x3F0 gives false, three nulls, true and 0.
        this(name, columns, rows, rowCount, (mask & 0x10) == 0, (mask & 0x20) != 0 ? null : rowids, (mask & 0x40) != 0 ? null : rowidAliasColumn, (mask & 0x80) != 0 ? null : storageClasses, (mask & 0x100) != 0 ? true : loaded, (mask & 0x200) != 0 ? 0 : windowStart);
    }

    /**
     * Only name goes through k_2.g here; every list and the alias column are stored as given.
     */
    public TableData(String name, List columns, List rows, int rowCount, boolean truncatedUnknownTotal, List rowids, Integer rowidAliasColumn, List storageClasses, boolean loaded, int windowStart) {
        le.k_2.g(name, "name");
        this.name = name;
        this.columns = columns;
        this.rows = rows;
        this.rowCount = rowCount;
        this.truncatedUnknownTotal = truncatedUnknownTotal;
        this.rowids = rowids;
        this.rowidAliasColumn = rowidAliasColumn;
        this.storageClasses = storageClasses;
        this.loaded = loaded;
        this.windowStart = windowStart;
    }

    /**
     * rows always comes from the argument. Bit 8 keeps the old rowCount, bit 32 the old rowids and
     * bit 128 the old storageClasses; when a bit is clear, the argument is used instead. name,
     * columns, the truncated flag, the alias column, loaded and windowStart always carry over. For
     * example, mask 168 (8|32|128) changes only rows.
     */
    public static TableData copy(TableData tableData, List rows, int rowCount, ArrayList rowids, ArrayList storageClasses, int mask) {
        String name = tableData.name;
        List columns = tableData.columns;
        int newRowCount = (mask & 8) != 0 ? tableData.rowCount : rowCount;
        boolean truncated = tableData.truncatedUnknownTotal;
        List newRowids = (mask & 32) != 0 ? tableData.rowids : rowids;
        Integer aliasColumn = tableData.rowidAliasColumn;
        List newStorageClasses = (mask & 128) != 0 ? tableData.storageClasses : storageClasses;
        boolean loaded = tableData.loaded;
        int windowStart = tableData.windowStart;
        // name, columns and rows each pass through k_2.g before construction.
        le.k_2.g(name, "name");
        le.k_2.g(columns, "columns");
        le.k_2.g(rows, "rows");
        return new TableData(name, columns, rows, newRowCount, truncated, newRowids, aliasColumn, newStorageClasses, loaded, windowStart);
    }

    public final List getColumns() {
        return this.columns;
    }

    public final boolean isLoaded() {
        return this.loaded;
    }

    public final List getRows() {
        return this.rows;
    }

    public final List getStorageClasses() {
        return this.storageClasses;
    }

    public final boolean isTruncatedUnknownTotal() {
        return this.truncatedUnknownTotal;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableData)) {
            return false;
        }
        TableData tableData = (TableData) obj;
        return le.k_2.c(this.name, tableData.name) && le.k_2.c(this.columns, tableData.columns) && le.k_2.c(this.rows, tableData.rows) && this.rowCount == tableData.rowCount && this.truncatedUnknownTotal == tableData.truncatedUnknownTotal && le.k_2.c(this.rowids, tableData.rowids) && le.k_2.c(this.rowidAliasColumn, tableData.rowidAliasColumn) && le.k_2.c(this.storageClasses, tableData.storageClasses) && this.loaded == tableData.loaded && this.windowStart == tableData.windowStart;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31. rowids, rowidAliasColumn
        // and storageClasses each add 0 when null, while name is hashed directly, so it must be
        // non-null.
        int rowsHash = BuilderAppender.mixHash(BuilderAppender.mixHash(this.name.hashCode() * 31, 31, this.columns), 31, this.rows);
        int head = HashCombiner.mixBoolean(HashUtil.mixHash(this.rowCount, rowsHash, 31), 31, this.truncatedUnknownTotal);
        List list = this.rowids;
        int hashCode = (head + (list == null ? 0 : list.hashCode())) * 31;
        Integer num = this.rowidAliasColumn;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        List list2 = this.storageClasses;
        int hashCode3 = HashCombiner.mixBoolean((hashCode2 + (list2 != null ? list2.hashCode() : 0)) * 31, 31, this.loaded);
        return HashUtil.mixHash(this.windowStart, hashCode3, 31);
    }

    public final String toString() {
        StringBuilder builder = BuilderAppender.startBuilder("TableData(name=", this.name, ", columns=", this.columns, ", rows=");
        builder.append(this.rows);
        builder.append(", rowCount=");
        builder.append(this.rowCount);
        builder.append(", truncatedUnknownTotal=");
        InputUtilsKt.appendPair(builder, this.truncatedUnknownTotal, ", rowids=", this.rowids, ", rowidAliasColumn=");
        builder.append(this.rowidAliasColumn);
        builder.append(", storageClasses=");
        builder.append(this.storageClasses);
        builder.append(", loaded=");
        builder.append(this.loaded);
        builder.append(", windowStart=");
        builder.append(this.windowStart);
        builder.append(", columnTypes=null)");
        return builder.toString();
    }
}
