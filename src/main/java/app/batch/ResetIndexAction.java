package app.batch;

import app.functions.NoArgFunction;

/**
 * Both indexes do the same thing: they set flags.h to -1, the value that marks no point as
 * dragged.
 */
public final class ResetIndexAction implements NoArgFunction {

    public final int index;
    public final ae.v_2 flags;

    @Override
    public final Object a() {
        switch (index) {
        case 0:

            flags.h = -1;
            break;
        default:

            flags.h = -1;
            break;
        }
        return kd.o_2.a;
    }

    public ResetIndexAction(int index, ae.v_2 flags) {
        this.index = index;
        this.flags = flags;
    }
}
