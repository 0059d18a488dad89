package app.ui5;

/**
 * Modes 0 and 1 make the same call; any other mode uses the default branch.
 */
public final class ProgressStepAction implements zd.e_2 {
    public final int mode;
    public final p1.g_2 content;

    /**
     * mode 2 has no case label, so this always takes the default branch.
     */
    public ProgressStepAction(p1.g_2 content) {
        this.mode = 2;
        this.content = content;
    }

    /**
     * i is not stored.
     */
    public ProgressStepAction(p1.g_2 lambda, int i, int mode) {
        this.mode = mode;
        this.content = lambda;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                f1.l0_2 composer = (f1.l0_2) p1;
                ((Integer) p2).intValue();
                int changed0 = f1.t_2.T(7);
                HomeScreenKt.ExpandableSection(this.content, composer, changed0);
                return kd.o_2.a;
            case 1:
                f1.l0_2 composer2 = (f1.l0_2) p1;
                ((Integer) p2).intValue();
                int changed1 = f1.t_2.T(7);
                HomeScreenKt.ExpandableSection(this.content, composer2, changed1);
                return kd.o_2.a;
            default:
                f1.l0_2 composer3 = (f1.l0_2) p1;
                int changed = (Integer) p2;
                if (composer3.W(changed & 1, (changed & 3) != 2)) {
                    Integer num = 6;
                    this.content.f(y.y0.a, composer3, num);
                } else {
                    composer3.Z();
                }
                return kd.o_2.a;
        }
    }
}
