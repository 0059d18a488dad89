/*
 * Holds a fixed set of constructor arguments and, when called as a two-argument function, passes
 * all of them to PdfTextFitKt.FitStatus along with the Composer taken from the first argument,
 * then returns Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class BoolStateLambda implements Function2 {
    public final boolean enabled;
    public final boolean checked;
    public final boolean readOnly;
    public final float elevation;
    public final Function1 onChange;
    public final float[] weights;
    public final Function1 onFocus;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final boolean singleLine;
    /**
     * overrideFlag is a boxed Boolean, so unlike the primitive flags it can hold null, and it is
     * passed on as it is.
     */
    public final Boolean overrideFlag;
    public final FitResult style;

    public BoolStateLambda(boolean enabled, boolean checked, boolean readOnly, float elevation, Function1 onChange, float[] weights, Function1 onFocus, Function0 onStart, Function0 onEnd, boolean singleLine, Boolean overrideFlag, FitResult style, int flags) {
        this.enabled = enabled;
        this.checked = checked;
        this.readOnly = readOnly;
        this.elevation = elevation;
        this.onChange = onChange;
        this.weights = weights;
        this.onFocus = onFocus;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.singleLine = singleLine;
        this.overrideFlag = overrideFlag;
        this.style = style;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the composer comes from the call's arguments. The second argument is ignored, and
        // every other value is read from the fields set at construction.
        PdfTextFitKt.FitStatus(this.enabled, this.checked, this.readOnly, this.elevation, this.onChange, this.weights, this.onFocus, this.onStart, this.onEnd, this.singleLine, this.overrideFlag, this.style, composer, ComposerKt.T(1));
        return Unit.INSTANCE;
    }
}
