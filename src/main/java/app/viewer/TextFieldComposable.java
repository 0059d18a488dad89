/*
 * Function object that, given a Composer, calls DocumentUtils3.pageTextOverlay with nine captured
 * values. These are the style, bitmap, two pixel widths, label, change callback, required and
 * read-only flags, and a create callback.
 */
package app.viewer;

public final class TextFieldComposable implements kotlin.jvm.functions.Function2 {
    public final MenuUtils $style;
    public final androidx.compose.ui.graphics.ImageBitmap $value;
    public final float $minWidthPx;
    public final float $maxWidthPx;
    public final String $label;
    public final kotlin.jvm.functions.Function1 $onValueChange;
    public final boolean $required;
    public final boolean $readOnly;
    public final kotlin.jvm.functions.Function1 $onCreate;

    /**
     * The final int is not stored, so it has no effect on rendering.
     */
    public TextFieldComposable(MenuUtils menuUtils, androidx.compose.ui.graphics.ImageBitmap value, float f, float f2, String str, kotlin.jvm.functions.Function1 function1, boolean z, boolean z2, kotlin.jvm.functions.Function1 function12, int i) {
        this.$style = menuUtils;
        this.$value = value;
        this.$minWidthPx = f;
        this.$maxWidthPx = f2;
        this.$label = str;
        this.$onValueChange = function1;
        this.$required = z;
        this.$readOnly = z2;
        this.$onCreate = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Uses a fixed constant rather than a captured changed mask, so every invocation passes
        // the same flags.
        int flags = f1.r_2.T(196609);
        DocumentUtils3.pageTextOverlay(this.$style, this.$value, this.$minWidthPx, this.$maxWidthPx, this.$label, this.$onValueChange, this.$required, this.$readOnly, this.$onCreate, composer, flags);
        return ud.o_2.a;
    }
}
