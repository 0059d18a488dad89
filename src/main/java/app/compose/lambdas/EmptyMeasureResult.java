/*
 * A GridMetrics that reports no alignment lines and zero width and height and places nothing;
 * GridStateDefaults uses it as the measure result of its default grid state.
 */
package app.compose.lambdas;

import app.kotlin.collections.EmptyMap;

import java.util.Map;

import measure.GridMetrics;

public final class EmptyMeasureResult implements GridMetrics {
    @Override // measure.GridMetrics
    public final Map alignmentLines() {
        return EmptyMap.INSTANCE;
    }

    @Override // measure.GridMetrics
    public final int width() {
        return 0;
    }

    @Override // measure.GridMetrics
    public final int height() {
        return 0;
    }

    @Override // measure.GridMetrics
    public final void placeChildren() {
    }
}
