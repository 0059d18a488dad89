/*
 * Value object tying a run to a start and an end position, with equality over all three fields.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

public final class PositionedRun {
    public final int start;
    public final int end;
    public final UpperCaseText run;

    public PositionedRun(int start, int end, UpperCaseText run) {
        this.start = start;
        this.end = end;
        this.run = run;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PositionedRun)) {
            return false;
        }
        PositionedRun other = (PositionedRun) o;
        if (this.start != other.start) {
            return false;
        }
        if (this.end != other.end) {
            return false;
        }
        return Intrinsics.areEqual(this.run, other.run);
    }

    /**
     * Calls run.hashCode directly, so hashing needs a non-null run even though equals handles a
     * null run.
     */
    @Override
    public final int hashCode() {
        return this.run.hashCode() + HashUtil.hashCombine(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    @Override
    public final String toString() {
        return HashCombiner.buildDescription(this.start, this.end, "PositionedRun(start=", ", end=", ", run=").append((Object) this.run).append(')').toString();
    }
}
