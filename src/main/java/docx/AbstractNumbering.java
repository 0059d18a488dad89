/*
 * Immutable value that pairs an id with a map of levels. Two instances are equal when both fields
 * are equal, and hashCode and toString use the same two fields.
 */
package docx;

import java.util.Map;

public final class AbstractNumbering {
    public AbstractNumbering(String id, Map levels) {
        ae.l_2.g(id, "id");
        this.id = id;
        this.levels = levels;
    }

    public final String id;
    /**
     * Stored as the reference passed in, so later changes the caller makes to this map show up in
     * equals and hashCode.
     */
    public final Map levels;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AbstractNumbering)) return false;
        AbstractNumbering o = (AbstractNumbering) other;
        if (!ae.l_2.c(this.id, o.id)) return false;
        if (!ae.l_2.c(this.levels, o.levels)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds both fields that equals compares, with multiplier 31, so equal instances hash
        // alike.
        int h = this.id.hashCode();
        h = h * 31 + this.levels.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "DocxAbstractNumbering(id=" + this.id + ", levels=" + this.levels + ")";
    }
}
