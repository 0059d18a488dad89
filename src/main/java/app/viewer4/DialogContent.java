/*
 * Draws one toolbar button from stored values by handing its icon, label, selected and enabled
 * flags and click handler to ToolbarButtons.toolbarButton, together with the composer and two flag
 * words.
 */
package app.viewer4;

public final class DialogContent implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the switch branch: 0 takes the first, and any other value takes the default; both make
     * the same call.
     */
    public final int variant;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String label;
    public final boolean selected;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public DialogContent(androidx.compose.ui.graphics.vector.ImageVector icon, String label, boolean selected, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.icon = icon;
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed argument is only cast to Integer. The flags passed on come
                // from changedFlags with the lowest bit set before f1.t_2.T is applied; for
                // example, 4 becomes 5.
                int updatedFlags = f1.t_2.T(this.changedFlags | 1);
                ToolbarButtons.toolbarButton(this.icon, this.label, this.selected, this.enabled, this.onClick, composer, updatedFlags, this.defaultFlags);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same flag handling as the first branch.
                int updatedFlags = f1.t_2.T(this.changedFlags | 1);
                ToolbarButtons.toolbarButton(this.icon, this.label, this.selected, this.enabled, this.onClick, composer, updatedFlags, this.defaultFlags);
                break;
            }
        }
        return kd.o_2.a;
    }
}
