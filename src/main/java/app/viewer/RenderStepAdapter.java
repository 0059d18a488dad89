package app.viewer;

/**
 * Both kinds make the same brightnessSlider call; kind only tells instances apart.
 */
public final class RenderStepAdapter implements ke.e_2 {
    public final int kind;
    public final float weight;
    public final ke.c_2 content;
    public final v1.r_2 modifier;
    public final boolean flag;
    public final qe.e_2 function;
    public final int count;
    public final ke.a_2 action;
    public final int param;
    public final int flags;

    public RenderStepAdapter(float f, ke.c_2 function1, v1.r_2 modifier, boolean z, qe.e_2 range, int state, ke.a_2 action, int param, int flags, int kind) {
        this.kind = kind;
        this.weight = f;
        this.content = function1;
        this.modifier = modifier;
        this.flag = z;
        this.function = range;
        this.count = state;
        this.action = action;
        this.param = param;
        this.flags = flags;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    f1.i0_2 composer = (f1.i0_2) obj;
                    ((Integer) obj2).getClass();
                    // Bit 0 is always forced on in param before it is handed to f1.r_2.T.
                    int changed = f1.r_2.T(this.param | 1);
                    ComposableHelpersKt.brightnessSlider(this.weight, this.content, this.modifier, this.flag, this.function, this.count, this.action, composer, changed, this.flags);
                    break;
                }
            default:
                {
                    f1.i0_2 composer = (f1.i0_2) obj;
                    ((Integer) obj2).getClass();
                    int changed = f1.r_2.T(this.param | 1);
                    ComposableHelpersKt.brightnessSlider(this.weight, this.content, this.modifier, this.flag, this.function, this.count, this.action, composer, changed, this.flags);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
