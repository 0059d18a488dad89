package app.viewer4;

import java.util.List;

/**
 * Both mode branches run the same code, so the value of mode does not change what is rendered.
 */
public final class ExtractStepFunction implements zd.e_2 {
    public final int mode;
    public final List items;
    public final int index;

    public ExtractStepFunction(int index, int mode, List items) {
        this.mode = mode;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                f1.l0_2 composer = (f1.l0_2) obj;
                int flags = (Integer) obj2;
                if (composer.W(flags & 1, (flags & 3) != 2)) {
                    // The element at index must be a Number, and an index outside items throws
                    // IndexOutOfBoundsException.
                    sc.x_2.a(b4.d_2.k0(((Number) this.items.get(this.index)).intValue(), composer), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            default:
                f1.l0_2 composer2 = (f1.l0_2) obj;
                int flags2 = (Integer) obj2;
                if (composer2.W(flags2 & 1, (flags2 & 3) != 2)) {
                    sc.x_2.a(b4.d_2.k0(((Number) this.items.get(this.index)).intValue(), composer2), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.Z();
                }
                return kd.o_2.a;
        }
    }
}
