package app.ui2;

/**
 * Stores the arguments for one ActionButton call and repeats that call each time m runs;
 * changedArg is ignored.
 */
public final class ToolbarContent implements ke.e_2 {

    public final String title;
    public final v1.r_2 modifier;
    public final i2.f_2 icon;
    public final ke.a_2 onClick;
    public final boolean enabled;
    public final boolean selected;
    public final int flags;
    public final Boolean checked;
    public final int index;
    public final int mask;
    public final String contentDescription;
    public final boolean visible;

    public ToolbarContent(
        String title, v1.r_2 modifier, i2.f_2 icon, boolean enabled, boolean selected, Boolean checked,
        String contentDescription, boolean visible, ke.a_2 onClick, int flags, int index, int mask) {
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
    public final Object m(Object composerArg, Object changedArg) {
        f1.i0_2 ps = (f1.i0_2) composerArg;
        ComponentsKt.ActionButton(
            this.title, this.modifier, this.icon, this.enabled, this.selected, this.checked,
            this.contentDescription, this.visible, this.onClick, ps,
            f1.r_2.T(this.flags | 1), f1.r_2.T(this.index), this.mask);
        return ud.o_2.a;
    }
}
