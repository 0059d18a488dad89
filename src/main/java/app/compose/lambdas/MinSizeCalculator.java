/*
 * Span calculator that derives the column count from a minimum column size. The constructor
 * requires minSize above zero, checked with FloatValue.compare. calculateSpans rounds minSize to
 * pixels, counts how many columns fit, and hands that count to b_2.l.
 */
package app.compose.lambdas;

import checks.Preconditions;

import androidx.compose.ui.unit.Density;
import app.motion.FloatValue;

import java.util.ArrayList;

public final class MinSizeCalculator implements SpanCalculator {
    public final float minSize;

    public MinSizeCalculator(float minSize) {
        this.minSize = minSize;
        if (FloatValue.compare(minSize, 0) > 0) {
            return;
        }
        Preconditions.check("Provided min size should be larger than zero.");
    }

    @Override // app.compose.lambdas.SpanCalculator
    public final ArrayList calculateSpans(Density density, int constraintsMax, int spacing) {
        // Example: constraintsMax 1000, spacing 20 and minSize 300 px give (1000 + 20) / (300 +
        // 20) = 3 by integer division. A size wider than the available space gives 0, which is
        // raised to 1.
        return android.support.v4.media.session.b_2.l(constraintsMax, Math.max((constraintsMax + spacing) / (e2.DensityBridge.roundToPx(density, minSize) + spacing), 1), spacing);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof MinSizeCalculator) {
            MinSizeCalculator o = (MinSizeCalculator) other;
            return FloatValue.approxEquals(this.minSize, o.minSize);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.minSize);
    }
}
