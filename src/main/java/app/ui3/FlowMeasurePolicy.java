/*
 * Measure policies selected by kind. Kind 0 measures every child with the incoming constraints and
 * hands the placeables to an ob_2 placement block. Any other kind measures no children and places
 * with the shared emptyPolicy. In both cases the reported size comes from s3.a_2.i and s3.a_2.h
 * applied to the constraints, so it never depends on the children.
 */
package app.ui3;

import app.ui.ob_2;

import java.util.ArrayList;
import java.util.List;

public final class FlowMeasurePolicy implements androidx.compose.ui.layout.MeasurePolicy {
    public static final FlowMeasurePolicy rowPolicy;
    /**
     * Has kind 1, so it takes the default branch and measures nothing.
     */
    public static final FlowMeasurePolicy columnPolicy;
    public static final o.z1_2 emptyPolicy;
    public final int kind;

    public FlowMeasurePolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult a(final androidx.compose.ui.layout.MeasureScope measureScope, final List list, final long n) {
        switch (kind) {
            case 0: {
                // Presized to the child count; children are measured in list order, and ob_2
                // receives them in that order.
                final ArrayList placeables = new ArrayList<>(list.size());
                final int size = list.size();
                for (int i = 0; i < size; ++i) {
                    placeables.add(e2.DensityBridge.measure(((androidx.compose.ui.layout.Measurable) list.get(i)), n));
                }
                final int width = s3.a_2.i(n);
                final int height = s3.a_2.h(n);
                final ob_2 placement = new ob_2(5, placeables);
                return measureScope.o0(width, height, ld.w_2.h, placement);
            }
            default: {
                final int width = s3.a_2.i(n);
                final int height = s3.a_2.h(n);
                final o.z1_2 emptyPolicy = FlowMeasurePolicy.emptyPolicy;
                return measureScope.o0(width, height, ld.w_2.h, emptyPolicy);
            }
        }
    }

    static {
        rowPolicy = new FlowMeasurePolicy(0);
        columnPolicy = new FlowMeasurePolicy(1);
        emptyPolicy = new o.z1_2(10);
    }
}
