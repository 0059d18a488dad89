/*
 * Composable two-argument function whose $variant decides how the start and end slots render. It
 * uses EventSectionKt.DualPanel or SinglePanel, or draws both slots directly with a PanelDivider
 * between them.
 */
package app.viewer;

public final class DualPanelContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda $end;
    public final int $variant;
    public final androidx.compose.runtime.internal.ComposableLambda $start;

    public DualPanelContent(androidx.compose.runtime.internal.ComposableLambda start, androidx.compose.runtime.internal.ComposableLambda end, int variant) {
        this.$variant = variant;
        this.$start = start;
        this.$end = end;
    }

    public DualPanelContent(androidx.compose.runtime.internal.ComposableLambda start, androidx.compose.runtime.internal.ComposableLambda end, int changed, int variant) {
        this.$variant = variant;
        this.$start = start;
        this.$end = end;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        Integer changedFlags = (Integer) obj2;
        switch (this.$variant) {
            case 0: {
                int $changed = changedFlags;
                // Skip check: when the low two bits of $changed equal 2 (for example $changed =
                // 2), the first argument is false and the composer may skip to the group end;
                // $changed = 3 gives true and the panel is drawn.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    EventSectionKt.DualPanel(this.$start, this.$end, $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 1: {
                // The flags passed on come from the constant 55 through f1.r_2.T, not from the
                // incoming changed value, which this branch ignores.
                int $force = f1.r_2.T(55);
                EventSectionKt.SinglePanel(this.$start, this.$end, $composer, $force);
                break;
            }
            case 2: {
                int $changed = changedFlags;
                Integer zero = 0;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Order matters: start content, then the divider, then end content, and each
                    // child receives flags of 0.
                    this.$start.invoke($composer, zero);
                    EventSectionKt.PanelDivider(0, $composer);
                    this.$end.invoke($composer, zero);
                } else {
                    $composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                // Same target as variant 0, but called without a skip check and with flags from
                // f1.r_2.T(1).
                int $force = f1.r_2.T(1);
                EventSectionKt.DualPanel(this.$start, this.$end, $composer, $force);
                break;
            }
        }
        return ud.o_2.a;
    }
}
