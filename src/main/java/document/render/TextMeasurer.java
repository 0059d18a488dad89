/*
 * Wraps a Compose text measurer built from a font resolver with fixed left-to-right layout, and
 * lays out strings in a given style to report their first line's span.
 */
package document.render;

import java.util.LinkedHashMap;

import lambdas.ProviderLambda;

public final class TextMeasurer {
    public final androidx.compose.ui.text.TextMeasurer measurer;
    public final LinkedHashMap styleCache;
    public final kotlin.Lazy lazyStyle;

    public TextMeasurer(androidx.compose.ui.text.font.FontFamily.Resolver resolver) {
        le.k_2.g(resolver, "resolver");
        this.measurer = new androidx.compose.ui.text.TextMeasurer(resolver, o7.t_2.b(), androidx.compose.ui.unit.LayoutDirection.Ltr, 0);
        this.styleCache = new LinkedHashMap<>();
        this.lazyStyle = o7.r_2.r0(new ProviderLambda(2, this));
    }

    public final float measureTextHeight(String text, androidx.compose.ui.text.TextStyle style) {
        androidx.compose.ui.text.TextLayoutResult layout = g3.n0_2.a(this.measurer, text, style, 0, 0L, null, 1012);
        return layout.getLineRight(0) - layout.getLineLeft(0);
    }
}
