/*
 * Wraps a deferred call to DocumentHelpers.zoomControls as a function of a Composer and a changed
 * Integer, so the call can be replayed later with the arguments captured at construction. The
 * constructor stores the scale, three Function0 values, the modifier, a Function3 callback and two
 * int flag words. invoke reads them back unchanged and returns Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ComposeCallAdapter implements Function2 {
    public final int kind;
    public final float scale;
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final Modifier layout;
    public final Function3 callback;
    public final int flags;
    public final int mask;

    public ComposeCallAdapter(float scale, Function0 first, Function0 second, Function0 third, Modifier layout, Function3 callback, int flags, int mask, int kind) {
        this.kind = kind;
        this.scale = scale;
        this.first = first;
        this.second = second;
        this.third = third;
        this.layout = layout;
        this.callback = callback;
        this.flags = flags;
        this.mask = mask;
    }

    /** Composes this declarative node into Compose UI. */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 and every other value reach the same zoomControls call with the same arguments,
        // so the value of kind does not change the result.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();

                // The incoming Integer is unboxed but not used. The flags captured at
                // construction, with the low bit set, go through updateChangedFlags instead, and
                // mask is passed as the last argument.
                int changed = ComposerKt.updateChangedFlags(this.flags | 1);
                DocumentHelpers.zoomControls(this.scale, this.first, this.second, this.third, this.layout, this.callback, composer, changed, this.mask);
                break;
            }
            default: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();

                int changed = ComposerKt.updateChangedFlags(this.flags | 1);
                DocumentHelpers.zoomControls(this.scale, this.first, this.second, this.third, this.layout, this.callback, composer, changed, this.mask);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
