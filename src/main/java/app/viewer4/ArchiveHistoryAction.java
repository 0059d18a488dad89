/*
 * Wraps one archive undo or redo step as a no-argument callback. The constructor stores the edit
 * history, the change callback, two mutable states and the cursor state. invoke forwards all five,
 * unchanged and in the same order, to ArchiveBrowser. actionKind alone picks both the target
 * function and the reference name handed to FunctionReferenceImpl.
 */
package app.viewer4;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util.FunctionReferenceImpl;
import kd.Unit;

// Function reference to undoArchiveEdit (kinds 0 and 2) or redoArchiveEdit (kinds 1 and 3).
public final class ArchiveHistoryAction extends FunctionReferenceImpl implements Function0 {

    /**
     * Read on every invoke. Any value other than 0 and 2 runs redoArchiveEdit.
     */
    public final int actionKind;
    public final ArchiveEditHistory history;
    public final Function1 onChange;
    public final MutableState redoState;
    public final MutableState undoState;
    public final MutableIntState cursorState;

    public ArchiveHistoryAction(ArchiveEditHistory archiveEditHistory, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableIntState mutableIntState, int actionKind) {
        // Arity 0 matches Function0. The name and signature strings label the reference as
        // redoArchiveEdit only for kinds 1 and 3, and as undoArchiveEdit for every other kind.
        super(0, ae.k_2.class, (actionKind == 1 || actionKind == 3) ? "redoArchiveEdit" : "undoArchiveEdit", (actionKind == 1 || actionKind == 3) ? "ArchiveViewer$redoArchiveEdit(Lcom/example/universalfileopener/ui/screens/viewer/viewers/ArchiveEditHistory;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)V" : "ArchiveViewer$undoArchiveEdit(Lcom/example/universalfileopener/ui/screens/viewer/viewers/ArchiveEditHistory;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.actionKind = actionKind;
        this.history = archiveEditHistory;
        this.onChange = function1;
        this.redoState = mutableState;
        this.undoState = mutableState2;
        this.cursorState = mutableIntState;
    }

    @Override
    public final Object invoke() {
        // The extra kinds produce identical calls. A new kind therefore needs a case here and a
        // matching test in the name choice in the constructor.
        switch (actionKind) {
            case 0:
                ArchiveBrowser.undoArchiveEdit(history, onChange, redoState, undoState, cursorState);
                break;
            case 1:
                ArchiveBrowser.redoArchiveEdit(history, onChange, redoState, undoState, cursorState);
                break;
            case 2:
                ArchiveBrowser.undoArchiveEdit(history, onChange, redoState, undoState, cursorState);
                break;
            default:
                ArchiveBrowser.redoArchiveEdit(history, onChange, redoState, undoState, cursorState);
                break;
        }
        // Always returns Unit, so callers get no result back from the edit call.
        return Unit.INSTANCE;
    }
}
