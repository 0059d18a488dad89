/*
 * Holds the enabled, toggleable and book-detected flags with three callbacks. toggle() runs
 * onToggle only when toggleable is set, and does not check enabled.
 */
package app.viewer3;

public final class ToggleState {
    public final boolean bookDetected;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onBookDetected;
    public final kotlin.jvm.functions.Function0 onShow;
    public final kotlin.jvm.functions.Function0 onToggle;
    public final boolean toggleable;

    public ToggleState(boolean enabled, boolean toggleable, boolean bookDetected, kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function0 onShow, kotlin.jvm.functions.Function0 onBookDetected) {
        ae.l_2.g(onToggle, "onToggle");
        ae.l_2.g(onShow, "onShow");
        ae.l_2.g(onBookDetected, "onBookDetected");
        this.enabled = enabled;
        this.toggleable = toggleable;
        this.bookDetected = bookDetected;
        this.onToggle = onToggle;
        this.onShow = onShow;
        this.onBookDetected = onBookDetected;
    }

    // each set bit of mask replaces the matching argument with its default
    public ToggleState(boolean enabled, boolean toggleable, kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function0 onShow, int mask) {
        // bookDetected takes no argument and comes only from bit 4, while onBookDetected is always
        // a new b1.a2_2(13). For example, mask 0 passes the other arguments through with
        // bookDetected true; mask 6 forces toggleable false and bookDetected false.
        this((mask & 1) != 0 ? true : enabled, (mask & 2) != 0 ? false : toggleable, (mask & 4) == 0,
                (mask & 8) != 0 ? new b1.a2_2(13) : onToggle, (mask & 0x10) != 0 ? new b1.a2_2(13) : onShow,
                new b1.a2_2(13));
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    /**
     * When toggleable is false this does nothing, even if enabled is true.
     */
    public final void toggle() {
        if (this.toggleable) {
            this.onToggle.invoke();
        }
    }
}
