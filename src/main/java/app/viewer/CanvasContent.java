/*
 * Stores all twelve arguments of a PdfTextFitKt.showTextEditor call in final fields and repeats
 * that same call each time invoke runs. It is exposed as a two-argument function that receives a
 * Composer and an Integer, so the editor can be redrawn with unchanged inputs.
 */
package app.viewer;

public final class CanvasContent implements kotlin.jvm.functions.Function2 {
    public final IndexedValue zoom;
    public final androidx.compose.ui.text.input.TextFieldValue style;
    public final kotlin.jvm.functions.Function1 onFocus;
    public final androidx.compose.ui.graphics.ImageBitmap paint;
    public final app.document2.Document4 config;
    public final float strokeWidth;
    public final float[] matrix;
    public final kotlin.ranges.IntRange path;
    public final app.document2.TextTypeface shape;
    public final kotlin.jvm.functions.Function2 onChange;
    public final kotlin.jvm.functions.Function1 onTap;
    public final androidx.compose.ui.Modifier modifier;

    public CanvasContent(IndexedValue zoom, androidx.compose.ui.text.input.TextFieldValue style, kotlin.jvm.functions.Function1 onFocus, androidx.compose.ui.graphics.ImageBitmap paint, app.document2.Document4 config, float strokeWidth, float[] matrix, kotlin.ranges.IntRange path, app.document2.TextTypeface shape, kotlin.jvm.functions.Function2 onChange, kotlin.jvm.functions.Function1 onTap, androidx.compose.ui.Modifier modifier, int flags) {
        this.zoom = zoom;
        this.style = style;
        this.onFocus = onFocus;
        this.paint = paint;
        this.config = config;
        this.strokeWidth = strokeWidth;
        this.matrix = matrix;
        this.path = path;
        this.shape = shape;
        this.onChange = onChange;
        this.onTap = onTap;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the Composer that showTextEditor renders into; any other type
        // fails this cast.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only cast-checked. The flags passed on are recomputed from 1 by
        // f1.r_2.T on every call, not taken from the caller.
        int changed = f1.r_2.T(1);
        PdfTextFitKt.showTextEditor(this.zoom, this.style, this.onFocus, this.paint, this.config, this.strokeWidth, this.matrix, this.path, this.shape, this.onChange, this.onTap, this.modifier, composer, changed);
        // The result is the shared ud.o_2.a value, the same object ClipboardBridge stores in a
        // kotlin.Unit variable.
        return ud.o_2.a;
    }
}
