package app.viewer;

/**
 * Replays one FlaggedRenderer.render call with the seven stored values unchanged on every m call.
 */
public final class FlaggedRenderCall implements ke.e_2 {
    public final byte kind;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int level;
    public final g3.p0_2 state;
    public final c2.v_2 options;
    public final ke.a_2 onResult;

    public FlaggedRenderCall(byte b, boolean z, boolean z2, int i, g3.p0_2 textStyle, c2.v_2 color, ke.a_2 function0, int i2) {
        this.kind = b;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.level = i;
        this.state = textStyle;
        this.options = color;
        this.onResult = function0;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        ((Integer) obj2).getClass();
        // The trailing int is always derived from the constant 1 and never from a field or from
        // the composer's second argument.
        int changed = f1.r_2.T(1);
        FlaggedRenderer.render(this.kind, this.firstFlag, this.secondFlag, this.level, this.state, this.options, this.onResult, composer, changed);
        return ud.o_2.a;
    }
}
