/*
 * A deferred call to ChartPreviews.ChartPreview. The constructor captures the modifier, chart
 * preview, background color, scale, color scheme and flags, and invoke replays them with the
 * Composer it is given.
 */
package app.docx;

import kotlin.jvm.functions.Function2;
import xlsx.XlsxChartPreview;
import app.ui.modifier.Modifier2;
import kotlin.Unit;

public final class TextLayoutRenderer implements Function2 {
    public final Modifier2 modifier;
    public final XlsxChartPreview preview;
    public final long backgroundColor;
    public final float scale;
    public final ColorScheme colors;
    public final int changed;
    /**
     * Passed through unchanged as the last argument, whereas changed gets its low bit set.
     */
    public final int flags;

    public TextLayoutRenderer(Modifier2 modifier2, XlsxChartPreview xlsxChartPreview, long j, float f, ColorScheme colorScheme, int i, int i2) {
        this.modifier = modifier2;
        this.preview = xlsxChartPreview;
        this.backgroundColor = j;
        this.scale = f;
        this.colors = colorScheme;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        ChartPreviews.ChartPreview(this.modifier, this.preview, this.backgroundColor, this.scale, this.colors, composer, f1.t_2.T(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
