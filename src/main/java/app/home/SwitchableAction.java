package app.home;

/**
 * variant 0 calls renderDefault; every other value, including negatives, calls renderAlternate.
 */
public final class SwitchableAction implements ke.e_2 {
    public final int variant;

    public final ActionSafety action;

    public final boolean enabled;

    public final ke.a_2 onClick;

    public SwitchableAction(ActionSafety action, boolean enabled, ke.a_2 onClick, int flags, int variant) {
        this.variant = variant;
        this.action = action;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object m(Object o1, Object o2) {
        int variant = this.variant;
        f1.i0_2 composer = (f1.i0_2) o1;
        ((Integer) o2).getClass();
        switch (variant) {
            case 0:
                {
                    int changed = f1.r_2.T(1);
                    this.action.renderDefault(this.enabled, this.onClick, composer, changed);
                    break;
                }
            default:
                {
                    int changed = f1.r_2.T(1);
                    this.action.renderAlternate(this.enabled, this.onClick, composer, changed);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
