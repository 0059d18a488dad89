/*
 * Shifts the long held in scrollState by a fixed 10000 and passes the result to whatever Function1
 * the callback state holds. Direction 0 steps back and any other value steps forward. scrollState
 * itself is not written here.
 */
package app.viewer;

public final class ScrollByStep implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState callback;
    public final androidx.compose.runtime.MutableLongState scrollState;
    public final int direction;

    public ScrollByStep(androidx.compose.runtime.MutableState callback, androidx.compose.runtime.MutableLongState scrollState, int direction) {
        this.direction = direction;
        this.callback = callback;
        this.scrollState = scrollState;
    }

    @Override
    public Object invoke() {
        switch (direction) {
            case 0:
                // The callback is read at call time, so a newer function stored in the state is
                // the one used.
                kotlin.jvm.functions.Function1 back = (kotlin.jvm.functions.Function1) callback.getValue();
                int backStep = 10000;
                // The int step widens to long, so a value of 4000 yields -6000, with no clamping
                // here.
                back.invoke(scrollState.getLongValue() - backStep);
                break;
            default:
                kotlin.jvm.functions.Function1 forward = (kotlin.jvm.functions.Function1) callback.getValue();
                int forwardStep = 10000;
                forward.invoke(scrollState.getLongValue() + forwardStep);
                break;
        }
        return ud.o_2.a;
    }
}
