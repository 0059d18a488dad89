/*
 * Handles a new TextFieldValue by merging it, using key, with the value currently in valueState.
 * The merged result goes to FieldEditorKt.commitValue together with the captured editable flag,
 * the editor and the three states. Both branches do the same work; the variant changes only the
 * parameter name shown in the null-check message, with 0 giving "it" and any other value
 * "newValue". The current value is read before commitValue runs, so the merge uses the state as it
 * stood when the change arrived.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdater6 implements Function1 {
    public final int variant;
    public final String key;
    public final androidx.compose.runtime.MutableState valueState;
    public final boolean editable;
    public final ed.p11 editor;
    public final androidx.compose.runtime.MutableState lastValueState;
    public final androidx.compose.runtime.MutableState dirtyState;

    public StateUpdater6(String key, androidx.compose.runtime.MutableState valueState, boolean editable, ed.p11 editor, androidx.compose.runtime.MutableState lastValueState,
            androidx.compose.runtime.MutableState dirtyState, int variant) {
        this.variant = variant;
        this.key = key;
        this.valueState = valueState;
        this.editable = editable;
        this.editor = editor;
        this.lastValueState = lastValueState;
        this.dirtyState = dirtyState;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // A null argument passes this cast and is then rejected by the null check in either
        // branch.
        androidx.compose.ui.text.input.TextFieldValue newValue = (androidx.compose.ui.text.input.TextFieldValue) obj;
        switch (variant) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(newValue, "it");
                    androidx.compose.runtime.MutableState valueState = this.valueState;
                    androidx.compose.ui.text.input.TextFieldValue merged = TextValuesKt.mergeValue((androidx.compose.ui.text.input.TextFieldValue) valueState.getValue(), newValue, key);
                    // commitValue gets the merged value, not the raw newValue, so whatever
                    // mergeValue keeps from the old value is what gets committed.
                    FieldEditorKt.commitValue(editable, editor, valueState, lastValueState, dirtyState, merged);
                    break;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(newValue, "newValue");
                    androidx.compose.runtime.MutableState valueState = this.valueState;
                    androidx.compose.ui.text.input.TextFieldValue merged = TextValuesKt.mergeValue((androidx.compose.ui.text.input.TextFieldValue) valueState.getValue(), newValue, key);
                    FieldEditorKt.commitValue(editable, editor, valueState, lastValueState, dirtyState, merged);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
