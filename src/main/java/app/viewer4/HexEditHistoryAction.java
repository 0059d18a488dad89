/*
 * Undoes or redoes a single hex-byte edit when invoked. Variants 0 and 2 undo and every other
 * variant redoes. An undo takes a ByteChange from the history's undo stack through `n()` and
 * appends it to the redo stack; a redo does the reverse. The moved change is then applied to the
 * shared byte map, cursor and selection states through ItemLayoutKt.j, with true for undo and
 * false for redo. Nothing happens while `enabled` is false, or when `n()` yields null.
 */
package app.viewer4;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import app.util.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kd.Unit;

/**
 * The undo and redo stacks are both held in `history`, so actions built over the same UndoHistory
 * see each other's moves.
 */
public final class HexEditHistoryAction extends FunctionReference implements Function0 {
    public final int variant;
    public final MutableIntState selectionStart;
    public final MutableIntState selectionEnd;
    public final UndoHistory history;
    /**
     * Passed through unchanged to ItemLayoutKt.j along with the byte map and the cursor and
     * selection states.
     */
    public final long offset;
    public final MutableLongState cursorPosition;
    public final SnapshotStateMap bytesMap;
    /**
     * Captured at construction, so the action stays inert even if editing is later enabled, until
     * a new instance is built.
     */
    public final boolean enabled;

    // Variants 1 and 3 reference redoHexEdit, all others undoHexEdit.
    public HexEditHistoryAction(boolean enabled, UndoHistory history, SnapshotStateMap bytesMap, long offset, MutableLongState cursorPosition, MutableIntState selectionStart, MutableIntState selectionEnd, int variant) {
        // Passes arity 0, an owner class, a function name and a JVM signature string to the
        // reference base; the name and signature are picked by the same variant test.
        super(0, Intrinsics.Kotlin.class, variant == 1 || variant == 3 ? "redoHexEdit" : "undoHexEdit", variant == 1 || variant == 3 ? "HexViewer$redoHexEdit(ZLcom/cynevex/universalfileopener/ui/screens/viewer/viewers/HexEditHistory;Landroidx/compose/runtime/snapshots/SnapshotStateMap;JLandroidx/compose/runtime/MutableLongState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;)V" : "HexViewer$undoHexEdit(ZLcom/cynevex/universalfileopener/ui/screens/viewer/viewers/HexEditHistory;Landroidx/compose/runtime/snapshots/SnapshotStateMap;JLandroidx/compose/runtime/MutableLongState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.variant = variant;
        this.enabled = enabled;
        this.history = history;
        this.bytesMap = bytesMap;
        this.offset = offset;
        this.cursorPosition = cursorPosition;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                if (this.enabled) {
                    UndoHistory undo = this.history;
                    // The change is appended to the redo stack before it is applied, so it stays
                    // redoable even though only the undo stack was popped.
                    ByteChange change = (ByteChange) undo.undoStack.n();
                    if (change != null) {
                        undo.redoStack.addLast(change);
                    } else {
                        change = null;
                    }
                    if (change != null) {
                        // The trailing true marks this as the undo direction; the redo branches
                        // pass false.
                        ItemLayoutKt.j(this.bytesMap, this.offset, this.cursorPosition, this.selectionStart, this.selectionEnd, change, true);
                    }
                }
                break;
            case 1:
                if (this.enabled) {
                    UndoHistory redo = this.history;
                    // Mirror of undo: pop from the redo stack and push onto the undo stack, so
                    // alternating undo and redo shuttles the same change between the stacks.
                    ByteChange change2 = (ByteChange) redo.redoStack.n();
                    if (change2 != null) {
                        redo.undoStack.addLast(change2);
                    } else {
                        change2 = null;
                    }
                    if (change2 != null) {
                        ItemLayoutKt.j(this.bytesMap, this.offset, this.cursorPosition, this.selectionStart, this.selectionEnd, change2, false);
                    }
                }
                break;
            // Same behaviour as case 0.
            case 2:
                if (this.enabled) {
                    UndoHistory undo2 = this.history;
                    ByteChange change3 = (ByteChange) undo2.undoStack.n();
                    if (change3 != null) {
                        undo2.redoStack.addLast(change3);
                    } else {
                        change3 = null;
                    }
                    if (change3 != null) {
                        ItemLayoutKt.j(this.bytesMap, this.offset, this.cursorPosition, this.selectionStart, this.selectionEnd, change3, true);
                    }
                }
                break;
            // Catches variant 3 and any other value not handled above, always as a redo.
            default:
                if (this.enabled) {
                    UndoHistory redo2 = this.history;
                    ByteChange change4 = (ByteChange) redo2.redoStack.n();
                    if (change4 != null) {
                        redo2.undoStack.addLast(change4);
                    } else {
                        change4 = null;
                    }
                    if (change4 != null) {
                        ItemLayoutKt.j(this.bytesMap, this.offset, this.cursorPosition, this.selectionStart, this.selectionEnd, change4, false);
                    }
                }
                break;
        }
        return Unit.a;
    }
}
