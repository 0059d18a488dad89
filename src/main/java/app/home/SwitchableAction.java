/*
 * Two-argument composable function that renders one ActionSafety in one of two forms: variant 0
 * calls renderDefault, and any other value calls renderAlternate. Both branches pass the stored
 * enabled flag and onClick, with f1.r_2.T(1) as the changed argument. The second invoke argument
 * must be an Integer, but its value is not used.
 */
package app.home;

public final class SwitchableAction implements kotlin.jvm.functions.Function2 {
    public final int variant;

    public final ActionSafety action;

    public final boolean enabled;

    public final kotlin.jvm.functions.Function0 onClick;

    public SwitchableAction(ActionSafety action, boolean enabled, kotlin.jvm.functions.Function0 onClick, int flags, int variant) {
        this.variant = variant;
        this.action = action;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Fixed at construction, so a given instance renders the same form on every call.
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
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
