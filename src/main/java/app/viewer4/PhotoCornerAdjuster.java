/*
 * Re-runs BitmapUtilsKt.drawProgressRing as a function of a Composer and an Integer, passing the
 * source, radius, snap flag, tolerance and callback fixed at construction.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PhotoCornerAdjuster implements Function2 {
    public final ActionDuration source;
    public final float radius;
    public final boolean snap;
    public final float tolerance;
    public final Function0 onChanged;

    public PhotoCornerAdjuster(ActionDuration actionDuration, float f, boolean z, float f2, Function0 function0, int i) {
        this.source = actionDuration;
        this.radius = f;
        this.snap = z;
        this.tolerance = f2;
        this.onChanged = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The preceding getClass call only checks the Integer argument for null; the flags passed
        // on are always updateChangedFlags(1), whatever value arrives.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        BitmapUtilsKt.drawProgressRing(this.source, this.radius, this.snap, this.tolerance, this.onChanged, composer, i);
        return Unit.INSTANCE;
    }
}
