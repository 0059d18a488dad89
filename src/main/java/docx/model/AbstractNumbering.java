/*
 * Value object pairing a numbering id with its map of levels. Equality compares both fields, and
 * the hash is the id hash times 31 plus the levels hash, so equal pairs hash alike.
 */
package docx.model;

import le.k_2;

import java.util.Map;

public final class AbstractNumbering {
    public final String id;
    public final Map levels;

    public AbstractNumbering(String id, Map levels) {
        k_2.g(id, "id");
        this.id = id;
        this.levels = levels;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbstractNumbering)) {
            return false;
        }
        AbstractNumbering o = (AbstractNumbering) other;
        return k_2.c(this.id, o.id) && k_2.c(this.levels, o.levels);
    }

    @Override
    public final int hashCode() {
        return this.levels.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DocxAbstractNumbering(id=" + this.id + ", levels=" + this.levels + ")";
    }
}
