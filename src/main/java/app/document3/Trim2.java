/*
 * Edit step holding a start and an end value, both stored as given without checks. Equality, hash
 * and toString all depend on both values.
 */
package app.document3;

import app.layout.LayoutMath;
import q.StringConcat;

public final class Trim2 implements EditStep {
    public final long startUs;
    public final long endUs;

    public Trim2(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Trim2)) {
            return false;
        }
        Trim2 o = (Trim2) other;
        if (this.startUs != o.startUs) {
            return false;
        }
        return this.endUs == o.endUs;
    }

    @Override
    public final int hashCode() {
        // Standard combination with multiplier 31: startUs first, then endUs.
        int result = Long.hashCode(this.startUs) * 31;
        return Long.hashCode(this.endUs) + result;
    }

    @Override
    public final String toString() {
        // Prints as Trim(startUs=..., endUs=...).
        StringBuilder g = StringConcat.startWithLong(this.startUs,
                "Trim(startUs=", ", endUs=");
        return LayoutMath.appendLongAndTrim(this.endUs, ")", g);
    }
}
