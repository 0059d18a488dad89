/*
 * Captures every argument of CropScreenKt.CropControls and replays them as a two-argument
 * composable function of composer and flags.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ToggleLambda implements Function2 {
    public final long seed;
    public final androidx.compose.ui.geometry.Rect bounds;
    public final float strength;
    public final Function1 onStrength;
    public final Function0 onReset;
    public final Float defaultValue;
    public final Function1 onValue;
    public final Function2 onBoth;
    public final Function1 onEnd;
    public final Function1 onStart;
    public final Function1 onSelect;
    public final Function0 onCancel;

    /**
     * Arguments map one to one onto the fields in order. The trailing int is not stored.
     */
    public ToggleLambda(long j, androidx.compose.ui.geometry.Rect floatRect, float f, Function1 function1, Function0 function0, Float f2, Function1 function12, Function2 function2, Function1 function13, Function1 function14, Function1 function15, Function0 function02, int i) {
        this.seed = j;
        this.bounds = floatRect;
        this.strength = f;
        this.onStrength = function1;
        this.onReset = function0;
        this.defaultValue = f2;
        this.onValue = function12;
        this.onBoth = function2;
        this.onEnd = function13;
        this.onStart = function14;
        this.onSelect = function15;
        this.onCancel = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flags are only unboxed. ComposerKt.T(1) supplies the flags passed on
        // instead.
        int T = ComposerKt.T(1);
        // Fields are passed in declaration order, so the constructor order and the CropControls
        // parameter order must stay aligned.
        CropScreenKt.CropControls(this.seed, this.bounds, this.strength, this.onStrength, this.onReset, this.defaultValue, this.onValue, this.onBoth, this.onEnd, this.onStart, this.onSelect, this.onCancel, composer, T);
        return Unit.a;
    }
}
