package app.ui;

/**
 * Stores the arguments for one `RibbonSpacer.apply` call and makes it when invoked. `changed` gets
 * bit 0 set, and `defaults` is passed through unchanged.
 */
public final class ScaleLambda implements ke.e_2 {
    public final v1.r_2 modifier;
    public final float size;
    public final long packedValue;
    public final int changed;
    public final int defaults;

    public ScaleLambda(v1.r_2 modifier, float size, long packedValue, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.packedValue = packedValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        ((Number) obj2).getClass();
        RibbonSpacer.apply(this.modifier, this.size, this.packedValue, composer, f1.r_2.T(this.changed | 1), this.defaults);
        return ud.o_2.a;
    }
}
