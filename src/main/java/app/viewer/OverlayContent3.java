/*
 * Wraps a call to DiffPanels.PanelEntry as a two-argument function. The constructor stores the
 * text, enabled flag, click action, subtitle, description and trailing string. invoke casts its
 * first argument to a Compose Composer and passes it to PanelEntry with those stored values and a
 * flags value from f1.r_2.T(196609). Every branch of the variant switch runs the same code, so all
 * instances draw the same entry for the same inputs, and each call returns ud.o_2.a.
 */
package app.viewer;

public final class OverlayContent3 implements kotlin.jvm.functions.Function2 {
    /**
     * variant only selects a switch branch in invoke. The branches are identical, so its value has
     * no effect on what is drawn.
     */
    public final int variant;
    public final String text;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String subtitle;
    public final String description;
    public final String trailing;

    public OverlayContent3(String text, boolean enabled, kotlin.jvm.functions.Function0 onClick,
                           String subtitle, String description, String trailing, int unused, int variant) {
        this.variant = variant;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.description = description;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Values other than 0 and 1 reach the default branch, which is identical as well, so no
        // variant value is rejected.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).getClass();
                int flags = f1.r_2.T(196609);
                // The stored values are passed in constructor order, followed by the composer and
                // flags. A caller swapping subtitle, description or trailing in the constructor
                // would feed the wrong PanelEntry parameter.
                DiffPanels.PanelEntry(this.text, this.enabled, this.onClick, this.subtitle, this.description, this.trailing, composer, flags);
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).getClass();
                int flags = f1.r_2.T(196609);
                DiffPanels.PanelEntry(this.text, this.enabled, this.onClick, this.subtitle, this.description, this.trailing, composer, flags);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).getClass();
                int flags = f1.r_2.T(196609);
                DiffPanels.PanelEntry(this.text, this.enabled, this.onClick, this.subtitle, this.description, this.trailing, composer, flags);
                break;
            }
        }
        return ud.o_2.a;
    }
}
