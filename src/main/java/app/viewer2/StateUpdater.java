/*
 * Applies a stored message to two MutableState holders when invoked. Kind 0 adds it as a tag to a
 * filter, kind 1 stores its ie.m_2.l2 form with a TRUE flag, and kind 2 stores it unchanged with a
 * FALSE flag. Any other kind puts the set from ce.b_2.P(0) into one holder or the other.
 */
package app.viewer2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Set;

public final class StateUpdater implements Function0 {
    public final int kind;
    public final String message;
    public final MutableState state;
    public final MutableState operation;

    /**
     * bitmapBytes is stored as operation, the second holder each kind writes.
     */
    public StateUpdater(String message, MutableState state, MutableState bitmapBytes, int kind) {
        this.kind = kind;
        this.message = message;
        this.state = state;
        this.operation = bitmapBytes;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SavedPasswordsKt.addTagToFilter(this.state, this.operation, this.message);
                break;
            case 1:
                this.state.setValue(ie.m_2.l2(this.message).toString());
                this.operation.setValue(Boolean.TRUE);
                break;
            case 2:
                this.state.setValue(this.message);
                this.operation.setValue(Boolean.FALSE);
                break;
            default:
                Set value = ce.b_2.P(0);
                // An empty message sends the set to state; any non-empty one sends it to operation
                // and leaves state untouched.
                if (this.message.length() == 0) {
                    this.state.setValue(value);
                } else {
                    this.operation.setValue(value);
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
