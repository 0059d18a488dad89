/*
 * Wraps a list of tables as a value whose equality, hash and text all come from that list.
 */
package app.document2;

import java.util.ArrayList;

public final class DbSnapshot {

    public final ArrayList tables;

    public DbSnapshot(ArrayList tables) {
        this.tables = tables;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DbSnapshot)) {
            return false;
        }
        DbSnapshot that = (DbSnapshot) other;
        // ArrayList equality depends on order, so the same tables in a different order make
        // unequal snapshots.
        return this.tables.equals(that.tables);
    }

    @Override
    public final int hashCode() {
        return this.tables.hashCode();
    }

    @Override
    public final String toString() {
        return "DbSnapshot(tables=" + this.tables + ")";
    }
}
