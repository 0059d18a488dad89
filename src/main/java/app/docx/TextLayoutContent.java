/*
 * Holds eight values captured at construction and, when invoked with a Composer, passes them
 * unchanged to ChartContentKt.DataLabel along with that composer and a changed value. Construction
 * must come first, since invoke reads only the final fields it sets.
 */
package app.docx;

import pptx.TextBody;

public final class TextLayoutContent implements kotlin.jvm.functions.Function2 {
    public final TextBody content;
    public final androidx.compose.ui.text.input.TextFieldValue style;
    public final kotlin.jvm.functions.Function1 density;
    public final androidx.compose.ui.text.input.VisualTransformation textStyle;
    public final float endOffset;
    public final ColorScheme frame;
    public final long startOffset;
    public final long offset;

    public TextLayoutContent(
            TextBody content,
            androidx.compose.ui.text.input.TextFieldValue style,
            kotlin.jvm.functions.Function1 density,
            androidx.compose.ui.text.input.VisualTransformation textStyle,
            float endOffset,
            ColorScheme frame,
            long startOffset,
            long offset,
            int flags) {
        this.content = content;
        this.style = style;
        this.density = density;
        this.textStyle = textStyle;
        this.endOffset = endOffset;
        this.frame = frame;
        this.startOffset = startOffset;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or this cast throws ClassCastException; only this
        // argument is read.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Recomputed on every invoke rather than captured, so each call passes whatever
        // f1.t_2.T(1) returns at that moment.
        int changed = f1.t_2.T(1);
        // Argument order must match DataLabel's parameter order exactly, with composer and changed
        // always last.
        ChartContentKt.DataLabel(
                this.content,
                this.style,
                this.density,
                this.textStyle,
                this.endOffset,
                this.frame,
                this.startOffset,
                this.offset,
                composer,
                changed);
        // The same kd.o_2.a value is returned on every call.
        return kd.o_2.a;
    }
}
