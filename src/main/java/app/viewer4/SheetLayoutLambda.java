package app.viewer4;

/**
 * Recomposition lambda that calls ViewerComposablesKt.labeledIcon again with the captured
 * arguments.
 */
public final class SheetLayoutLambda implements zd.e_2 {

    private final i2.f_2 icon;

    private final String text;

    private final Boolean checked;

    private final v1.r_2 modifier;

    private final float size;

    private final int style;

    private final zd.a_2 onClick;

    private final int changedFlags;

    private final int defaultFlags;

    public SheetLayoutLambda(i2.f_2 icon, String str, Boolean bool, v1.r_2 modifier, float size, int style, zd.a_2 onClick, int changedFlags, int defaultFlags) {
        this.icon = icon;
        this.text = str;
        this.checked = bool;
        this.modifier = modifier;
        this.size = size;
        this.style = style;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object n(Object composer, Object obj2) {
        f1.l0_2 composer2 = (f1.l0_2) composer;
        ((Integer) obj2).intValue();
        int flags = f1.t_2.T(changedFlags | 1);
        ViewerComposablesKt.labeledIcon(icon, this.text, checked, modifier, size, style, onClick, composer2, flags, defaultFlags);
        return kd.o_2.a;
    }
}
