/*
 * Replays ChartPreviewContent.renderChartPreview with values captured at construction: the block,
 * modifier, foreground and background colours, locale, line spacing and text style. Only the
 * Composer argument is read; the second argument is ignored.
 */
package app.docx;

import java.util.Locale;
import xlsx.XlsxChartPreview;

public final class TextBlockContent implements kotlin.jvm.functions.Function2 {
    public final XlsxChartPreview $block;
    public final androidx.compose.ui.Modifier $modifier;
    public final long $foregroundColor;
    public final long $backgroundColor;
    public final Locale $locale;
    public final float $lineSpacing;
    public final ColorScheme $textStyle;
    public final int $$changed;
    public final int $$default;

    public TextBlockContent(XlsxChartPreview block, androidx.compose.ui.Modifier modifier, long foregroundColor, long backgroundColor, Locale locale, float lineSpacing, ColorScheme textStyle, int changed, int defaults) {
        this.$block = block;
        this.$modifier = modifier;
        this.$foregroundColor = foregroundColor;
        this.$backgroundColor = backgroundColor;
        this.$locale = locale;
        this.$lineSpacing = lineSpacing;
        this.$textStyle = textStyle;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // $$changed is OR-ed with 1 and passed through f1.t_2.T before it is forwarded as the
        // changed flags. $$default is forwarded unchanged as the last argument.
        int changedFlags = f1.t_2.T(this.$$changed | 1);
        ChartPreviewContent.renderChartPreview(this.$block, this.$modifier, this.$foregroundColor, this.$backgroundColor, this.$locale, this.$lineSpacing, this.$textStyle, composer, changedFlags, this.$$default);
        return kd.o_2.a;
    }
}
