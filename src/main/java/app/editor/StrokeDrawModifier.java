/*
 * Holds an image vector, a modifier and a stroke width, and on each invoke hands them, with the
 * Composer passed as the first argument, to the icon drawing call.
 */
package app.editor;

import androidx.compose.runtime.Composer;

import app.compose.runtime.t_2;

import androidx.compose.ui.Modifier;

/**
 * Composable lambda that passes the captured arguments to
 * {@link FileIconRenderer#drawIcon}.
 */
public final class StrokeDrawModifier implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector modifier;
    public final androidx.compose.ui.Modifier brush;
    public final float strokeWidth;

    /**
     * The trailing int parameter is not stored.
     */
    public StrokeDrawModifier(androidx.compose.ui.graphics.vector.ImageVector modifier, androidx.compose.ui.Modifier brush, float strokeWidth, int i) {
        this.modifier = modifier;
        this.brush = brush;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // The first argument must be a Composer, or this cast throws ClassCastException; the
        // second argument is ignored.
        Composer c = (Composer) p0;
        int i = t_2.T(385);
        FileIconRenderer.drawIcon(modifier, brush, strokeWidth, c, i);
        return kd.o_2.a;
    }
}
