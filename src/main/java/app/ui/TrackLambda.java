package app.ui;

/**
 * Picks one of two color pairs from duration by y: c and d when y is true, g and h when false. It
 * then calls b1.x1_2.d with a fixed 24576.
 */
public final class TrackLambda implements ke.e_2 {
    public final p1.f_2 width;
    public final g3.p0_2 height;
    public final long value;
    public final ke.e_2 weight;
    public final b1.e1_2 duration;
    public final boolean y;
    public final float z;
    public final y.c2_2 alignment;

    public TrackLambda(p1.f_2 width, g3.p0_2 height, long value, ke.e_2 weight, b1.e1_2 duration, boolean y, float z,
            y.c2_2 alignment) {
        this.width = width;
        this.height = height;
        this.value = value;
        this.weight = weight;
        this.duration = duration;
        this.y = y;
        this.z = z;
        this.alignment = alignment;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        f1.i0_2 composer = (f1.i0_2) composerArg;
        // changedArg is read through Number, so any boxed numeric value is accepted.
        // DispatchLambda3 casts to Integer instead.
        int intValue = ((Number) changedArg).intValue();
        if (composer.W(intValue & 1, (intValue & 3) != 2)) {
            b1.e1_2 colorSet = this.duration;
            boolean z = this.y;
            b1.x1_2.d(this.width, this.height, this.value, this.weight, z ? colorSet.c : colorSet.g,
                    z ? colorSet.d : colorSet.h, this.z, this.alignment, composer, 24576);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
