/*
 * Writes the name of an AlignmentPosition constant into a MutableState when invoked, so the state
 * holds a String rather than the enum itself. The same value and state are reused on every call.
 */
package app.viewer4;

import app.document3.AlignmentPosition;
import kotlin.jvm.functions.Function0;
import results.VoidResult;
import androidx.compose.runtime.MutableState;

public final class EnumStateSetter implements Function0 {
    public final int kind;
    public final AlignmentPosition value;
    public final MutableState state;

    @Override
    public final Object invoke() {
        int n = this.kind;
        MutableState object = this.state;
        AlignmentPosition alignmentPosition = this.value;
        // Kind has no effect on the result; both branches write the same name into the same state.
        switch (n) {
            default: {
                String string2 = alignmentPosition.name();
                object.setValue(string2);
                break;
            }
            case 0: {
                String string3 = alignmentPosition.name();
                object.setValue(string3);
            }
        }
        return VoidResult.INSTANCE;
    }

    public EnumStateSetter(AlignmentPosition object, MutableState mutableState, int n) {
        this.kind = n;
        this.value = object;
        this.state = mutableState;
    }
}
