/*
 * Immutable description of one cell change: table, rowid, column, an optional value and an int
 * storage class. Note that the constructor takes its arguments in a different order from the field
 * declarations. Equality compares every field, and a null value equals only another null value.
 * hashCode folds table, rowid, column, value (0 when null) and storageClass with multiplier 31.
 */
package app.document2;

import formatting.BoxFormatter;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class SqliteCellEdit {
    public final String column;
    public final long rowid;
    public final String table;
    public final int storageClass;
    public final String value;

    public SqliteCellEdit(String table, long rowid, String column, String value, int storageClass) {
        le.k_2.g(table, "table");
        le.k_2.g(column, "column");
        this.table = table;
        this.rowid = rowid;
        this.column = column;
        this.value = value;
        this.storageClass = storageClass;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SqliteCellEdit)) {
            return false;
        }
        SqliteCellEdit sqliteCellEdit = (SqliteCellEdit) obj;
        return le.k_2.c(this.table, sqliteCellEdit.table) && this.rowid == sqliteCellEdit.rowid && le.k_2.c(this.column, sqliteCellEdit.column) && le.k_2.c(this.value, sqliteCellEdit.value) && this.storageClass == sqliteCellEdit.storageClass;
    }

    public final int hashCode() {
        // table and column are dereferenced directly, and only value gets a null branch.
        int c = HashUtils.combineString(HashCombiner.combineLong(this.table.hashCode() * 31, 31, this.rowid), 31, this.column);
        String str = this.value;
        return Integer.hashCode(this.storageClass) + ((c + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder builder = HashUtils.startWithStringAndLong(this.rowid, "SqliteCellEdit(table=", this.table, ", rowid=");
        HashUtils.appendAll3(builder, ", column=", this.column, ", value=", this.value);
        return BoxFormatter.appendIntAndClose(this.storageClass, ", storageClass=", ")", builder);
    }
}
