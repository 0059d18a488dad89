/*
 * A single Function0 class stands in for many zero-argument callbacks over one MutableState, and
 * the integer kind picks which action invoke runs. Most branches write a constant (null, TRUE or
 * FALSE) into the state, or flip a Boolean, and then return Unit.INSTANCE. Two branches only read:
 * one returns the selected text, the other returns the stored value as a CenterHolder. Because
 * kind is final, an instance performs the same action on every call, while the state object may be
 * shared with other readers and writers.
 */
package app.viewer;

import core.Unit;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import text.Selection;

public final class ToggleAction3 implements Function0 {
    /**
     * Fixed at construction; values 0 to 28 map to explicit cases, and any other value, including
     * negatives, falls to the default.
     */
    public final int kind;
    /**
     * The value type depends on kind: TextFieldValue for 0, CenterHolder for 1, and Boolean (or
     * null) for the others.
     */
    public final MutableState state;

    public ToggleAction3(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // String.substring throws if start exceeds end, so the bounds go through
                // Selection.min and Selection.max. A selection made backwards, say 7 to 3, then
                // still yields the characters from 3 to 7.
                return ((TextFieldValue) this.state.getValue()).getAnnotatedString().getText().substring(Selection.min(l3.z_2.selection(this.state.getValue())), Selection.max(l3.z_2.selection(this.state.getValue())));
            case 1:
                int i = TextEditing.defaultFlags;
                // A null value passes the cast, but a value of any other type throws
                // ClassCastException.
                return (CenterHolder) this.state.getValue();
            case 2:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                // The unboxing throws NullPointerException if the state holds null, which branches
                // such as 2 or 26 may have written.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 19:
                MutableState mutableState = this.state;
                // Unlike the other toggles, this reads the current flag through
                // SheetEditUtils.getFlag rather than by casting getValue directly.
                mutableState.setValue(Boolean.valueOf(!SheetEditUtils.getFlag(mutableState)));
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                // Unknown kinds are not rejected; they silently clear the flag to FALSE.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
