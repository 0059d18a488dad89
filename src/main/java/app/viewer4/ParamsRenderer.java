package app.viewer4;

import xlsx.XlsxChartPreview;

public final class ParamsRenderer implements zd.e_2 {
    public final int changed;
    public final int defaults;
    public final boolean flag;
    public final float size;
    public final v1.r_2 modifier;
    public final XlsxChartPreview chart;

    public ParamsRenderer(XlsxChartPreview chart, v1.r_2 modifier, float size, boolean flag, int changed, int defaults) {
        this.chart = chart;
        this.modifier = modifier;
        this.size = size;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        f1.l0_2 composer = (f1.l0_2) obj;
        ((Integer) obj2).getClass();
        // The stored changed bits get bit 1 set before use. defaults passes through unchanged.
        // obj2 must be a non-null Integer, and its value is unused.
        int updatedFlags = f1.t_2.T(this.changed | 1);
        FileTree.renderChart(this.chart, this.modifier, this.size, this.flag, composer, updatedFlags, this.defaults);
        return kd.o_2.a;
    }

}
