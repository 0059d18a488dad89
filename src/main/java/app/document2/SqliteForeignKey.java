/*
 * Immutable description of one foreign key: an int id, the table, the parent name, and the
 * on-update and on-delete actions as strings. equals compares all five fields, starting with table
 * rather than id, and hashCode folds them in the same order.
 */
package app.document2;

import le.k_2;

public final class SqliteForeignKey {
    public final String table;
    public final int id;
    public final String parent;
    public final String onUpdate;
    public final String onDelete;

    /**
     * The constructor takes id before table, while the fields, equals, hashCode and toString all
     * put table first.
     */
    public SqliteForeignKey(int id, String table, String parent, String onUpdate, String onDelete) {
        this.table = table;
        this.id = id;
        this.parent = parent;
        this.onUpdate = onUpdate;
        this.onDelete = onDelete;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SqliteForeignKey)) {
            return false;
        }

        SqliteForeignKey otherForeignKey = (SqliteForeignKey) other;

        // The string fields go through k_2.c, and the int id is compared directly once table has
        // matched.
        if (!k_2.c(this.table, otherForeignKey.table)) {
            return false;
        }

        if (this.id != otherForeignKey.id) {
            return false;
        }

        if (!k_2.c(this.parent, otherForeignKey.parent)) {
            return false;
        }

        if (!k_2.c(this.onUpdate, otherForeignKey.onUpdate)) {
            return false;
        }

        if (!k_2.c(this.onDelete, otherForeignKey.onDelete)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // hashCode calls hashCode() on every string field, so all four must be non-null for it to
        // succeed.
        int resultHashCode = this.table.hashCode();
        resultHashCode = (resultHashCode * 31) + Integer.hashCode(this.id);
        resultHashCode = (resultHashCode * 31) + this.parent.hashCode();
        resultHashCode = (resultHashCode * 31) + this.onUpdate.hashCode();
        // Each step multiplies by 31 and adds the next field, so order matters: swapping the
        // onUpdate and onDelete values usually changes the hash.
        return (resultHashCode * 31) + this.onDelete.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder resultStringBuilder = new StringBuilder();
        resultStringBuilder.append("SqliteForeignKey(table=");
        resultStringBuilder.append(this.table);
        resultStringBuilder.append(", id=");
        resultStringBuilder.append(this.id);
        resultStringBuilder.append(", parent=");
        resultStringBuilder.append(this.parent);
        resultStringBuilder.append(", onUpdate=");
        resultStringBuilder.append(this.onUpdate);
        resultStringBuilder.append(", onDelete=");
        resultStringBuilder.append(this.onDelete);
        resultStringBuilder.append(")");
        return resultStringBuilder.toString();
    }
}
