/*
 * Pairs a row list with a label map; two Index objects are equal when both rows and labels are
 * equal, and the hash is rows hash times 31 plus labels hash.
 */
package app.document3;

import java.util.ArrayList;
import java.util.HashMap;

public final class Index {
    public final ArrayList rows;
    public final HashMap labels;

    public Index(ArrayList rows, HashMap labels) {
        this.rows = rows;
        this.labels = labels;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return (o instanceof Index) && this.rows.equals(((Index) o).rows) && this.labels.equals(((Index) o).labels);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.rows.hashCode() * 31;
        return this.labels.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Index(rows=" + this.rows + ", labels=" + this.labels + ")";
    }
}
