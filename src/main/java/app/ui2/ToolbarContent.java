/*
 * Captures every argument for one ComponentsKt.RibbonLabeledButton call so invoke can repeat that
 * call with the Composer it is given. The constructor takes the values in the same order that
 * invoke passes them, with the Composer inserted after onClick.
 */
package app.ui2;

/**
 * Stores the arguments for one RibbonLabeledButton call and repeats that call each time m runs;
 * changedArg is ignored.
 */
public final class ToolbarContent implements kotlin.jvm.functions.Function2 {

    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final boolean selected;
    /**
     * ORed with 1 and then passed through f1.r_2.T.
     */
    public final int flags;
    public final Boolean checked;
    /**
     * Passed through f1.r_2.T without the | 1 that flags gets.
     */
    public final int index;
    /**
     * Passed as the last argument exactly as stored.
     */
    public final int mask;
    public final String contentDescription;
    public final boolean visible;

    /**
     * Because enabled, selected and visible are all booleans, a caller that swaps two of them
     * still compiles but changes which value RibbonLabeledButton receives.
     */
    public ToolbarContent(
        String title, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.vector.ImageVector icon, boolean enabled, boolean selected, Boolean checked,
        String contentDescription, boolean visible, kotlin.jvm.functions.Function0 onClick, int flags, int index, int mask) {
        this.title = title;
        this.modifier = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.selected = selected;
        this.checked = checked;
        this.contentDescription = contentDescription;
        this.visible = visible;
        this.onClick = onClick;
        this.flags = flags;
        this.index = index;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException if composerArg is not a Composer.
        androidx.compose.runtime.Composer ps = (androidx.compose.runtime.Composer) composerArg;
        // For example, flags 4 is sent as f1.r_2.T(5), while index 4 is sent as f1.r_2.T(4).
        ComponentsKt.RibbonLabeledButton(
            this.title, this.modifier, this.icon, this.enabled, this.selected, this.checked,
            this.contentDescription, this.visible, this.onClick, ps,
            f1.r_2.T(this.flags | 1), f1.r_2.T(this.index), this.mask);
        // Returned after every call, since there is no other path through invoke.
        return ud.o_2.a;
    }
}
