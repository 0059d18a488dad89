/*
 * Immutable value naming a column and flagging whether it is the rowid column; equals and hashCode
 * use both fields, so the same name with different flags gives unequal columns.
 */
package geo;

import docx.model.ShapeHelpers;

public final class DbColumn {
    public final String name;
    public final boolean rowid;

    public DbColumn(String name, boolean rowid) {
        this.name = name;
        this.rowid = rowid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbColumn)) {
            return false;
        }
        DbColumn dbColumn = (DbColumn) obj;
        return le.k_2.c(this.name, dbColumn.name) && this.rowid == dbColumn.rowid;
    }

    @Override
    public final int hashCode() {
        // A null name makes this throw NullPointerException, because name is dereferenced
        // directly.
        int hashCode = this.name.hashCode() * 31;
        return Boolean.hashCode(this.rowid) + hashCode;
    }

    @Override
    public final String toString() {
        return ShapeHelpers.concatWithBoolean("Column(name=", this.name, ", rowid=", ")", this.rowid);
    }
}
