/*
 * Immutable pair of counters recording how many items a search has examined out of a total;
 * nothing requires examined to stay within total.
 */
package app.document3;

import app.layout.LayoutMath;

public final class SearchProgress {
    public final long examined;
    public final long total;

    public SearchProgress(long examined, long total) {
        this.examined = examined;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchProgress)) return false;
        SearchProgress progress = (SearchProgress) other;
        return this.examined == progress.examined && this.total == progress.total;
    }

    @Override
    public final int hashCode() {
        // The hash is Long.hashCode(examined) * 31 + Long.hashCode(total); for examined 1 and
        // total 2 that gives 31 + 2 = 33.
        return Long.hashCode(total) + Long.hashCode(examined) * 31;
    }

    @Override
    public final String toString() {
        return LayoutMath.appendLongAndBuild(total, ")", new StringBuilder("SearchProgress(examined=")
                .append(examined)
                .append(", total=")
        );
    }
}
