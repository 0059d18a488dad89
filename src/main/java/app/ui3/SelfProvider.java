/*
 * Measure function that ignores the density and its input and returns itself, holding the
 * DispatchHolder it was built with.
 */
package app.ui3;

import app.dispatch.DispatchHolder;
import androidx.compose.ui.unit.Density;
import app.placement.MeasureFunction;

public final class SelfProvider implements MeasureFunction {
    public final DispatchHolder source;

    public SelfProvider(DispatchHolder source) {
        this.source = source;
    }

    @Override
    public final Object measure(Density floatSource, Object obj) {
        return this;
    }
}
