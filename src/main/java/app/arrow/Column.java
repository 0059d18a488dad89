/*
 * Holds a column's name and type text as an immutable value that is compared by both fields.
 */
package app.arrow;

import app.coroutine.jobs.HashUtil;

public final class Column {
    public final String name;
    public final String type;

    public Column(String name, String type) {
        le.k_2.g(name, "name");
        le.k_2.g(type, "type");
        this.name = name;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Column)) {
            return false;
        }
        Column column = (Column) obj;
        if (!le.k_2.c(this.name, column.name)) {
            return false;
        }
        return le.k_2.c(this.type, column.type);
    }

    @Override
    public final int hashCode() {
        // Computes name.hashCode() * 31 + type.hashCode(), which matches equals.
        return this.type.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.concat("Column(name=", this.name, ", type=", this.type, ")");
    }
}
