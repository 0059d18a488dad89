/*
 * Immutable ProgressState holding done and total counts, with equality and hashing over both
 * fields.
 */
package app.home;

import app.coroutine.jobs.HashUtil;

public final class RunningProgress implements ProgressState {
    public final int done;
    public final int total;

    /**
     * No range check: done may be negative or larger than total.
     */
    public RunningProgress(int i, int i2) {
        this.done = i;
        this.total = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunningProgress)) {
            return false;
        }
        RunningProgress runningProgress = (RunningProgress) obj;
        if (this.done != runningProgress.done) {
            return false;
        }
        return this.total == runningProgress.total;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times done plus total, so done 3 and total 10 give 103, while swapped values
        // give 313.
        return Integer.hashCode(this.total) + (Integer.hashCode(this.done) * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.format(this.done, this.total, "Running(done=", ", total=", ")");
    }
}
