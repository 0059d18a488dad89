/*
 * Wraps a chart preview and an enabled flag as a two-argument callback that, when run with a
 * Compose composer, hands both to FileTree.applyChartAction together with a value derived from the
 * stored flags.
 */
package app.viewer4;

import xlsx.XlsxChartPreview;

public final class CellActionLambda implements kotlin.jvm.functions.Function2 {

    public final int mode;
    public final XlsxChartPreview target;
    public final boolean enabled;
    public final int flags;

    public CellActionLambda(XlsxChartPreview target, boolean enabled, int flags, int mode) {
        this.mode = mode;
        this.target = target;
        this.enabled = enabled;
        this.flags = flags;
    }

    /**
     * Both mode branches take identical steps, so the mode value does not change the outcome; each
     * returns kd.o_2.a.
     */
    @Override
    public final Object invoke(Object composerRaw, Object mark) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer p0 = (androidx.compose.runtime.Composer) composerRaw;
                int changed = (int) (Integer) mark;
                // Sets the lowest bit before the value goes through f1.t_2.T; for example flags 6
                // becomes 7, while 7 stays 7.
                int expr = this.flags | 1;
                int _int = f1.t_2.T(expr);
                FileTree.applyChartAction(target, enabled, p0, _int);
                break;
            }
            default: {
                androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) composerRaw;
                int changed = (int) (Integer) mark;
                int expr = this.flags | 1;
                int _int = f1.t_2.T(expr);
                FileTree.applyChartAction(target, enabled, p1, _int);
                break;
            }
        }
        return kd.o_2.a;
    }
}
