/*
 * A DiffEntry holding a single DiffRow; equality, hash and text form come from that row alone.
 */
package app.document2;

public final class Line extends DiffEntry {
    public final DiffRow row;

    public Line(DiffRow row) {
        le.k_2.g(row, "row");
        this.row = row;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Line) && le.k_2.c(this.row, ((Line) obj).row));
    }

    public final int hashCode() {
        return this.row.hashCode();
    }

    public final String toString() {
        return "Line(row=" + this.row + ")";
    }
}
