/*
 * Stores the arguments of a PdfEditorScreen.LabeledText call and replays it as a two-argument
 * composable function, casting the first argument to Composer and ignoring the second.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldInvoker2 implements Function2 {
    public final double width;
    public final double height;
    public final float scaleX;
    public final float scaleY;
    public final String label;
    public final Function1 onChange;
    public final double value;
    public final String hint;
    public final boolean enabled;
    public final boolean readOnly;
    public final int maxLines;

    public TextFieldInvoker2(double width, double height, float scaleX, float scaleY, String label, Function1 onChange,
            double value, String hint, boolean enabled, boolean readOnly, int maxLines, int changed) {
        this.width = width;
        this.height = height;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.label = label;
        this.onChange = onChange;
        this.value = value;
        this.hint = hint;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The flag word is always derived from the fixed constant 196609 through f1.r_2.T, so it
        // never varies with the caller.
        int flags = f1.r_2.T(196609);
        // Arguments go out in the same order as the fields are declared.
        PdfEditorScreen.LabeledText(width, height, scaleX, scaleY, label, onChange, value, hint, enabled, readOnly,
                maxLines, composer, flags);
        return Unit.INSTANCE;
    }
}
