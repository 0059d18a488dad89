package app.ui;

/**
 * Holds the arguments of one state.d call and replays it with the supplied composer. The state is
 * captured, not looked up.
 */
public final class DelegatingLambda implements ke.e_2 {

    public final b1.v8_2 state;
    public final b1.z9_2 shape;
    public final v1.r_2 modifier;
    public final boolean enabled;
    public final b1.n8_2 colors;
    public final ke.e_2 content;
    public final ke.f_2 interactionSource;
    public final float elevation;
    public final float radius;
    public final int changedFlags;
    public final int changedFlagsExtra;

    public DelegatingLambda(b1.v8_2 state, b1.z9_2 shape, v1.r_2 modifier,
                            boolean enabled, b1.n8_2 colors, ke.e_2 content,
                            ke.f_2 interactionSource, float elevation,
                            float radius, int changedFlags, int changedFlagsExtra) {
        this.state = state;
        this.shape = shape;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.content = content;
        this.interactionSource = interactionSource;
        this.elevation = elevation;
        this.radius = radius;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override
    public final Object m(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // Only changedFlags gets bit 0 forced. changedFlagsExtra goes through f1.r_2.T as stored.
        int force = f1.r_2.T(this.changedFlags | 1);
        int extra = f1.r_2.T(this.changedFlagsExtra);
        this.state.d(this.shape, this.modifier, this.enabled, this.colors,
                this.content, this.interactionSource, this.elevation, this.radius,
                (f1.i0_2) composer, force, extra);
        return ud.o_2.a;
    }
}
