/*
 * Value pair of a column index and a sort direction, compared and hashed on both fields.
 */
package app.document2;

public final class DbSort {
    public final boolean ascending;
    public final int col;

    public DbSort(int col, boolean ascending) {
        this.col = col;
        this.ascending = ascending;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbSort)) {
            return false;
        }
        DbSort dbSort = (DbSort) obj;
        return this.col == dbSort.col && this.ascending == dbSort.ascending;
    }

    @Override
    public final int hashCode() {
        // Example: col 2 with ascending true gives 1231 + 62 = 1293, since Boolean.hashCode(true)
        // is 1231 and Integer.hashCode(2) is 2.
        return Boolean.hashCode(this.ascending) + (Integer.hashCode(this.col) * 31);
    }

    @Override
    public final String toString() {
        return "DbSort(col=" + this.col + ", ascending=" + this.ascending + ")";
    }
}
