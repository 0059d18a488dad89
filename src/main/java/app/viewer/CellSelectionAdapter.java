/*
 * Adapts a three-argument callback into a call to SheetEditUtils.selectCell. The constructor
 * captures an editing flag, two shared refs, Compose state holders, a focus requester, a column
 * window and three integer bounds. Each invoke unboxes two integers and a boolean and appends them
 * to that captured list. The state holders and refs are stored by reference, so anything
 * selectCell writes into them is visible to every other holder of the same objects.
 */
package app.viewer;

import app.viewer4.ColumnWindow;
import kotlin.jvm.functions.Function3;
import geom.FunctionReference2;
import geom.FunctionReferenceImpl;
import geom.ObjectRef;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Function reference of arity three named selectCell. The variant only picks a switch branch, and
 * every branch captures and forwards the same fields in the same order.
 */
public final class CellSelectionAdapter extends FunctionReferenceImpl implements Function3 {
    /**
     * Set from the last constructor argument. In invoke, 0 takes its own branch and every other
     * value takes the default branch.
     */
    public final int variant;
    public final boolean editable;
    public final ObjectRef cellRef;
    public final EditTargetState draft;
    public final FocusRequester focusRequester;
    public final MutableState editState;
    public final ObjectRef pendingRef;
    public final MutableState textState;
    public final MutableIntState rowState;
    public final ColumnWindow columnWindow;
    /**
     * These three integers are passed to selectCell in this order, just before columnState. This
     * class applies no range checks to them.
     */
    public final int firstRow;
    public final int firstColumn;
    public final int lastColumn;
    public final MutableIntState columnState;

    public CellSelectionAdapter(boolean z, ObjectRef objectRef, EditTargetState editTargetState, FocusRequester cellClickCallback, MutableState mutableState, ObjectRef objectRef2, MutableState mutableState2, MutableIntState mutableIntState2, ColumnWindow columnWindow, int i, int i2, int i3, MutableIntState mutableIntState22, int i4) {
        // Arity 3 matches invoke's three parameters. The name and descriptor strings are metadata
        // for the reference, and invoke never reads them.
        super(3, FunctionReference2.class, "selectCell", "XlsxViewer$XlsxWorkbookContent$lambda$247$selectCell(ZLkotlin/jvm/internal/Ref$ObjectRef;Lcom/acme/universalfileopener/ui/screens/viewer/viewers/GridCellDraft;Landroidx/compose/ui/focus/FocusRequester;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/internal/Ref$ObjectRef;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lcom/acme/universalfileopener/office/compose/XlsxColumnWindow;IIILandroidx/compose/runtime/MutableIntState;IIZ)V", 0);
        this.variant = i4;
        // Case 1 and default assign the same thirteen fields from the same parameters, so apart
        // from variant the stored state does not depend on i4.
        switch (i4) {
            case 1:
                this.editable = z;
                this.cellRef = objectRef;
                this.draft = editTargetState;
                this.focusRequester = cellClickCallback;
                this.editState = mutableState;
                this.pendingRef = objectRef2;
                this.textState = mutableState2;
                this.rowState = mutableIntState2;
                this.columnWindow = columnWindow;
                this.firstRow = i;
                this.firstColumn = i2;
                this.lastColumn = i3;
                this.columnState = mutableIntState22;
                return;
            default:
                this.editable = z;
                this.cellRef = objectRef;
                this.draft = editTargetState;
                this.focusRequester = cellClickCallback;
                this.editState = mutableState;
                this.pendingRef = objectRef2;
                this.textState = mutableState2;
                this.rowState = mutableIntState2;
                this.columnWindow = columnWindow;
                this.firstRow = i;
                this.firstColumn = i2;
                this.lastColumn = i3;
                this.columnState = mutableIntState22;
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                // The first two arguments must be Numbers and the third a Boolean. A null fails
                // with NullPointerException and any other type with ClassCastException, in both
                // cases before selectCell runs.
                int intValue = ((Number) obj).intValue();
                int intValue2 = ((Number) obj2).intValue();
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                int i = this.lastColumn;
                MutableIntState mutableIntState2 = this.columnState;
                // Captured values go first in declaration order, followed by the two unboxed
                // integers and the flag. For example, invoke(3, 5, true) ends the call with 3, 5,
                // true.
                SheetEditUtils.selectCell(this.editable, this.cellRef, this.draft, this.focusRequester, this.editState, this.pendingRef, this.textState, this.rowState, this.columnWindow, this.firstRow, this.firstColumn, i, mutableIntState2, intValue, intValue2, booleanValue);
                // Unit.INSTANCE is returned because the callback carries no result.
                return Unit.INSTANCE;
            }
            default: {
                // Same unboxing and forwarding as case 0, with the same argument order.
                int intValue3 = ((Number) obj).intValue();
                int intValue4 = ((Number) obj2).intValue();
                boolean booleanValue2 = ((Boolean) obj3).booleanValue();
                int i2 = this.lastColumn;
                MutableIntState mutableIntState22 = this.columnState;
                SheetEditUtils.selectCell(this.editable, this.cellRef, this.draft, this.focusRequester, this.editState, this.pendingRef, this.textState, this.rowState, this.columnWindow, this.firstRow, this.firstColumn, i2, mutableIntState22, intValue3, intValue4, booleanValue2);
                return Unit.INSTANCE;
            }
        }
    }
}
