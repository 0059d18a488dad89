/*
 * Wraps a cell-edit undo or redo as a zero-argument callback that forwards a fixed set of captured
 * lists and Compose state holders to CellActions. Two constructors with different parameter orders
 * choose the operation by setting the case index. Each reports a different function name and
 * signature to the FunctionReference superclass. invoke then dispatches on that index to
 * undoCellEdit or redoCellEdit, passing all twelve values each time.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom.FunctionReference;
import geom.FunctionReference2;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import snapshots.PageList;

public final class UndoRedoAction
extends FunctionReference
implements Function0 {
    /**
     * 0 means undo and 1 means redo; the value is fixed by the constructor chosen and is not
     * passed in by callers.
     */
    public final int caseIndex;
    public final PageList cells;
    public final PageList previousCells;
    public final boolean keepSelection;
    public final MutableState textState;
    public final MutableState formatState;
    public final MutableState styleState;
    public final MutableState sizeState;
    public final MutableState alignState;
    public final MutableState lockState;
    public final MutableState selectionState;
    public final MutableIntState indexState;
    public final MutableState dirtyState;

    /**
     * Redo constructor: after the lock state, the selection state comes before the
     * MutableIntState, the mirror image of the undo overload below.
     */
    public UndoRedoAction(PageList pageList, PageList pageList2, boolean bl, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableIntState mutableIntState2, MutableState mutableState8) {
        // The superclass gets arity 0 to match Function0, plus the name and JVM signature of the
        // referenced function.
        super(0, FunctionReference2.class, "redoCellEdit", "OdsViewer$lambda$121$redoCellEdit(Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.caseIndex = 1;
        this.cells = pageList;
        this.previousCells = pageList2;
        this.keepSelection = bl;
        this.textState = mutableState;
        this.formatState = mutableState2;
        this.styleState = mutableState3;
        this.sizeState = mutableState4;
        this.alignState = mutableState5;
        this.lockState = mutableState6;
        this.selectionState = mutableState7;
        this.indexState = mutableIntState2;
        this.dirtyState = mutableState8;
    }

    /**
     * Undo constructor. After the lock state, the MutableIntState comes before the selection
     * state. That difference in position is what separates this overload from the redo one, so
     * swapping those arguments at a call site picks the other constructor.
     */
    public UndoRedoAction(PageList pageList, PageList pageList2, boolean bl, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableIntState mutableIntState2, MutableState mutableState7, MutableState mutableState8) {
        // Records undoCellEdit with its own signature, so an undo reference and a redo reference
        // built from the same values still describe different functions.
        super(0, FunctionReference2.class, "undoCellEdit", "OdsViewer$lambda$121$undoCellEdit(Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.caseIndex = 0;
        this.cells = pageList;
        this.previousCells = pageList2;
        this.keepSelection = bl;
        this.textState = mutableState;
        this.formatState = mutableState2;
        this.styleState = mutableState3;
        this.sizeState = mutableState4;
        this.alignState = mutableState5;
        this.lockState = mutableState6;
        // Fields are assigned by parameter type, so the MutableIntState parameter always lands in
        // indexState and the selection parameter in selectionState, despite the order swap from
        // the redo constructor.
        this.indexState = mutableIntState2;
        this.selectionState = mutableState7;
        this.dirtyState = mutableState8;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                MutableState mutableState7 = this.selectionState;
                MutableState mutableState8 = this.dirtyState;
                // Both branches pass fields in one fixed order, selection state before index
                // state, so CellActions sees the same layout whichever constructor built this
                // object.
                CellActions.undoCellEdit(this.cells, this.previousCells, this.keepSelection, this.textState, this.formatState, this.styleState, this.sizeState, this.alignState, this.lockState, mutableState7, this.indexState, mutableState8);
                return Unit.INSTANCE;
            }
            default: {
                MutableIntState mutableIntState2 = this.indexState;
                MutableState mutableState8 = this.dirtyState;
                // Any case index other than 0 redoes; only the redo constructor sets such a value.
                CellActions.redoCellEdit(this.cells, this.previousCells, this.keepSelection, this.textState, this.formatState, this.styleState, this.sizeState, this.alignState, this.lockState, this.selectionState, mutableIntState2, mutableState8);
                return Unit.INSTANCE;
            }
        }
    }
}
