/*
 * Restart lambda that calls PreviewChartSupport.PreviewChart again with the arguments captured at
 * construction and the composer it is invoked with. The second invocation argument is ignored.
 */
package document.render;

import xlsx.XlsxChartPreview;

public final class ImageContent implements kotlin.jvm.functions.Function2 {
    public ImageContent(XlsxChartPreview image, androidx.compose.ui.Modifier modifier, long textColor, long tint, String str, float alpha, ColorPalette2 shape, int i, int i2) {
        this.image = image;
        this.modifier = modifier;
        this.textColor = textColor;
        this.tint = tint;
        this.contentDescription = str;
        this.alpha = alpha;
        this.shape = shape;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The stored change flags are ORed with 1 and passed through f1.r_2.T before the call; the
        // default mask is forwarded unchanged as the last argument.
        int iUpdateChangedFlags = f1.r_2.T(this.changed | 1);
        PreviewChartSupport.PreviewChart(this.image, this.modifier, this.textColor, this.tint, this.contentDescription, this.alpha, this.shape, composer, iUpdateChangedFlags, this.defaults);
        return ud.o_2.a;
    }
    public final XlsxChartPreview image;
    public final androidx.compose.ui.Modifier modifier;
    public final long textColor;
    public final long tint;
    public final String contentDescription;
    public final float alpha;
    /**
     * Passed to PreviewChart in the position after alpha.
     */
    public final ColorPalette2 shape;
    /**
     * Change flags captured from the original call; they are not used as-is but transformed on
     * every invocation.
     */
    public final int changed;
    public final int defaults;
}
