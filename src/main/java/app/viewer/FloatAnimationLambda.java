/*
 * Defers a call to DialogFrameKt.showDialogFrame as a Compose content lambda. It captures an
 * enabled flag, a fraction, two setters and a value provider, and replays them each time the
 * composer invokes it.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class FloatAnimationLambda implements Function2 {
    public final boolean enabled;

    public final float fraction;

    public final ProgressFlagSetter startSetter;

    public final ProgressFlagSetter endSetter;

    public final Function0 valueProvider;

    /**
     * The flags argument is not stored; invoke builds its own changed mask.
     */
    public FloatAnimationLambda(boolean enabled, float fraction, ProgressFlagSetter startSetter, ProgressFlagSetter endSetter, Function0 valueProvider, int flags) {
        this.enabled = enabled;
        this.fraction = fraction;
        this.startSetter = startSetter;
        this.endSetter = endSetter;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The incoming flags value is read but not used; the changed mask comes from a fixed
        // constant run through updateChangedFlags.
        int changed = ComposerKt.updateChangedFlags(24577);
        DialogFrameKt.showDialogFrame(this.enabled, this.fraction, this.startSetter, this.endSetter, this.valueProvider, composer, changed);
        return Unit.INSTANCE;
    }
}
