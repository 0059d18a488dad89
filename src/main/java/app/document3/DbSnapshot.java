/*
 * Value wrapper around a list of tables, with equality, hashing and text form delegated to that
 * list.
 */
package app.document3;

import java.util.ArrayList;

public final class DbSnapshot {

    public DbSnapshot(ArrayList tables) {
        this.tables = tables;
    }

    public final ArrayList tables;

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once; otherwise only another DbSnapshot whose list equals
        // this one element by element is equal.
        if (this != o) {
            if (o instanceof DbSnapshot) {
                DbSnapshot other = (DbSnapshot) o;
                if (tables.equals(other.tables)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return tables.hashCode();
    }

    @Override
    public final String toString() {
        return "DbSnapshot(tables=" + tables + ")";
    }
}
