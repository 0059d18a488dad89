/*
 * A no-argument callback that, on each invoke, wraps the captured timestamp in a new c2.v_2 and
 * writes it to valueState, so readers of that state see the update.
 */
package tc;

public final class ColorStateUpdater implements kotlin.jvm.functions.Function0 {
    public final int branch;
    public final long timestamp;
    public final androidx.compose.runtime.MutableState valueState;

    public ColorStateUpdater(long timestamp, androidx.compose.runtime.MutableState valueState, int branch) {
        this.branch = branch;
        this.timestamp = timestamp;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the default case run the same steps, so branch has no effect on the result.
        switch (branch) {
            case 0:
                {
                    c2.v_2 color = new c2.v_2(timestamp);
                    valueState.setValue(color);
                    break;
                }
            default:
                {
                    c2.v_2 color = new c2.v_2(timestamp);
                    valueState.setValue(color);
                    break;
                }
        }
        return kd.o_2.a;
    }
}
