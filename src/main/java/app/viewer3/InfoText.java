/*
 * Captures every argument of one FileInfoUi.text call so the call can be replayed. invoke takes a
 * Composer and repeats the call with the stored text, styling, layout callback and flag words.
 */
package app.viewer3;

public final class InfoText implements kotlin.jvm.functions.Function2 {
    /**
     * Flag words from the original call. $$changed and $$dirty pass through f1.t_2.T before reuse,
     * while $$default is forwarded as stored.
     */
    public final int $$changed;
    public final int $$default;
    public final int $$dirty;
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long textColor;
    public final long lineColor;
    public final k3.x_2 textStyle;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final androidx.compose.ui.text.font.FontFamily fontFamily;
    public final long letterSpacing;
    public final androidx.compose.ui.text.style.TextDecoration textDecoration;
    public final r3.k_2 textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final kotlin.jvm.functions.Function1 onTextLayout;
    public final androidx.compose.ui.text.TextStyle style;

    /**
     * The flag words come last, in the order changed, dirty, defaults, and are stored in
     * $$changed, $$dirty and $$default.
     */
    public InfoText(String text, androidx.compose.ui.Modifier modifier, long textColor, long lineColor, k3.x_2 textStyle, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing, androidx.compose.ui.text.style.TextDecoration textDecoration, r3.k_2 textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.ui.text.TextStyle style, int changed, int dirty, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.textColor = textColor;
        this.lineColor = lineColor;
        this.textStyle = textStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.$$changed = changed;
        this.$$dirty = dirty;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set in the saved changed word before it is passed on. The dirty word
        // gets no such bit added.
        int changed = f1.t_2.T(this.$$changed | 1);
        int changed1 = f1.t_2.T(this.$$dirty);
        // Arguments go back in the order the constructor took them, with the composer placed
        // between style and the flag words.
        FileInfoUi.text(this.text, this.modifier, this.textColor, this.lineColor, this.textStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, composer, changed, changed1, this.$$default);
        // Returns Unit, like every composable replay here.
        return kd.o_2.a;
    }
}
