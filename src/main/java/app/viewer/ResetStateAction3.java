/*
 * A deferred action that clears a boolean state and then passes a stored value to onDone.
 */
package app.viewer;

public final class ResetStateAction3 implements kotlin.jvm.functions.Function0 {
    public final int flags;
    public final kotlin.jvm.functions.Function1 onDone;
    public final Object value;
    public final androidx.compose.runtime.MutableState state;

    public ResetStateAction3(int i, androidx.compose.runtime.MutableState mutableState, Object obj, kotlin.jvm.functions.Function1 onDone) {
        this.flags = i;
        this.onDone = onDone;
        this.value = obj;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Both flag values behave alike. The state is set to FALSE before onDone runs, so onDone
        // already reads false, and the state stays cleared even if onDone throws.
        switch (this.flags) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.onDone.invoke(this.value);
                return ud.o_2.a;
            default:
                this.state.setValue(Boolean.FALSE);
                this.onDone.invoke(this.value);
                return ud.o_2.a;
        }
    }
}
