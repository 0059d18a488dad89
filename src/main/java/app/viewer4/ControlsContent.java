/*
 * Adapts a call with a Composer and an integer to ToolbarButtons.ToggleItem. It passes along the
 * stored icon, description, selection, checked state, enabled flag and click handler, and every
 * kind value takes the same path.
 */
package app.viewer4;

public final class ControlsContent implements kotlin.jvm.functions.Function2 {

    public final int kind;

    public final androidx.compose.ui.graphics.vector.ImageVector icon;

    public final String contentDescription;

    public final boolean selected;

    public final Boolean checkedState;

    public final boolean enabled;

    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * On each call it is combined with 1 and passed through f1.t_2.T before reaching ToggleItem,
     * while defaultFlags is passed unchanged.
     */
    public final int changedFlags;

    public final int defaultFlags;

    public ControlsContent(androidx.compose.ui.graphics.vector.ImageVector icon, String str, boolean z, Boolean bool, boolean z2, kotlin.jvm.functions.Function0 onClick, int i, int i2, int i3) {
        this.kind = i3;
        this.icon = icon;
        this.contentDescription = str;
        this.selected = z;
        this.checkedState = bool;
        this.enabled = z2;
        this.onClick = onClick;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the identical ToggleItem call, so kind does not change the output.
        int i = this.kind;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                ToolbarButtons.ToggleItem(this.icon, this.contentDescription, this.selected, this.checkedState, this.enabled, this.onClick, (androidx.compose.runtime.Composer) obj, f1.t_2.T(this.changedFlags | 1), this.defaultFlags);
                return kd.o_2.a;
            default:
                ((Number) obj2).intValue();
                ToolbarButtons.ToggleItem(this.icon, this.contentDescription, this.selected, this.checkedState, this.enabled, this.onClick, (androidx.compose.runtime.Composer) obj, f1.t_2.T(this.changedFlags | 1), this.defaultFlags);
                return kd.o_2.a;
        }
    }
}
