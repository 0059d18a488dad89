/*
 * Span calculator for a fixed number of columns. The constructor requires a count above zero and
 * reports through Preconditions.check otherwise. calculateSpans ignores density and passes
 * constraintsMax, count and spacing straight to b_2.l.
 */
package app.compose.lambdas;

import checks.Preconditions;

import androidx.compose.ui.unit.Density;

import java.util.ArrayList;

public final class CountCalculator implements SpanCalculator {
    public final int count;

    public CountCalculator(int count) {
        this.count = count;
        // The field is assigned before the check, so count already holds the rejected value when
        // Preconditions.check runs.
        if (this.count > 0) {
            return;
        }
        Preconditions.check("Provided count should be larger than zero");
    }

    @Override // app.compose.lambdas.SpanCalculator
    public final ArrayList calculateSpans(Density density, int constraintsMax, int spacing) {
        return android.support.v4.media.session.b_2.l(constraintsMax, this.count, spacing);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CountCalculator) {
            CountCalculator o = (CountCalculator) other;
            return this.count == o.count;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal counts give equal hashes, which matches equals, since equals compares count alone.
        return -this.count;
    }
}
