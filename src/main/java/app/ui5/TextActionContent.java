/*
 * Composable body that passes a label, a click callback and two flags to
 * ImageDialogs.FormatOption.
 */
package app.ui5;

public final class TextActionContent implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final boolean selected;
    public final boolean highlighted;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public TextActionContent(int changed, String label, kotlin.jvm.functions.Function0 onClick, boolean selected, boolean highlighted) {
        this.label = label;
        this.selected = selected;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 a Number whose value is ignored. The stored changed
        // value, with bit 0 set, goes through f1.t_2.T as the first argument.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        ImageDialogs.FormatOption(f1.t_2.T(this.changed | 1), composer, this.label, this.onClick, this.selected, this.highlighted);
        return kd.o_2.a;
    }
}
