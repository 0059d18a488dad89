/*
 * Recomposes a progress indicator by passing the stored modifier, start and end times, frame count
 * and fraction to ProgressIndicatorKt.ProgressIndicator. It uses the supplied Composer and changed
 * flags from updateChangedFlags(7).
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class SurfaceUpdater implements Function2 {
    public final long endTime;
    public final int frameCount;

    public final Modifier scrollState;

    public final long startTime;

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(final Object obj, final Object obj2) {
        Object obj3 = Unit.INSTANCE;
        // obj must be a Composer and obj2 an Integer; any other type fails the cast.
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        final int n = 7;
        // The flags argument is derived from the fixed 7, not from the incoming Integer.
        ProgressIndicatorKt.ProgressIndicator(this.scrollState, this.startTime, this.endTime, this.frameCount, this.fraction, composer, ComposerKt.updateChangedFlags(n));
        return obj3;
    }

    public final float fraction;
    public SurfaceUpdater(final Modifier scrollState, final long startTime, final long endTime, final int frameCount, final float fraction, final int n) {
        this.scrollState = scrollState;
        this.startTime = startTime;
        this.endTime = endTime;
        this.frameCount = frameCount;
        this.fraction = fraction;
    }
}
