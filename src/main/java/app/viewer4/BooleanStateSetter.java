/*
 * Wraps a two-argument action and a Compose MutableState as a no-argument callback that calls the
 * action with a fixed Boolean and the state's current Boolean, which is read at call time rather
 * than at construction.
 */
package app.viewer4;

public final class BooleanStateSetter implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 action;
    public final androidx.compose.runtime.MutableState state;

    public BooleanStateSetter(kotlin.jvm.functions.Function2 action, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // kind 0 passes TRUE as the first argument and every other kind passes FALSE; for example
        // kind 1 with the state holding true calls action(false, true).
        switch (kind) {
            case 0:
                Boolean bool = Boolean.TRUE;
                action.invoke(bool, (Boolean) state.getValue());
                break;
            default:
                Boolean bool2 = Boolean.FALSE;
                action.invoke(bool2, (Boolean) state.getValue());
                break;
        }
        return kd.o_2.a;
    }
}
