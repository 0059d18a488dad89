package app.editor;

import app.compose.runtime.l0_2;

import app.compose.runtime.t_2;

import v1.r_2;

/**
 * Composable lambda that passes the captured arguments to
 * {@link FileIconRenderer#drawIcon}.
 */
public final class StrokeDrawModifier implements zd.e_2 {
    public final i2.f_2 modifier;
    public final r_2 brush;
    public final float strokeWidth;

    public StrokeDrawModifier(i2.f_2 modifier, r_2 brush, float strokeWidth, int i) {
        this.modifier = modifier;
        this.brush = brush;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public Object n(Object p0, Object p1) {
        l0_2 c = (l0_2) p0;
        // The second lambda argument is not read; the last argument of drawIcon comes from
        // t_2.T(385).
        int i = t_2.T(385);
        FileIconRenderer.drawIcon(modifier, brush, strokeWidth, c, i);
        return kd.o_2.a;
    }
}
