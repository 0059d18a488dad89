/*
 * Captures every argument of BiffStream.composeTextField so that a composer can call it again
 * later as a two-argument function. invoke takes the Composer and an Integer, adjusts the two
 * changed-flag words with f1.t_2.T, and forwards all captured values in their original order along
 * with the composer.
 */
package app.ui3;

import java.util.Map;

public final class TextFieldComposable2 implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.text.AnnotatedString text;
    /**
     * Despite its name, this field holds a Modifier and is passed in that argument position.
     */
    public final androidx.compose.ui.Modifier fontResolver;
    public final androidx.compose.ui.text.TextStyle style;
    public final kotlin.jvm.functions.Function1 onTextLayout;
    public final int minLines;
    public final boolean softWrap;
    public final int maxLines;
    public final int overflow;
    public final Map placeholders;
    public final c2.y_2 density;
    /**
     * The three trailing int fields are passed back as the last three arguments of
     * composeTextField.
     */
    public final int changedFlags;
    public final int changedInstanceFlags;
    public final int defaultFlags;

    public TextFieldComposable2(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier fontResolver, androidx.compose.ui.text.TextStyle style, kotlin.jvm.functions.Function1 onTextLayout, int minLines, boolean softWrap, int maxLines, int overflow, Map placeholders, c2.y_2 density, int changedFlags, int changedInstanceFlags, int defaultFlags) {
        this.text = text;
        this.fontResolver = fontResolver;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.placeholders = placeholders;
        this.density = density;
        this.changedFlags = changedFlags;
        this.changedInstanceFlags = changedInstanceFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is set on changedFlags before f1.t_2.T, so changedFlags 4 becomes 5; the instance
        // flags go through T without that bit, and defaultFlags is passed as is.
        int updatedChangedFlags = f1.t_2.T(changedFlags | 1);
        int updatedChangedInstanceFlags = f1.t_2.T(changedInstanceFlags);
        BiffStream.composeTextField(text, fontResolver, style, onTextLayout, minLines, softWrap, maxLines, overflow, placeholders, density, composer, updatedChangedFlags, updatedChangedInstanceFlags, defaultFlags);
        return kd.o_2.a;
    }
}
