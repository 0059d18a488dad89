/*
 * Callback that sets the h field of a shared ae.v_2 holder to -1 and returns kotlin.Unit; every
 * index value does the same.
 */
package app.batch;

import kotlin.jvm.functions.Function0;

public final class ResetIndexAction implements Function0 {

    public final int index;
    public final ae.v_2 flags;

    @Override
    public final Object invoke() {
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
