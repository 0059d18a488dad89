/*
 * Zero-argument callable that replays one step of cell edit history. Each instance holds the undo
 * and redo edit lists plus the state holders for cell rows, columns, text, format, style, size,
 * selection, cursor and edit target. On invoke it hands all of them to CellRangeUtils, to either
 * its undo or its redo operation. Extending FunctionReferenceImpl gives the object the name and
 * signature passed to super, which Kotlin uses for the reference's equality and text form.
 */
package app.viewer4;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CellEditAction extends FunctionReferenceImpl implements Function0 {

    // 0 runs the undo edit, 1 runs the redo edit
    public final int variant;
    public final SnapshotStateList undoEdits;
    public final SnapshotStateList redoEdits;
    /**
     * Passed unchanged to whichever CellRangeUtils operation runs; this class never reads it
     * itself.
     */
    public final boolean isRedo;
    public final MutableState rowCells;
    public final MutableState colCells;
    public final MutableState textState;
    public final MutableState formatState;
    public final MutableState styleState;
    public final MutableState sizeState;
    public final MutableState selectionState;
    public final MutableIntState cursorState;
    public final MutableState editTarget;

    /**
     * Builds the redo action: variant is set to 1 and the super call names redoCellEdit. It
     * differs from the undo constructor only in taking selectionState before cursorState, and Java
     * picks the constructor from that type order. Swapping those two arguments at a call site
     * therefore builds the other action.
     */
    public CellEditAction(
        SnapshotStateList undoEdits,
        SnapshotStateList redoEdits,
        boolean isRedo,
        MutableState rowCells,
        MutableState colCells,
        MutableState textState,
        MutableState formatState,
        MutableState styleState,
        MutableState sizeState,
        MutableState selectionState,
        MutableIntState cursorState,
        MutableState editTarget) {
        super(0, ae.k_2.class, "redoCellEdit", "OdsViewer$lambda$118$redoCellEdit(Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.variant = 1;
        this.undoEdits = undoEdits;
        this.redoEdits = redoEdits;
        this.isRedo = isRedo;
        this.rowCells = rowCells;
        this.colCells = colCells;
        this.textState = textState;
        this.formatState = formatState;
        this.styleState = styleState;
        this.sizeState = sizeState;
        this.cursorState = cursorState;
        this.selectionState = selectionState;
        this.editTarget = editTarget;
    }

    /**
     * Builds the undo action with variant 0. Here cursorState, a MutableIntState, comes before
     * selectionState, and that order is what separates this overload from the redo one.
     */
    public CellEditAction(
        SnapshotStateList undoEdits,
        SnapshotStateList redoEdits,
        boolean isRedo,
        MutableState rowCells,
        MutableState colCells,
        MutableState textState,
        MutableState formatState,
        MutableState styleState,
        MutableState sizeState,
        MutableIntState cursorState,
        MutableState selectionState,
        MutableState editTarget) {
        super(0, ae.k_2.class, "undoCellEdit", "OdsViewer$lambda$118$undoCellEdit(Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.variant = 0;
        this.undoEdits = undoEdits;
        this.redoEdits = redoEdits;
        this.isRedo = isRedo;
        this.rowCells = rowCells;
        this.colCells = colCells;
        this.textState = textState;
        this.formatState = formatState;
        this.styleState = styleState;
        this.sizeState = sizeState;
        this.cursorState = cursorState;
        this.selectionState = selectionState;
        this.editTarget = editTarget;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0 falls through to redo, so only the constructors' values 0 and 1
        // are expected. Both branches pass selection before cursor, whatever order the constructor
        // took them in.
        switch (variant) {
            case 0 -> {
                CellRangeUtils.undoCellEdit(undoEdits, redoEdits, isRedo, rowCells, colCells, textState, formatState, styleState, sizeState, this.selectionState, this.cursorState, this.editTarget);
                return Unit.INSTANCE;
            }
            default -> {
                CellRangeUtils.redoCellEdit(undoEdits, redoEdits, isRedo, rowCells, colCells, textState, formatState, styleState, sizeState, this.selectionState, this.cursorState, this.editTarget);
                return Unit.INSTANCE;
            }
        }
    }
}
