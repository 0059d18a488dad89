/*
 * Turns the value held in one Compose State into a derived value chosen by variant: a test for
 * being above zero, an integer minus one, or a new b2.b_2 wrapper.
 */
package app.ui.editor;

import app.viewer4.FileTree;

import androidx.compose.runtime.State;

public final class StateValueSupplier implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final State valueState;

    public StateValueSupplier(State valueState, int variant) {
        this.variant = variant;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // True only for values strictly above 0, so 0 and any negative value give false.
                return Boolean.valueOf(((Number) this.valueState.getValue()).floatValue() > 0.0f);
            case 1:
                return Boolean.valueOf(((Number) this.valueState.getValue()).floatValue() > 0.0f);
            case 2:
                // A readInt of 3 yields 2, and 0 yields -1.
                return Integer.valueOf(FileTree.readInt(this.valueState) - 1);
            case 3:
                // Builds a new b_2 from field a of the current value.
                return new b2.b_2(((b2.b_2) this.valueState.getValue()).a);
            default:
                o.n_2 dialogIcon = v0.o0_2.a;
                return new b2.b_2(((b2.b_2) this.valueState.getValue()).a);
        }
    }
}
