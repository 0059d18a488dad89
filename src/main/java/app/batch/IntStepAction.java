/*
 * No-argument callback that hands a stored value and its neighbour to a two-argument callback.
 * Mode 0 passes the value and the value minus 1, and any other mode passes the value plus 1, so
 * value 5 with mode 0 sends (5, 4).
 */
package app.batch;

public final class IntStepAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function2 callback;
    public final int value;

    public IntStepAction(int value, int mode, kotlin.jvm.functions.Function2 callback) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.value), Integer.valueOf(this.value - 1));
                break;
            default:
                this.callback.invoke(Integer.valueOf(this.value), Integer.valueOf(this.value + 1));
                break;
        }
        return kd.o_2.a;
    }
}
