/*
 * Describes one foreign key of a SQLite table by its table, id, parent value, and on-update and
 * on-delete actions. It is a value compared, hashed and printed over all five fields.
 */
package app.document3;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import app.text.StringConcat;

public final class SqliteForeignKey {
    public final String table;
    public final int id;
    public final String parent;
    public final String onUpdate;
    public final String onDelete;

    /**
     * Takes id before table, the reverse of the field order. Nothing is checked here, yet hashCode
     * calls table.hashCode() and onDelete.hashCode(), so those two must be non-null for the key to
     * be hashed.
     */
    public SqliteForeignKey(int id, String table, String parent, String onUpdate, String onDelete) {
        this.table = table;
        this.id = id;
        this.parent = parent;
        this.onUpdate = onUpdate;
        this.onDelete = onDelete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SqliteForeignKey)) {
            return false;
        }
        SqliteForeignKey foreignKey = (SqliteForeignKey) obj;
        if (!ae.l_2.c(this.table, foreignKey.table) || this.id != foreignKey.id || !ae.l_2.c(this.parent, foreignKey.parent) || !ae.l_2.c(this.onUpdate, foreignKey.onUpdate) || !ae.l_2.c(this.onDelete, foreignKey.onDelete)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int mixed = StringUtils.mixInt(this.id, this.table.hashCode() * 31, 31);
        return this.onDelete.hashCode() + StringConcat.mixString(StringConcat.mixString(mixed, this.parent, 31), this.onUpdate, 31);
    }

    @Override
    public final String toString() {
        // The text is built in field order, table, id, parent, onUpdate, onDelete, and closed with
        // a parenthesis.
        StringBuilder builder = LayoutMath.buildStringBuilder(this.id, "SqliteForeignKey(table=", this.table, ", id=", ", parent=");
        StringConcat.appendStrings(builder, this.parent, ", onUpdate=", this.onUpdate, ", onDelete=");
        return StringUtils.finishBuilder(builder, this.onDelete, ")");
    }
}
