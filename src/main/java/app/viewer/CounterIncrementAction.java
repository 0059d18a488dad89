/*
 * Bumps a shared long counter by one and then reports true through a one-argument callback, as a
 * no-argument action. The kind chosen at construction picks a switch branch, but both branches do
 * the same work in the same order.
 */
package app.viewer;

public final class CounterIncrementAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onResult;
    public final androidx.compose.runtime.MutableLongState counter;

    public CounterIncrementAction(kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableLongState counterState, int i) {
        this.kind = i;
        this.onResult = function1;
        this.counter = counterState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other value run identical steps, so the kind passed in changes nothing
        // observable here.
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.MutableLongState counter = this.counter;
                    // The counter is written before onResult runs, so a listener that reads it
                    // sees the new value, e.g. 4 has already become 5 when true is passed.
                    counter.setLongValue(counter.getLongValue() + 1L);
                    Boolean result = Boolean.TRUE;
                    this.onResult.invoke(result);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.MutableLongState counter = this.counter;
                    counter.setLongValue(counter.getLongValue() + 1L);
                    Boolean result = Boolean.TRUE;
                    this.onResult.invoke(result);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
