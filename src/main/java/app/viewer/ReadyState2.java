package app.viewer;

import java.util.List;

/**
 * Equality and hash depend only on table. hashCode calls table.hashCode(), so table must not be
 * null.
 */
public final class ReadyState2 implements EmptyMarker {
    public final List table;

    public ReadyState2(List list) {
        this.table = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState2)) {
            return false;
        }
        ReadyState2 readyState2 = (ReadyState2) obj;
        return le.k_2.c(this.table, readyState2.table);
    }

    @Override
    public final int hashCode() {
        return this.table.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(table=" + this.table + ")";
    }
}
