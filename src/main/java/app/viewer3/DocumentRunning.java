/*
 * Value type for an ActionSink that reports progress as done and total counts, with equality, hash
 * and text built from both fields.
 */
package app.viewer3;

import app.coroutine.jobs.HashUtil;

public final class DocumentRunning implements ActionSink {
    public final int done;
    public final int total;

    public DocumentRunning(int done, int total) {
        this.done = done;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentRunning)) {
            return false;
        }
        DocumentRunning that = (DocumentRunning) other;
        // Two instances are equal only when both counts match.
        if (this.done != that.done) {
            return false;
        }
        return this.total == that.total;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * done + total, because Integer.hashCode returns the value itself; done=2 and
        // total=5 give 67.
        return Integer.hashCode(this.total) + (Integer.hashCode(this.done) * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.buildString(this.done, this.total, "DocumentRunning(done=", ", total=", ")");
    }
}
