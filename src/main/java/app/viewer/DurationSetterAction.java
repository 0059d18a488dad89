/*
 * Zero-argument callback that wraps packedValue in a new c2.v_2, stores it in the given state and
 * returns the unit value. Each run stores a fresh wrapper.
 */
package app.viewer;

public final class DurationSetterAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final long packedValue;

    public final androidx.compose.runtime.MutableState state;

    public DurationSetterAction(long packedValue, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.packedValue = packedValue;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind take the same action.
        switch (this.kind) {
            case 0:
                this.state.setValue(new c2.v_2(this.packedValue));
                return ud.o_2.a;
            default:
                this.state.setValue(new c2.v_2(this.packedValue));
                return ud.o_2.a;
        }
    }
}
