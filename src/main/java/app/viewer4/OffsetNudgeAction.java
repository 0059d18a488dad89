package app.viewer4;

public final class OffsetNudgeAction implements zd.a_2 {
    public final int variant;
    public final zd.e_2 callback;

    public OffsetNudgeAction(int variant, zd.e_2 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        // Variants 0 and 1 shift the second value by minus and plus 91440. Variant 2 and every
        // other variant shift the first value.
        int variant = this.variant;
        zd.e_2 callback = this.callback;
        // Offsets are in EMUs; 91440 is a tenth of an inch
        switch (variant) {
            case 0:
                callback.n(0L, -91440L);
                return kd.o_2.a;
            case 1:
                callback.n(0L, 91440L);
                return kd.o_2.a;
            case 2:
                callback.n(-91440L, 0L);
                return kd.o_2.a;
            default:
                callback.n(91440L, 0L);
                return kd.o_2.a;
        }
    }
}
