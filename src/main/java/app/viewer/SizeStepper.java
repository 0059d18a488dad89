package app.viewer;

import f1.i1_2;
import ke.a_2;
import app.navigation.t_2;
import ud.o_2;

/** Steps the size down or up by 20, kept within 60..400. */
public final class SizeStepper implements a_2 {
    public final int variant;
    public final int size;
    public final i1_2 sizeState;

    public SizeStepper(int size, i1_2 sizeState, int variant) {
        this.variant = variant;
        this.size = size;
        this.sizeState = sizeState;
    }

    @Override
    public final Object a() {
        o_2 unit = o_2.a;
        i1_2 sizeState = this.sizeState;
        int size = this.size;
        // Variants 0 and 2 step down by 20; 1 and every other value step up by 20. The new value
        // comes from the size captured at construction, not from sizeState, so repeating a()
        // writes the same value.
        switch (this.variant) {
            case 0:
                sizeState.i(t_2.t(size - 20, 60, 400));
                return unit;
            case 1:
                sizeState.i(t_2.t(size + 20, 60, 400));
                return unit;
            case 2:
                sizeState.i(t_2.t(size - 20, 60, 400));
                return unit;
            default:
                sizeState.i(t_2.t(size + 20, 60, 400));
                return unit;
        }
    }
}
