/*
 * Function2 that, when Compose invokes it with a Composer, calls ArticleComponents.renderPreview
 * with the modifier, preview, color, alpha and palette captured at construction. The second
 * invocation argument is ignored. Only changedBits is altered before the call; defaultBits passes
 * through unchanged.
 */
package document.render;

import xlsx.XlsxChartPreview;

public final class ImageRenderAction implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * textStyle holds an XlsxChartPreview and shape holds a ColorPalette2; they become the second
     * and fifth arguments of renderPreview.
     */
    public final XlsxChartPreview textStyle;
    public final long colorValue;
    public final float alpha;
    public final ColorPalette2 shape;
    public final int changedBits;
    public final int defaultBits;

    public ImageRenderAction(androidx.compose.ui.Modifier modifier, XlsxChartPreview xlsxChartPreview, long colorValue, float alpha, ColorPalette2 colorPalette2, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.textStyle = xlsxChartPreview;
        this.colorValue = colorValue;
        this.alpha = alpha;
        this.shape = colorPalette2;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // changedBits is ORed with 1 and then passed through f1.r_2.T before it reaches
        // renderPreview.
        int changed = f1.r_2.T(this.changedBits | 1);
        androidx.compose.ui.Modifier modifier = this.modifier;
        XlsxChartPreview xlsxChartPreview = this.textStyle;
        long colorValue = this.colorValue;
        float alpha = this.alpha;
        ColorPalette2 colorPalette2 = this.shape;
        ArticleComponents.renderPreview(modifier, xlsxChartPreview, colorValue, alpha, colorPalette2, composer, changed, this.defaultBits);
        return ud.o_2.a;
    }
}
