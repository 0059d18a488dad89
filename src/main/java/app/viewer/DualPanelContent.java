package app.viewer;

/**
 * Content lambda whose variant picks which panel arrangement runs for the start and end slots.
 */
public final class DualPanelContent implements ke.e_2 {
    public final p1.f_2 $end;
    public final int $variant;
    public final p1.f_2 $start;

    public DualPanelContent(p1.f_2 start, p1.f_2 end, int variant) {
        this.$variant = variant;
        this.$start = start;
        this.$end = end;
    }

    /**
     * The changed argument is accepted but not stored.
     */
    public DualPanelContent(p1.f_2 start, p1.f_2 end, int changed, int variant) {
        this.$variant = variant;
        this.$start = start;
        this.$end = end;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 $composer = (f1.i0_2) obj;
        Integer changedFlags = (Integer) obj2;
        switch (this.$variant) {
            case 0: {
                int $changed = changedFlags;
                // DualPanel runs only when W allows it. Otherwise the group is skipped.
                if ($composer.W($changed & 1, ($changed & 3) != 2)) {
                    EventSectionKt.DualPanel(this.$start, this.$end, $composer, 0);
                } else {
                    $composer.Z();
                }
                return ud.o_2.a;
            }
            case 1: {
                // Variants 1 and default pass a fixed word (55 or 1) through T. They never use the
                // incoming flags.
                int $force = f1.r_2.T(55);
                EventSectionKt.SinglePanel(this.$start, this.$end, $composer, $force);
                break;
            }
            case 2: {
                int $changed = changedFlags;
                Integer zero = 0;
                if ($composer.W($changed & 1, ($changed & 3) != 2)) {
                    // Both slots get 0 flags, and the divider always sits between them.
                    this.$start.m($composer, zero);
                    EventSectionKt.PanelDivider(0, $composer);
                    this.$end.m($composer, zero);
                } else {
                    $composer.Z();
                }
                return ud.o_2.a;
            }
            default: {
                int $force = f1.r_2.T(1);
                EventSectionKt.DualPanel(this.$start, this.$end, $composer, $force);
                break;
            }
        }
        return ud.o_2.a;
    }
}
