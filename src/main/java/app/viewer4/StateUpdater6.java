/*
 * Applies a value produced by a UI control: it calls FormFieldMessages.updateSelectionRect with
 * stateA and stateB, then stores the value in valueState and sets errorState to null, in that
 * order. Mode 0 expects a Float; every other mode expects a float array.
 */
package app.viewer4;

import kotlin.jvm.functions.Function1;
import lang.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Calls updateSelectionRect with the first two states, stores the received value and clears the error state.
 */
public final class StateUpdater6 implements Function1 {
    public final int mode;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState valueState;
    public final MutableState errorState;

    public StateUpdater6(final MutableState stateA, final MutableState stateB, final MutableState valueState, final MutableState errorState, final int mode) {
        this.mode = mode;
        this.stateA = stateA;
        this.stateB = stateB;
        this.valueState = valueState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            default: {
                // Any mode other than 0 casts the argument to float[]; a Float passed here fails
                // with ClassCastException before any state changes.
                final float[] value = (float[])o;
                FormFieldMessages.updateSelectionRect(this.stateA, this.stateB);
                this.valueState.setValue(value);
                this.errorState.setValue(null);
                return Unit.INSTANCE;
            }
            case 0: {
                final Float value2 = (Float)o;
                // The unboxing makes a null argument throw NullPointerException before
                // updateSelectionRect or any state write runs.
                value2.floatValue();
                FormFieldMessages.updateSelectionRect(this.stateA, this.stateB);
                this.valueState.setValue(value2);
                this.errorState.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
