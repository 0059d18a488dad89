/*
 * When enabled, sets showState to false and then reports the stored value to onValue; when not
 * enabled, it changes nothing.
 */
package app.viewer4;

public final class ResetFlagAction2 implements kotlin.jvm.functions.Function0 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onValue;
    public final double value;
    public final androidx.compose.runtime.MutableState showState;

    public ResetFlagAction2(boolean enabled, kotlin.jvm.functions.Function1 onValue, double value, androidx.compose.runtime.MutableState showState) {
        this.enabled = enabled;
        this.onValue = onValue;
        this.value = value;
        this.showState = showState;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            // Cleared before the callback runs, so onValue already sees showState as false.
            this.showState.setValue(Boolean.FALSE);
            this.onValue.invoke(Double.valueOf(this.value));
        }
        return kd.o_2.a;
    }
}
