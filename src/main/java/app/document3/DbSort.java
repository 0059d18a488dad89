/*
 * Immutable column index and sort direction. Equality covers both fields, and the hash is col * 31
 * plus Boolean.hashCode(ascending), so col 2 ascending gives 62 + 1231 = 1293.
 */
package app.document3;

public final class DbSort {
    public final boolean ascending;
    public final int col;

    public DbSort(int col, boolean ascending) {
        this.col = col;
        this.ascending = ascending;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbSort)) {
            return false;
        }
        DbSort dbSort = (DbSort) obj;
        if (this.col != dbSort.col || this.ascending != dbSort.ascending) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.ascending) + (Integer.hashCode(this.col) * 31);
    }

    public final String toString() {
        return "DbSort(col=" + this.col + ", ascending=" + this.ascending + ")";
    }
}
