/*
 * Value object carrying a count, equal and hashed by that count alone.
 */
package app.viewer3;

import app.coroutine.jobs.HashUtil;

public final class SplitPdfCount implements EmptyMarker {
    public final int count;

    public SplitPdfCount(int count) {
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SplitPdfCount)) return false;
        SplitPdfCount that = (SplitPdfCount) other;
        return this.count == that.count;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal counts give equal hashes.
        return Integer.hashCode(count);
    }

    @Override
    public String toString() {
        // The printed label is SplitPdfFiles, not the class name.
        return HashUtil.format(count, "SplitPdfFiles(count=", ")");
    }
}
