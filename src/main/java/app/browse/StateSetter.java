/*
 * Applies one fixed mutation to a Compose MutableState, chosen by actionId, each time it is
 * invoked. Depending on the id it clears the state, sets or toggles a boolean, steps an integer up
 * or down, resets a long, or runs a callback stored in the state. Cases 10 and 11 read instead of
 * writing: they return the stored LayoutCoordinates. Every other case returns Unit.
 */
package app.browse;

import app.cache.OfficeDocumentUtils;
import kotlin.jvm.functions.Function0;
import app.ui5.HomeScreenKt;
import checks.Preconditions;
import errors.IllegalStateError;
import hashing.HashMix;

/**
 * Several ids do the same thing, for example 3, 4, 6 and 8 all set TRUE. Any id above 28 falls
 * into the default branch, which also sets TRUE.
 */
public final class StateSetter implements Function0 {
    public final int actionId;
    public final androidx.compose.runtime.MutableState state;

    public StateSetter(int i, androidx.compose.runtime.MutableState state) {
        this.actionId = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.state.setValue(null);
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                break;
            case 2:
                this.state.setValue(ld.x_2.h);
                break;
            case 3:
                this.state.setValue(Boolean.TRUE);
                break;
            case 4:
                this.state.setValue(Boolean.TRUE);
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            case 6:
                this.state.setValue(Boolean.TRUE);
                break;
            case 7:
                this.state.setValue(Boolean.FALSE);
                break;
            case 8:
                this.state.setValue(Boolean.TRUE);
                break;
            case 9:
                this.state.setValue(Boolean.FALSE);
                break;
            case 10:
                // Cases 10 and 11 need layout coordinates to have been stored already. If the
                // state is still null, they report "Required value was null." and then throw.
                androidx.compose.ui.layout.LayoutCoordinates value = (androidx.compose.ui.layout.LayoutCoordinates) this.state.getValue();
                if (value != null) {
                    return value;
                }
                Preconditions.reportError("Required value was null.");
                throw new IllegalStateError(0);
            case 11:
                androidx.compose.ui.layout.LayoutCoordinates value2 = (androidx.compose.ui.layout.LayoutCoordinates) this.state.getValue();
                if (value2 != null) {
                    return value2;
                }
                Preconditions.reportError("Required value was null.");
                throw new IllegalStateError(0);
            case 12:
                androidx.compose.runtime.MutableState state = this.state;
                // Decrements the stored int without clamping, so 0 becomes -1. Case 13 increments
                // it the same way, so 3 becomes 4.
                state.setValue(Integer.valueOf(OfficeDocumentUtils.getIntValue(state) - 1));
                break;
            case 13:
                androidx.compose.runtime.MutableState state2 = this.state;
                state2.setValue(Integer.valueOf(OfficeDocumentUtils.getIntValue(state2) + 1));
                break;
            case 14:
                androidx.compose.runtime.MutableState state3 = this.state;
                // Flips the stored boolean. The state must hold a non-null Boolean, otherwise the
                // cast or unboxing fails.
                state3.setValue(Boolean.valueOf(!((Boolean) state3.getValue()).booleanValue()));
                break;
            case 15:
                androidx.compose.runtime.MutableState state5 = this.state;
                // Cases 15 and 16 are the only ones that allow a null state, and then they do
                // nothing.
                if (state5 != null) {
                    state5.setValue(Boolean.FALSE);
                }
                return kd.o_2.a;
            case 16:
                androidx.compose.runtime.MutableState state4 = this.state;
                if (state4 != null) {
                    state4.setValue(Boolean.FALSE);
                }
                return kd.o_2.a;
            case 17:
                ((Function0) this.state.getValue()).invoke();
                break;
            case 18:
            case 19:
            case 20:
            case 21:
                // Ids 18 to 21 all reset the stored long to 0.
                HashMix.setLongValue(0L, this.state);
                break;
            case 22:
                this.state.setValue(null);
                break;
            case 23:
                // Passes true to HomeScreenKt.updateFlag for this state.
                HomeScreenKt.updateFlag(this.state, true);
                break;
            case 24:
                this.state.setValue(Boolean.TRUE);
                break;
            case 25:
                this.state.setValue(Boolean.FALSE);
                break;
            case 26:
                this.state.setValue(Boolean.TRUE);
                break;
            case 27:
                this.state.setValue(Boolean.TRUE);
                break;
            case 28:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return kd.o_2.a;
    }
}
