/*
 * Immutable description of one SQLite column: its name, declared type and primary-key number.
 * Equality covers all three fields.
 */
package app.viewer4;

import kotlin.jvm.internal.Intrinsics;

public final class SqliteColumnInfo {
    public final String name;
    public final String type;
    public final int primaryKey;

    /**
     * Takes primaryKey first. hashCode dereferences name and type, so both must be non-null before
     * it is called.
     */
    public SqliteColumnInfo(int primaryKey, String name, String type) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SqliteColumnInfo)) {
            return false;
        }
        SqliteColumnInfo that = (SqliteColumnInfo) other;
        return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.type, that.type) && this.primaryKey == that.primaryKey;
    }

    @Override
    public final int hashCode() {
        return (this.name.hashCode() * 31 + this.type.hashCode()) * 31 + Integer.hashCode(this.primaryKey);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String type = this.type;
        int primaryKey = this.primaryKey;
        // The primary key is printed under the key pk.
        return "SqliteColumnInfo(name=" + name + ", type=" + type + ", pk=" + primaryKey + ")";
    }
}
