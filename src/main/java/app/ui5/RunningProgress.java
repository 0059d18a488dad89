/*
 * Immutable pair of done and total counts, one SearchState variant, compared by both values.
 */
package app.ui5;

public final class RunningProgress implements SearchState {
    public final int done;
    public final int total;

    public RunningProgress(int done, int total) {
        this.done = done;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RunningProgress)) return false;
        RunningProgress o = (RunningProgress) other;
        if (this.done != o.done) return false;
        if (this.total != o.total) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is total + 31 × done, so done 2 and total 5 give 67; objects equal under equals
        // always hash alike.
        return Integer.hashCode(this.total) + (Integer.hashCode(this.done) * 31);
    }

    @Override
    public final String toString() {
        return a1.j_2.f(this.done, this.total, "Running(done=", ", total=", ")");
    }
}
