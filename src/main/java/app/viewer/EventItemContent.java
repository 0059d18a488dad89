/*
 * Restart lambda for EventSectionKt.EventItem: it captures the item's icon, title, enabled and
 * selected flags, click action and two flag words, and each invoke calls EventItem again with
 * them. Both variants run the same call, so the variant value does not change behavior.
 */
package app.viewer;

import androidx.compose.ui.graphics.vector.ImageVector;


public final class EventItemContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final ImageVector modifier;
    public final String title;
    public final boolean enabled;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Combined with 1 before each call, so the low bit is always set in the flags sent on.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged as EventItem's last argument.
     */
    public final int flagsBits;

    public EventItemContent(ImageVector modifier, String title, boolean enabled, boolean selected, kotlin.jvm.functions.Function0 onClick, int changedFlags, int flagsBits, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.flagsBits = flagsBits;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).getClass();
                // For stored changedFlags 6, the value passed to f1.r_2.T is 7.
                int changed = f1.r_2.T(changedFlags | 1);
                EventSectionKt.EventItem(modifier, this.title, enabled, selected, onClick, composer, changed, flagsBits);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).getClass();
                int changed = f1.r_2.T(changedFlags | 1);
                EventSectionKt.EventItem(modifier, this.title, enabled, selected, onClick, composer, changed, flagsBits);
                break;
            }
        }
        return ud.o_2.a;
    }
}
