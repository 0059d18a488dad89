/*
 * Click handlers built on a flag state and a change callback. Variants 0 and 1 store the negation
 * of (flag and enabled) and then notify onChange with TRUE. The other variants read the state as a
 * String and pass it to onChange only when enabled is true.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class ToggleFlagAction implements Function0 {
    public final int variant;
    public final boolean enabled;
    public final Function1 onChange;
    public final MutableState flag;

    public ToggleFlagAction(boolean z, Function1 function1, MutableState mutableState, int i) {
        this.variant = i;
        this.enabled = z;
        this.onChange = function1;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                boolean z = false;
                // z is true only when the flag and enabled are both true; for example, flag true
                // with enabled false stores true, and flag false stores true.
                if (((Boolean) this.flag.getValue()).booleanValue() && this.enabled) {
                    z = true;
                }
                this.flag.setValue(Boolean.valueOf(!z));
                this.onChange.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                boolean z2 = false;
                if (((Boolean) this.flag.getValue()).booleanValue() && this.enabled) {
                    z2 = true;
                }
                this.flag.setValue(Boolean.valueOf(!z2));
                this.onChange.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // When enabled is false this variant does nothing and never reads the state.
                if (this.enabled) {
                    this.onChange.invoke((String) this.flag.getValue());
                }
                return Unit.INSTANCE;
        }
    }
}
