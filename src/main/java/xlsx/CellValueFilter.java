/*
 * Wraps a comparator and a threshold as a one-argument predicate over Marker cells. Kind 0 returns
 * the comparator's match result as a boxed Boolean, and any other kind returns its negation.
 */
package xlsx;

import app.document2.ColorSpace2;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;

public final class CellValueFilter implements Function1 {
    public final int kind;
    public final ColorSpace2 comparator;
    public final Double threshold;

    /**
     * The arguments come in the order comparator, threshold, kind, which differs from the field
     * order.
     */
    public CellValueFilter(ColorSpace2 colorSpace2, Double d, int i) {
        this.kind = i;
        this.comparator = colorSpace2;
        this.threshold = d;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Marker marker = (Marker) obj;
                Intrinsics.checkNotNullParameter(marker, "cell");
                // The threshold is unboxed on each call, so a null threshold fails here, when the
                // filter is applied, rather than at construction.
                return Boolean.valueOf(this.comparator.matches(marker, this.threshold.doubleValue()));
            default:
                Marker marker2 = (Marker) obj;
                Intrinsics.checkNotNullParameter(marker2, "cell");
                return Boolean.valueOf(!this.comparator.matches(marker2, this.threshold.doubleValue()));
        }
    }
}
