/*
 * An immutable value pairing a Box4 with a count, with equality, hashing and a string form over
 * both fields.
 */
package app.document3;

import app.util.l_2;

public final class Table {
    public final Box4 box;
    public final int count;

    public Table(Box4 box, int count) {
        this.box = box;
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Table)) {
            return false;
        }
        Table table = (Table) obj;
        if (!l_2.c(this.box, table.box) || this.count != table.count) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combined as count + 31 * box hash; box is dereferenced here, so it must not be null.
        return Integer.hashCode(this.count) + (this.box.hashCode() * 31);
    }

    public final String toString() {
        return "Table(box=" + this.box + ", count=" + this.count + ")";
    }
}
