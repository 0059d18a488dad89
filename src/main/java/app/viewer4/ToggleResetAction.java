/*
 * Packs many small state callbacks into one Function0, with caseId picking the action at
 * construction. Cases 0 to 6, 10 to 13, 19 and 23 set false. Cases 7 to 9, 14 to 16, 18, 20 and 21
 * set null. Cases 17 and 26 set true. Cases 24, 25 and 27, and every other value not listed,
 * invert the flag. Case 22 alone writes nothing and returns the current value instead of Unit.
 */
package app.viewer4;

import kotlin.jvm.functions.Function0;
import lang.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Updates the given state depending on the case: clears it, sets it, toggles it or returns its value.
 */
public final class ToggleResetAction implements Function0 {
    /**
     * Fixed at construction; it decides which state action invoke performs every time it runs.
     */
    public final int caseId;
    public final MutableState stateHolder;

    public ToggleResetAction(final int caseId, final MutableState stateHolder) {
        this.caseId = caseId;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 3: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 4: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 5: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 6: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            }
            case 8: {
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            }
            case 9: {
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            }
            case 10: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 12: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 13: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 14: {
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            }
            case 15: {
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            }
            case 16: {
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            }
            case 17: {
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 18: {
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            }
            case 19: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 20: {
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            }
            case 21: {
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            }
            case 22:
                // Returns the held value itself, so a caller of this case gets the state content
                // rather than Unit.
                return this.stateHolder.getValue();
            case 23: {
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 24: {
                final MutableState state = this.stateHolder;
                // Casts and unboxes the current value, so the state must hold a non-null Boolean
                // or this throws.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 25: {
                final MutableState state = this.stateHolder;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 26: {
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 27: {
                final MutableState state = this.stateHolder;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            default: {
                final MutableState state = this.stateHolder;
                // Reads the flag through EditSessionKt.isFlagSet rather than a cast, and XOR with
                // true negates it before it is written back.
                state.setValue(EditSessionKt.isFlagSet(state) ^ true);
                return Unit.INSTANCE;
            }
        }
    }
}
