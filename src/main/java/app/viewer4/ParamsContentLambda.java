/*
 * A composable content lambda that draws one weighted row by passing its captured position, size,
 * label, tap handler, scale, tooltip and font settings to FormFieldMessages.drawWeightedRow. The
 * changed flags supplied by the caller are ignored, and t_2.T(196609) is passed in their place on
 * every call. So each call draws from the same captured values in the same way.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.t_2;
import kd.o_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsContentLambda implements kotlin.jvm.functions.Function2 {
    public final double scale;
    public final String label;
    public final kotlin.jvm.functions.Function1 onTap;
    public final boolean isItalic;
    public final boolean isBold;
    public final float height;
    public final float width;
    public final double x;
    public final String tooltip;
    public final double y;
    public final int fontSize;

    /**
     * x, y and scale are doubles while width and height are floats. They reach drawWeightedRow in
     * this same order.
     */
    public ParamsContentLambda(double x, double y, float width, float height, String label, kotlin.jvm.functions.Function1 onTap, double scale, String tooltip, boolean isBold, boolean isItalic, int fontSize, int flags) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.label = label;
        this.onTap = onTap;
        this.scale = scale;
        this.tooltip = tooltip;
        this.isBold = isBold;
        this.isItalic = isItalic;
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = t_2.T(196609);
        FormFieldMessages.drawWeightedRow(this.x, this.y, this.width, this.height, this.label, this.onTap, this.scale, this.tooltip, this.isBold, this.isItalic, this.fontSize, composer, changed);
        return o_2.a;
    }
}
