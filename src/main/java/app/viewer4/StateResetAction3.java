/*
 * A zero-argument action that performs one fixed write to a single MutableState, chosen by index,
 * and then returns VoidResult.INSTANCE. Most indices set a constant: true, false, null, an empty
 * string or an AnnotationTool value. Index 8 flips a ReadingMode between its first two constants,
 * indices 10 and 11 write the negation of a FormFieldMessages check on the same state, and index
 * 24 delegates to FormFieldMessages.setFlag. The caller must pair each index with a state of the
 * matching value type, because the raw MutableState accepts any value.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import app.errors.IllegalStateError;
import kotlin.jvm.functions.Function0;
import app.result.VoidResult;
import docx2.ReadingMode;

public final class StateResetAction3 implements Function0 {
    /**
     * Any value outside 0 to 28 falls to the default branch and writes false.
     */
    public final int index;
    public final MutableState state;

    public StateResetAction3(int i, MutableState mutableValue) {
        this.index = i;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                break;
            case 1:
                this.state.setValue(Boolean.TRUE);
                break;
            case 2:
                // Null clears the state rather than setting a flag.
                this.state.setValue(null);
                break;
            case 3:
                this.state.setValue(Boolean.FALSE);
                break;
            case 4:
                this.state.setValue(null);
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            case 6:
                this.state.setValue(Boolean.FALSE);
                break;
            case 7:
                this.state.setValue(null);
                break;
            case 8:
                MutableState state = this.state;
                // Reads the current mode. A null value fails at ordinal() with a
                // NullPointerException, and a value of another type fails the cast.
                ReadingMode value = (ReadingMode) state.getValue();
                int ordinal = value.ordinal();
                ReadingMode next;
                // Ordinal 0 switches to ReflowReading and ordinal 1 to PagedCanvas, so two calls
                // return to the starting mode; any other ordinal throws IllegalStateError.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new IllegalStateError(0);
                    }
                    next = ReadingMode.PagedCanvas;
                } else {
                    next = ReadingMode.ReflowReading;
                }
                state.setValue(next);
                break;
            case 9:
                // Writes an empty string, not null.
                this.state.setValue("");
                break;
            case 10:
                MutableState state2 = this.state;
                // Toggles the state: it receives the opposite of what isVisibleState reports for
                // it, boxed to a Boolean.
                state2.setValue(!FormFieldMessages.isVisibleState(state2));
                break;
            case 11:
                MutableState state3 = this.state;
                state3.setValue(!FormFieldMessages.isExpandedState(state3));
                break;
            case 12:
                this.state.setValue(Boolean.TRUE);
                break;
            case 13:
                this.state.setValue(AnnotationTool.Form);
                break;
            case 14:
                this.state.setValue(AnnotationTool.Text);
                break;
            case 15:
                this.state.setValue(AnnotationTool.Draw);
                break;
            case 16:
                this.state.setValue(Boolean.FALSE);
                break;
            case 17:
                this.state.setValue(AnnotationTool.Note);
                break;
            case 18:
                this.state.setValue(AnnotationTool.Line);
                break;
            case 19:
                this.state.setValue(AnnotationTool.Arrow);
                break;
            case 20:
                this.state.setValue(Boolean.FALSE);
                break;
            case 21:
                this.state.setValue(Boolean.TRUE);
                break;
            case 22:
                this.state.setValue(Boolean.FALSE);
                break;
            case 23:
                this.state.setValue(Boolean.TRUE);
                break;
            case 24:
                // This write goes through the helper rather than calling setValue directly.
                FormFieldMessages.setFlag(this.state, true);
                break;
            case 25:
                this.state.setValue(Boolean.TRUE);
                break;
            case 26:
                this.state.setValue(Boolean.TRUE);
                break;
            case 27:
                this.state.setValue(Boolean.FALSE);
                break;
            case 28:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                // The default also covers index 29 and any negative or larger index.
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return VoidResult.INSTANCE;
    }
}
