package app.viewer;

/**
 * Re-invocation wrapper for ColorPickerDialog that replays the captured arguments.
 */
public final class ProgressRenderer implements ke.e_2 {
    public final PdfFormWidgetInfo state;
    public final float minValue;
    public final float maxValue;
    public final ke.c_2 onValueChange;
    public final ke.a_2 onFinished;
    public final ke.a_2 onFocus;
    public final boolean enabled;

    /**
     * The flags parameter is not stored; m always passes T(1) instead.
     */
    public ProgressRenderer(PdfFormWidgetInfo state, float minValue, float maxValue, ke.c_2 onValueChange, ke.a_2 onFinished,
            ke.a_2 onFocus, boolean enabled, int flags) {
        this.state = state;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onValueChange = onValueChange;
        this.onFinished = onFinished;
        this.onFocus = onFocus;
        this.enabled = enabled;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        ((Number) obj2).intValue();
        int flags = f1.r_2.T(1);
        DocumentUtils3.ColorPickerDialog(state, minValue, maxValue, onValueChange, onFinished, onFocus, enabled, composer, flags);
        return ud.o_2.a;
    }
}
