package app.viewer4;

/**
 * Callback that sets a boolean Compose state to false and then passes the stored value to
 * onResult; both modes do the same.
 */
public final class ResetAndInvoke implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 onResult;
    public final Object value;
    public final androidx.compose.runtime.MutableState state;

    public ResetAndInvoke(kotlin.jvm.functions.Function1 onResult, Object input, androidx.compose.runtime.MutableState state, int mode) {
        this.mode = mode;
        this.onResult = onResult;
        this.value = input;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The flag is cleared before onResult runs, so code inside the callback already
                // sees false.
                this.state.setValue(Boolean.valueOf(false));
                this.onResult.invoke(this.value);
                break;
            default:
                this.state.setValue(Boolean.valueOf(false));
                this.onResult.invoke(this.value);
        }

        return kd.o_2.a;
    }
}
