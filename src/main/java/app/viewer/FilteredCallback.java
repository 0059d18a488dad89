/*
 * Function1 that forwards its argument to a wrapped callback only while an observed int state
 * equals a fixed expected value, and otherwise drops it; kind decides whether the argument is
 * passed as it is or first cast to TabEvent.
 */
package app.viewer;

public final class FilteredCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final int expectedValue;
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.compose.runtime.MutableIntState stateHolder;

    /**
     * Note the argument order: the first int becomes expectedValue and the second becomes kind,
     * the reverse of the field order.
     */
    public FilteredCallback(int i, int i3, androidx.compose.runtime.MutableIntState mutableIntState2, kotlin.jvm.functions.Function1 function1) {
        this.kind = i3;
        this.expectedValue = i;
        this.callback = function1;
        this.stateHolder = mutableIntState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Forward only while the observed state holds the expected value
                if (this.stateHolder.getIntValue() == this.expectedValue) {
                    this.callback.invoke(obj);
                }
                return ud.o_2.a;
            default: {
                // Any kind other than 0 requires a TabEvent; any other argument type throws
                // ClassCastException before the state check runs.
                TabEvent event = (TabEvent) obj;
                if (this.stateHolder.getIntValue() == this.expectedValue) {
                    this.callback.invoke(event);
                }
                return ud.o_2.a;
            }
        }
    }
}
