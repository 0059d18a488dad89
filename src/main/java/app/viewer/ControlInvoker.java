/*
 * Captures every argument of a DocumentLoader.CropHandles call so the call can be replayed later
 * as a two-argument function that takes a Composer and an Integer. The constructor sets the eleven
 * final fields once, and only invoke reads them, passing them on unchanged together with the
 * Composer supplied at call time.
 */
package app.viewer;

import androidx.compose.ui.geometry.Rect;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ControlInvoker implements Function2 {
    public final androidx.compose.ui.geometry.Rect first;
    public final androidx.compose.ui.geometry.Rect second;
    public final Float steps;
    public final float minimum;
    public final float maximum;
    public final long durationMillis;
    public final boolean enabled;
    public final Function1 colorSpec;
    public final Function0 shapeSpec;
    public final Function1 contentColor;
    public final int flags;

    public ControlInvoker(androidx.compose.ui.geometry.Rect first, androidx.compose.ui.geometry.Rect second, Float steps, float minimum, float maximum, long durationMillis, boolean enabled, Function1 colorSpec, Function0 shapeSpec, Function1 contentColor, int flags) {
        this.first = first;
        this.second = second;
        this.steps = steps;
        this.minimum = minimum;
        this.maximum = maximum;
        this.durationMillis = durationMillis;
        this.enabled = enabled;
        this.colorSpec = colorSpec;
        this.shapeSpec = shapeSpec;
        this.contentColor = contentColor;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is unboxed but not used. The value passed on comes only from the
        // stored flags with bit 0 forced on, so flags 4 becomes 5 before f1.r_2.T is applied.
        int changed = f1.r_2.T(this.flags | 1);
        DocumentLoader.CropHandles(this.first, this.second, this.steps, this.minimum, this.maximum, this.durationMillis, this.enabled, this.colorSpec, this.shapeSpec, this.contentColor, composer, changed);
        return Unit.INSTANCE;
    }
}
