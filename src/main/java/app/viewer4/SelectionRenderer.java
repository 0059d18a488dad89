/*
 * Composable lambda that draws an annotated string with a text style and modifier through one of
 * two comparison text functions. Variant 0 or 1 calls DiffText, and variant 2 or any other value
 * calls DiffTextLayout. The composer comes from the first argument.
 */
package app.viewer4;

import kotlin.jvm.functions.Function2;

public final class SelectionRenderer implements Function2 {
    public final androidx.compose.ui.Modifier renderer;
    public final androidx.compose.ui.text.AnnotatedString model;
    public final androidx.compose.ui.text.TextStyle sheet;
    public final int variant;

    public SelectionRenderer(androidx.compose.ui.text.AnnotatedString model, androidx.compose.ui.text.TextStyle sheet, androidx.compose.ui.Modifier renderer, int flags, int variant) {
        this.variant = variant;
        this.model = model;
        this.sheet = sheet;
        this.renderer = renderer;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // changedObject is never read. Every branch passes the same fixed flag argument, so the
        // child call is made without the caller's change bits.
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        switch (variant) {
            case 0:
                CompareComposablesKt.DiffText(this.model, this.sheet, this.renderer, composer, f1.t_2.T(1));
                break;
            case 1:
                CompareComposablesKt.DiffText(this.model, this.sheet, this.renderer, composer, f1.t_2.T(1));
                break;
            case 2:
                CompareComposablesKt.DiffTextLayout(this.model, this.sheet, this.renderer, composer, f1.t_2.T(1));
                break;
            default:
                CompareComposablesKt.DiffTextLayout(this.model, this.sheet, this.renderer, composer, f1.t_2.T(1));
                break;
        }
        return kd.o_2.a;
    }
}
