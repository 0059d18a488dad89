/*
 * Holds the arguments of DocumentUtils3.ColorPickerDialog and replays that call when invoked with
 * a composer and an int, returning ud.o_2.a.
 */
package app.viewer;

public final class ProgressRenderer implements kotlin.jvm.functions.Function2 {
    /**
     * Passed unchanged as the first argument of ColorPickerDialog, followed by minValue and
     * maxValue in that order.
     */
    public final PdfFormWidgetInfo state;
    public final float minValue;
    public final float maxValue;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 onFinished;
    public final kotlin.jvm.functions.Function0 onFocus;
    public final boolean enabled;

    public ProgressRenderer(PdfFormWidgetInfo state, float minValue, float maxValue, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 onFinished,
            kotlin.jvm.functions.Function0 onFocus, boolean enabled, int flags) {
        this.state = state;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onValueChange = onValueChange;
        this.onFinished = onFinished;
        this.onFocus = onFocus;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from the constant 1 passed through f1.r_2.T, not from any stored mask, so
        // every replay hands ColorPickerDialog the same value.
        int flags = f1.r_2.T(1);
        DocumentUtils3.ColorPickerDialog(state, minValue, maxValue, onValueChange, onFinished, onFocus, enabled, composer, flags);
        return ud.o_2.a;
    }
}
