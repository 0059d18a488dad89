/*
 * TableInfo is an immutable value record of a table's name, row count, raw column list and page
 * number. equals compares all four fields, using list equality for columns, so column order
 * matters. hashCode folds the fields in declaration order.
 */
package access;

import app.async.ConcurrentHelpers;

import org.jetbrains.annotations.NotNull;

import shared.reader.HashCombiner;

import java.util.ArrayList;

import text2.HashUtils;

public final class TableInfo {
    @NotNull
    public final String name;
    public final long rowCount;
    @NotNull
    public final ArrayList columns;
    public final int page;

    public TableInfo(@NotNull String name, long rowCount, @NotNull ArrayList columns, int page) {
        this.name = name;
        this.rowCount = rowCount;
        this.columns = columns;
        this.page = page;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TableInfo) {
                TableInfo other = (TableInfo) obj;
                // name and columns are compared with equals, and rowCount and page with ==,
                // stopping at the first difference.
                if (this.name.equals(other.name) && this.rowCount == other.rowCount && this.columns.equals(other.columns) && this.page == other.page) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The seed is name hash times 31. rowCount and then columns are folded in with multiplier
        // 31, and the page hash is added last without a multiplier.
        return Integer.hashCode(this.page) + ConcurrentHelpers.listHashMix(this.columns, HashCombiner.hashLong(this.name.hashCode() * 31, 31, this.rowCount), 31);
    }

    @NotNull
    public final String toString() {
        // rowCount is passed first to the helper but is written after name.
        return HashUtils.startBuilderWithLongBuilder(this.rowCount, "TableInfo(name=", this.name, ", rowCount=").append(", columns=").append(this.columns).append(", page=").append(this.page).append(")").toString();
    }
}
