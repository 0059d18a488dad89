/*
 * Captures every argument of ChartViewerKt.ChartPanel so the panel can be drawn again later from
 * just a Composer and an Integer. invoke forwards the stored values unchanged, and the change
 * flags passed on come only from changedBits run through f1.r_2.T.
 */
package app.viewer;

import app.model.ChartColors;

import java.util.List;

public final class ChartPanelLambda implements kotlin.jvm.functions.Function2 {
    public final List points;
    public final double threshold;
    public final kotlin.jvm.functions.Function1 onPointSelected;
    public final List labels;
    public final ChartColors colors;
    public final kotlin.jvm.functions.Function1 onLabelClick;
    public final boolean animated;
    public final int changedBits;

    public ChartPanelLambda(final List points, final double threshold, final kotlin.jvm.functions.Function1 onPointSelected, final List labels, final ChartColors colors, final kotlin.jvm.functions.Function1 onLabelClick, final boolean animated, final int changedBits) {
        this.points = points;
        this.threshold = threshold;
        this.onPointSelected = onPointSelected;
        this.labels = labels;
        this.colors = colors;
        this.onLabelClick = onLabelClick;
        this.animated = animated;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object c, Object p1) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        ((Integer) p1).getClass();
        // Bit 0 is forced with | 0x1 before f1.r_2.T, so a stored changedBits of 6 reaches it as
        // 7; the field itself is never modified, and the Integer argument is only cast, not used.
        final int changedBits = f1.r_2.T(this.changedBits | 0x1);
        ChartViewerKt.ChartPanel(points, threshold, onPointSelected, labels, colors, onLabelClick, animated, composer, changedBits);
        return ud.o_2.a;
    }
}
