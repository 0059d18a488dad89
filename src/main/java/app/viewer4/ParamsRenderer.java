/*
 * Callback that redraws an xlsx chart preview through FileTree.renderChart using the captured
 * chart, modifier, size, flag and defaults bitmask. Its first argument is cast to a Composer, and
 * its second must be a non-null Integer.
 */
package app.viewer4;

import xlsx.XlsxChartPreview;

public final class ParamsRenderer implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int defaults;
    public final boolean flag;
    public final float size;
    public final androidx.compose.ui.Modifier modifier;
    public final XlsxChartPreview chart;

    public ParamsRenderer(XlsxChartPreview chart, androidx.compose.ui.Modifier modifier, float size, boolean flag, int changed, int defaults) {
        this.chart = chart;
        this.modifier = modifier;
        this.size = size;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the changed mask is set before it goes to the helper; for example, 6 becomes 7.
        int updatedFlags = f1.t_2.T(this.changed | 1);
        FileTree.renderChart(this.chart, this.modifier, this.size, this.flag, composer, updatedFlags, this.defaults);
        return kd.o_2.a;
    }

}
