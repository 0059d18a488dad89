/*
 * Immutable pairing of a row id with its list of values, compared and hashed by both fields. The
 * constructor keeps the caller's list reference, so changing that list afterwards changes this
 * row's equality and hash.
 */
package geo;

import java.util.ArrayList;

public final class DbRow {
    public final long rowid;
    public final ArrayList values;

    public DbRow(long rowid, ArrayList values) {
        this.rowid = rowid;
        this.values = values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbRow)) {
            return false;
        }
        DbRow dbRow = (DbRow) obj;
        return this.rowid == dbRow.rowid && this.values.equals(dbRow.values);
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.rowid) * 31;
        return this.values.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "Row(rowid=" + this.rowid + ", values=" + this.values + ")";
    }
}
