/*
 * Search progress state that carries the index of the page being read and the total page count,
 * and compares and hashes by value on both fields.
 */
package app.viewer;

public final class SearchingPages implements SearchState {
    public final int read;
    public final int total;

    public SearchingPages(int pageIndex, int totalPages) {
        this.read = pageIndex;
        this.total = totalPages;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchingPages)) {
            return false;
        }
        SearchingPages progress = (SearchingPages) other;
        return this.read == progress.read && this.total == progress.total;
    }

    public final int hashCode() {
        // Computes read*31 + total. For example, read 2 with total 10 gives 72, the same hash as
        // read 0 with total 72.
        return Integer.hashCode(this.total) + (Integer.hashCode(this.read) * 31);
    }

    public final String toString() {
        return a1.j_2.g(this.read, this.total, "SearchingPages(read=", ", total=", ")");
    }
}
