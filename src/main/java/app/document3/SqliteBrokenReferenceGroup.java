/*
 * Value grouping a row count under a table name and a parent name. Both names are null-checked and
 * required, while the count is stored without a range check.
 */
package app.document3;

import app.util.Intrinsics;
import text.StringConcat;

public final class SqliteBrokenReferenceGroup {
    public final String table;
    public final String parent;
    public final int rows;

    /**
     * The constructor takes rows first although the field is declared last, so callers pass the
     * count before the two names.
     */
    public SqliteBrokenReferenceGroup(int rows, String table, String parent) {
        Intrinsics.checkNotNullParameter(table, "table");
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.table = table;
        this.parent = parent;
        this.rows = rows;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SqliteBrokenReferenceGroup)) return false;
        SqliteBrokenReferenceGroup sqliteBrokenReferenceGroup = (SqliteBrokenReferenceGroup) other;
        if (!Intrinsics.areEqual(this.table, sqliteBrokenReferenceGroup.table)) return false;
        if (!Intrinsics.areEqual(this.parent, sqliteBrokenReferenceGroup.parent)) return false;
        if (this.rows != sqliteBrokenReferenceGroup.rows) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes table, then parent with multiplier 31, and adds rows last, over the same three
        // fields that equals compares.
        return Integer.hashCode(this.rows) + StringConcat.hashString(this.table.hashCode() * 31, this.parent, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.startBuilder("SqliteBrokenReferenceGroup(table=", this.table, ", parent=", this.parent, ", rows=");
        builder.append(this.rows);
        builder.append(")");
        return builder.toString();
    }
}
