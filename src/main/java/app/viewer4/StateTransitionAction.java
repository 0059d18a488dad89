/*
 * Turns one of many small two-state updates into a no-argument action, selected by actionId and
 * applied to sourceState and targetState. Most cases read a flag from sourceState and, only when
 * it is off, reset targetState to false or null, or cancel the Job it holds. Others write both
 * states unconditionally, load a string resource, or invoke a stored callback. Case 10 returns a
 * Selection or null; every other case returns Unit.
 */
package app.viewer4;

import android.content.res.Resources;

import np.NPFog;

/** Runs one of several small state updates, chosen by actionId. */
public final class StateTransitionAction implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final androidx.compose.runtime.MutableState sourceState;
    public final androidx.compose.runtime.MutableState targetState;

    public StateTransitionAction(int actionId, androidx.compose.runtime.MutableState sourceState, androidx.compose.runtime.MutableState targetState) {
        this.actionId = actionId;
        this.sourceState = sourceState;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            // Cases 0, 2, 3, 12 and 21 behave the same: when sourceState holds false, targetState
            // becomes false. sourceState must hold a non-null Boolean or unboxing throws.
            case 0:
                if (!(Boolean) sourceState.getValue()) {
                    Boolean b = Boolean.FALSE;
                    targetState.setValue(b);
                }
                return kd.Unit.INSTANCE;
            case 1:
                // Same rule as case 0, but the flag is read and written through the BitmapUtilsKt
                // helpers.
                if (!BitmapUtilsKt.isFlagSet(sourceState)) {
                    BitmapUtilsKt.setFlag(targetState, false);
                }
                return kd.Unit.INSTANCE;
            case 2:
                if (!(Boolean) sourceState.getValue()) {
                    Boolean b = Boolean.FALSE;
                    targetState.setValue(b);
                }
                return kd.Unit.INSTANCE;
            case 3:
                if (!(Boolean) sourceState.getValue()) {
                    Boolean b = Boolean.FALSE;
                    targetState.setValue(b);
                }
                return kd.Unit.INSTANCE;
            // Cases 4 to 7 are identical: when the flag is off, the Job held in targetState is
            // cancelled. A null Job is skipped, and the cancelled Job stays in the state rather
            // than being cleared.
            case 4:
                if (!(Boolean) sourceState.getValue()) {
                    kotlinx.coroutines.Job value = (kotlinx.coroutines.Job) targetState.getValue();
                    if (value != null) {
                        value.cancel(null);
                    }
                }
                return kd.Unit.INSTANCE;
            case 5:
                if (!(Boolean) sourceState.getValue()) {
                    kotlinx.coroutines.Job value = (kotlinx.coroutines.Job) targetState.getValue();
                    if (value != null) {
                        value.cancel(null);
                    }
                }
                return kd.Unit.INSTANCE;
            case 6:
                if (!(Boolean) sourceState.getValue()) {
                    kotlinx.coroutines.Job value = (kotlinx.coroutines.Job) targetState.getValue();
                    if (value != null) {
                        value.cancel(null);
                    }
                }
                return kd.Unit.INSTANCE;
            case 7:
                if (!(Boolean) sourceState.getValue()) {
                    kotlinx.coroutines.Job value = (kotlinx.coroutines.Job) targetState.getValue();
                    if (value != null) {
                        value.cancel(null);
                    }
                }
                return kd.Unit.INSTANCE;
            case 8:
                {
                    // sourceState must hold a Resources instance; the looked-up string is stored
                    // in targetState.
                    String string = ((Resources) sourceState.getValue()).getString(NPFog.d(2143492327));
                    targetState.setValue(string);
                    break;
                }
            case 9:
                {
                    // Marks sourceState true and clears targetState in that order.
                    Boolean b = Boolean.TRUE;
                    sourceState.setValue(b);
                    targetState.setValue(null);
                    break;
                }
            // The only case whose return value is not Unit, so callers using this id must expect a
            // Selection or null.
            case 10:
                {
                    // Returns the selection only while its info has a target set.
                    app.docx.Selection value = (app.docx.Selection) sourceState.getValue();
                    if (value != null) {
                        app.docx.SelectionInfo info = (app.docx.SelectionInfo) targetState.getValue();
                        if ((info != null ? info.target : null) != null) {
                            return value;
                        }
                    }
                    return null;
                }
            case 11:
                // Cases 11, 14, 16, 17 and 18 all test sourceState through EditorFlags.isFlagSet
                // and, when it is off, clear a different EditorFlags setter on targetState.
                if (!EditorFlags.isFlagSet(sourceState)) {
                    EditorFlags.setFlag(targetState, false);
                }
                return kd.Unit.INSTANCE;
            case 12:
                if (!(Boolean) sourceState.getValue()) {
                    Boolean b = Boolean.FALSE;
                    targetState.setValue(b);
                }
                return kd.Unit.INSTANCE;
            case 13:
                // Cases 13 and 15 are identical and unconditional: they deactivate sourceState and
                // hide targetState.
                EditorFlags.setActive(sourceState, false);
                EditorFlags.setShown(targetState, false);
                break;
            case 14:
                if (!EditorFlags.isFlagSet(sourceState)) {
                    EditorFlags.setToggle(targetState, false);
                }
                return kd.Unit.INSTANCE;
            case 15:
                EditorFlags.setActive(sourceState, false);
                EditorFlags.setShown(targetState, false);
                break;
            case 16:
                if (!EditorFlags.isFlagSet(sourceState)) {
                    EditorFlags.setShown(targetState, false);
                }
                return kd.Unit.INSTANCE;
            case 17:
                if (!EditorFlags.isFlagSet(sourceState)) {
                    EditorFlags.setSwitch(targetState, false);
                }
                return kd.Unit.INSTANCE;
            case 18:
                if (!EditorFlags.isFlagSet(sourceState)) {
                    EditorFlags.setOption(targetState, false);
                }
                return kd.Unit.INSTANCE;
            case 19:
                if (!EditorFlags.isFlagSet(sourceState)) {
                    // Cases 19 and 20 null out targetState when the EditorFlags flag is off; case
                    // 27 does the same with ViewerFlags.
                    targetState.setValue(null);
                }
                return kd.Unit.INSTANCE;
            case 20:
                if (!EditorFlags.isFlagSet(sourceState)) {
                    targetState.setValue(null);
                }
                return kd.Unit.INSTANCE;
            case 21:
                if (!(Boolean) sourceState.getValue()) {
                    Boolean b = Boolean.FALSE;
                    targetState.setValue(b);
                }
                return kd.Unit.INSTANCE;
            case 22:
                {
                    Boolean b = Boolean.TRUE;
                    // sourceState is set true before the callback runs, so the callback already
                    // sees it set. targetState must hold a non-null Function0 or the call throws.
                    sourceState.setValue(b);
                    ((kotlin.jvm.functions.Function0) targetState.getValue()).invoke();
                    break;
                }
            case 23:
                // Cases 23 and 26 clear sourceState and reset targetState to the empty string.
                sourceState.setValue(null);
                targetState.setValue("");
                break;
            case 24:
                // Cases 24 and 28, and the default, null both states; the default also catches any
                // unlisted or negative actionId.
                sourceState.setValue(null);
                targetState.setValue(null);
                break;
            case 25:
                {
                    // Switches sourceState to false and targetState to true.
                    Boolean b = Boolean.FALSE;
                    sourceState.setValue(b);
                    Boolean b1 = Boolean.TRUE;
                    targetState.setValue(b1);
                    break;
                }
            case 26:
                sourceState.setValue(null);
                targetState.setValue("");
                break;
            case 27:
                if (!ViewerFlags.isFlagSet(sourceState)) {
                    targetState.setValue(null);
                }
                return kd.Unit.INSTANCE;
            case 28:
                sourceState.setValue(null);
                targetState.setValue(null);
                break;
            default:
                sourceState.setValue(null);
                targetState.setValue(null);
                break;
        }
        // Cases that break out of the switch reach this line and return the same Unit as those
        // that return early.
        return kd.Unit.INSTANCE;
    }
}
