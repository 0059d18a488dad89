/*
 * Adapts a call to ViewerComposablesKt.ZoomSlider into a two-argument function taking a Composer
 * and a changed-flags Integer, replaying the captured threshold, callback, enabled flag, shape and
 * flags.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kd.Unit;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeEditorLambda implements Function2 {
    public final float threshold;
    public final Function1 onChange;
    public final boolean enabled;
    public final ComposableLambda shape;
    public final int flags;

    // The fifth argument (the caller's changed mask) is not kept.
    public ComposeEditorLambda(
        float threshold,
        Function1 onChange,
        boolean enabled,
        ComposableLambda shape,
        int changed,
        int flags
    ) {
        this.threshold = threshold;
        this.onChange = onChange;
        this.enabled = enabled;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags ZoomSlider receives come from the fixed value 3073 passed through
        // ComposerKt.T, not from the caller's mask.
        int updatedFlags = ComposerKt.T(3073);
        ViewerComposablesKt.ZoomSlider(
            this.threshold, this.onChange, this.enabled, this.shape, composer, updatedFlags, this.flags
        );
        return Unit.a;
    }
}
