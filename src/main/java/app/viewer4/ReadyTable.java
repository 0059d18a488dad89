/*
 * Ready state carrying a loaded table list. Equality and hashing follow the list, so two states
 * with equal rows compare equal.
 */
package app.viewer4;

import java.util.List;

public final class ReadyTable implements EmptyMarker {

    public final List table;

    public ReadyTable(List table) {
        this.table = table;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReadyTable)) return false;

        ReadyTable other = (ReadyTable) o;

        if (!ae.l_2.c(this.table, other.table)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null table makes hashCode throw.
        return this.table.hashCode();
    }

    @Override
    public String toString() {
        return "Ready(table=" + this.table + ")";
    }
}
