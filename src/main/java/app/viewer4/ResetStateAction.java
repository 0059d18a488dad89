/*
 * A no-argument action that resets a Compose state and then passes its stored key to the callback.
 * Mode 0 sets the state to null; any other mode sets it to Boolean.FALSE. The state is written
 * before the callback runs, so anything the callback reads from that state already shows the reset
 * value.
 */
package app.viewer4;

public final class ResetStateAction implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;
    public final String key;
    public final androidx.compose.runtime.MutableState state;

    public ResetStateAction(kotlin.jvm.functions.Function1 callback, String key, androidx.compose.runtime.MutableState state, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.key = key;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue((Object) null);
                this.callback.invoke(this.key);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(this.key);
                break;
        }
        return kd.o_2.a;
    }
}
