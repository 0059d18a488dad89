/*
 * Callback with no arguments that, each time it runs, stores the char captured at construction
 * into the captured MutableState, so repeated calls write the same value.
 */
package app.viewer;

public final class CharSetterAction implements kotlin.jvm.functions.Function0 {
    public final char value;
    public final androidx.compose.runtime.MutableState valueState;

    public CharSetterAction(char c, androidx.compose.runtime.MutableState mutableState) {
        this.value = c;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke() {
        this.valueState.setValue(this.value);
        return ud.o_2.a;
    }
}
