/*
 * Column is a value object pairing a column name with its type text. Both fields take part in
 * equality and hashing, with name compared first.
 */
package access;

import app.coroutine.jobs.HashUtil;

import le.k_2;

import org.jetbrains.annotations.NotNull;

public final class Column {
    @NotNull
    public final String name;
    @NotNull
    public final String type;

    public Column(@NotNull String name, @NotNull String type) {
        this.name = name;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Column)) {
            return false;
        }
        Column other = (Column) obj;
        if (!k_2.c(name, other.name))
            return false;
        if (!k_2.c(type, other.type))
            return false;
        return true;
    }

    public final int hashCode() {
        // Computed as name hash times 31 plus type hash, so swapping name and type usually gives a
        // different hash.
        return type.hashCode() + (name.hashCode() * 31);
    }

    @NotNull
    public final String toString() {
        return HashUtil.concat("Column(name=", name, ", type=", type, ")");
    }
}
