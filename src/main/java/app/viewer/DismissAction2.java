/*
 * Builds a no-argument action that does something only when constructed with dismissed true: it
 * first sets the state to false, then passes the stored double to onChange. With dismissed false
 * it just returns.
 */
package app.viewer;

public final class DismissAction2 implements kotlin.jvm.functions.Function0 {
    public final boolean dismissed;
    public final kotlin.jvm.functions.Function1 onChange;
    public final double value;
    public final androidx.compose.runtime.MutableState valueState;

    public DismissAction2(boolean dismissed, kotlin.jvm.functions.Function1 onChange, double value, androidx.compose.runtime.MutableState valueState) {
        this.dismissed = dismissed;
        this.onChange = onChange;
        this.value = value;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        if (this.dismissed) {
            this.valueState.setValue(Boolean.FALSE);
            this.onChange.invoke(Double.valueOf(this.value));
        }
        return ud.o_2.a;
    }
}
