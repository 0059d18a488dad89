package app.ui;

/**
 * Holds every argument of one b4.d_2.d call so the call can be repeated later with a new composer.
 * The second argument of m is not used.
 */
public final class ContentLambda2 implements ke.e_2 {
    public final c2.t0_2 colors;
    public final ke.a_2 action;
    public final v1.r_2 modifier;
    public final boolean enabled;
    public final b1.h3_2 shape;
    public final ke.e_2 content;
    public final int flags;

    public ContentLambda2(
        v1.r_2 modifier,
        ke.a_2 action,
        boolean enabled,
        c2.t0_2 colors,
        b1.h3_2 shape,
        ke.e_2 content,
        int flags
    ) {
        this.modifier = modifier;
        this.action = action;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object m(Object first, Object second) {
        f1.i0_2 composer = (f1.i0_2) first;
        
        // Bit 0 of the captured flags is always set before they go through T. The other captured
        // bits are left as they are.
        int changed = f1.r_2.T(this.flags | 1);
        b4.d_2.d(modifier, action, this.enabled, colors, shape, content, composer, changed);
        return ud.o_2.a;
    }
}
