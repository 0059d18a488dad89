/*
 * Restart lambda for EventSectionKt.EventSection: it captures an icon, title, enabled flag and
 * composable theme content and calls EventSection with them on each invoke. Both variants make the
 * same call.
 */
package app.viewer;

import androidx.compose.ui.graphics.vector.ImageVector;


public final class EventSectionContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final ImageVector modifier;
    public final String title;
    public final boolean enabled;
    /**
     * Passed through as EventSection's content argument.
     */
    public final androidx.compose.runtime.internal.ComposableLambda theme;

    public EventSectionContent(ImageVector modifier, String title, boolean enabled, androidx.compose.runtime.internal.ComposableLambda theme, int i, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.title = title;
        this.enabled = enabled;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).getClass();
                // The flags are derived from the fixed 3073, so every restart sends the same value
                // regardless of the caller's flags.
                int changed = f1.r_2.T(3073);
                EventSectionKt.EventSection(modifier, this.title, enabled, theme, composer, changed);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).getClass();
                int changed = f1.r_2.T(3073);
                EventSectionKt.EventSection(modifier, this.title, enabled, theme, composer, changed);
                break;
            }
        }
        return ud.o_2.a;
    }
}
