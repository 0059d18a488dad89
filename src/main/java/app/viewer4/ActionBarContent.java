package app.viewer4;

/**
 * Recomposes the toolbar's actionBar with the stored arguments. defaults is forwarded unchanged.
 */
public final class ActionBarContent implements zd.e_2 {
    public final String title;
    public final zd.c_2 onAction;
    public final String subtitle;
    public final v1.r_2 modifier;
    public final int iconId;
    public final zd.a_2 onBack;
    public final int changed;
    public final int defaults;

    public ActionBarContent(String title, zd.c_2 onAction, String subtitle, v1.r_2 modifier, int iconId,
            zd.a_2 onBack, int changed, int defaults) {
        this.title = title;
        this.onAction = onAction;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.iconId = iconId;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        f1.l0_2 composer = (f1.l0_2) p1;
        ((Integer) p2).getClass();
        // The low bit is set on the stored changed value before T is applied. The incoming p2 is
        // only cast, so a non-Integer throws.
        int updatedChanged = f1.t_2.T(this.changed | 1);
        ToolbarButtons.actionBar(this.title, this.onAction, this.subtitle, this.modifier, this.iconId, this.onBack,
                composer, updatedChanged, this.defaults);
        return kd.o_2.a;
    }
}
