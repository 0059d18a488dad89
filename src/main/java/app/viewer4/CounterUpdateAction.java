/*
 * Increments a Compose long counter by one and then calls a one-argument callback with true; the
 * stored mode picks a switch branch, and each branch does the same work.
 */
package app.viewer4;

public final class CounterUpdateAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 $callback;
    public final androidx.compose.runtime.MutableLongState $counter;

    public CounterUpdateAction(kotlin.jvm.functions.Function1 oneArgFunction, androidx.compose.runtime.MutableLongState counterState, int i) {
        this.mode = i;
        this.$callback = oneArgFunction;
        this.$counter = counterState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.MutableLongState counter = this.$counter;
                // Read and write are separate calls on the state; at Long.MAX_VALUE the +1 wraps
                // to Long.MIN_VALUE under Java long arithmetic.
                long nextCount = counter.getLongValue() + 1L;
                counter.setLongValue(nextCount);
                // The counter is set first, so the callback sees the new count.
                this.$callback.invoke(true);
                return kd.o_2.a;
            default:
                androidx.compose.runtime.MutableLongState counter2 = this.$counter;
                long nextCount2 = counter2.getLongValue() + 1L;
                counter2.setLongValue(nextCount2);
                this.$callback.invoke(true);
                return kd.o_2.a;
        }
    }
}
