package app.ui;

public final class ProgressIndicatorContent implements ke.e_2 {
    public final int kind;
    public final v1.r_2 modifier;
    public final long startTime;
    public final long endTime;
    public final float startAlpha;
    public final float endAlpha;
    public final q.d2_2 easing;
    public final ke.f_2 onChange;
    public final ke.e_2 content;
    public final p1.f_2 overlay;
    public final int flags;

    public ProgressIndicatorContent(float startAlpha, float endAlpha, int kind, int flags, long startTime, long endTime, ke.e_2 content, ke.f_2 onChange, p1.f_2 overlay, q.d2_2 easing, v1.r_2 modifier) {
        super();
        this.kind = kind;
        this.modifier = modifier;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.easing = easing;
        this.onChange = onChange;
        this.content = content;
        this.overlay = overlay;
        this.flags = flags;
    }

    @Override
    public final Object m(Object composerObj, Object changedObj) {
        f1.i0_2 composer = (f1.i0_2) composerObj;
        ((Integer) changedObj).getClass();
        int changed = f1.r_2.T(flags | 1);
        // Arguments follow the constructor's order, with changed replacing flags and composer
        // inserted before content.
        Check.render(startAlpha, endAlpha, kind, changed, startTime, endTime, composer, content, onChange, overlay, easing, modifier);
        return ud.o_2.a;
    }
}
