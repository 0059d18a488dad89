/*
 * Immutable pair of a column name and a type description, compared by value. equals checks both
 * fields, and hashCode combines them as 31 * name hash + type hash, so equal columns hash equally.
 */
package app.parquet;

import app.ripple.StringUtils;

public final class Column {
    public final String name;
    public final String type;

    public Column(String name, String type) {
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
        if (!ae.l_2.c(this.name, column.name) || !ae.l_2.c(this.type, column.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.concat("Column(name=", this.name, ", type=", this.type, ")");
    }
}
