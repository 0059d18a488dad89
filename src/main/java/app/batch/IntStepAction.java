package app.batch;

/**
 * Mode 0 reports (value, value - 1), and any other mode reports (value, value + 1). For example, 3
 * gives (3, 2) or (3, 4).
 */
public final class IntStepAction implements zd.a_2 {
    public final int mode;
    public final zd.e_2 callback;
    public final int value;

    public IntStepAction(int value, int mode, zd.e_2 callback) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.callback.n(Integer.valueOf(this.value), Integer.valueOf(this.value - 1));
                break;
            default:
                this.callback.n(Integer.valueOf(this.value), Integer.valueOf(this.value + 1));
                break;
        }
        return kd.o_2.a;
    }
}
