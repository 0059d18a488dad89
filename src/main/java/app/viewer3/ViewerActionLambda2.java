/*
 * A no-argument action that bundles up to five captured values and, on invoke, forwards them to
 * one of four viewer operations chosen by variant. Each constructor stores its arguments in the
 * shared source, state, target, handle and handle2 slots in a different arrangement and fixes
 * variant. Variant 0 returns the result of SaveFlow.sourceStillCurrent. Variant 1 clears a pending
 * PDF return position and reapplies it if the list has moved. Variant 2 copies a table selection,
 * and variant 3 looks up a cell comment and raises a flag. Each case casts the slots back to the
 * types its constructor stored, so a constructor and its case must agree on the slot layout.
 */
package app.viewer3;

import android.content.Context;

import java.io.File;
import java.util.List;

import app.document3.TableData;
import app.viewer4.CellEditActions;
import app.viewer4.FileTree;
import app.viewer4.PdfHandle;
import app.viewer4.PdfReadingReturnPosition;
import app.viewer4.Selection;
import xlsx.CellAddress;
import xlsx.LinkItem;

public final class ViewerActionLambda2 extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed by the constructor: 0 for the view-model form, 1 for the list-state form, 2 for the
     * table form and 3 for the form with four MutableStates and one MutableIntState; 3 is handled
     * by the default branch.
     */
    public final int variant;
    /**
     * Apart from state, the slots are typed Object because each variant puts different kinds of
     * values in them; the constructor that set variant shows what each slot holds.
     */
    public final Object source;
    public final androidx.compose.runtime.MutableState state;
    public final Object target;
    public final Object handle;
    public final Object handle2;

    public ViewerActionLambda2(TableData tableData, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        super(0, ae.k_2.class, "copySelection", "DbBody$lambda$128$copySelection(Lcom/cynevex/universalfileopener/viewer/TableData;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;)V", 0);
        // Variant 2 layout: source is the table data, target the pending edits, handle the
        // context, state the first MutableState and handle2 the second.
        this.variant = 2;
        this.source = tableData;
        this.target = pendingEdits;
        this.handle = context;
        this.state = mutableState;
        this.handle2 = mutableState2;
    }

    public ViewerActionLambda2(androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.runtime.MutableState mutableState, PdfHandle pdfHandle, Object obj, androidx.compose.runtime.MutableState mutableState2) {
        super(0, ae.k_2.class, "endFastScroll", "PdfBody$endFastScroll(Landroidx/compose/foundation/lazy/LazyListState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfHandle;Ljava/lang/Object;Landroidx/compose/runtime/MutableState;)V", 0);
        // Variant 1 layout: source is the list state, state the return-position holder, target the
        // PDF handle, handle the extra object and handle2 the second MutableState.
        this.variant = 1;
        this.source = listState;
        this.state = mutableState;
        this.target = pdfHandle;
        this.handle = obj;
        this.handle2 = mutableState2;
    }

    public ViewerActionLambda2(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4) {
        super(0, ae.k_2.class, "openCommentDialog", "XlsxViewer$XlsxWorkbookContent$lambda$237$openCommentDialog(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        // Variant 3 layout: state holds the selection, source the list, target the index, handle
        // the text to fill and handle2 the flag to raise.
        this.variant = 3;
        this.state = mutableState;
        this.source = mutableState2;
        this.target = mutableIntState;
        this.handle = mutableState3;
        this.handle2 = mutableState4;
    }

    public ViewerActionLambda2(ViewerViewModel viewModel, ViewerReadyFileHandoffEpoch handoffEpoch, ViewerUiStateReady ready, File file, androidx.compose.runtime.MutableState mutableState) {
        super(0, ae.k_2.class, "sourceStillCurrent", "ViewerScreenContent$lambda$487$sourceStillCurrent(Lcom/cynevex/universalfileopener/ui/screens/viewer/ViewerViewModel;Lcom/cynevex/universalfileopener/ui/screens/viewer/ViewerReadyFileHandoffEpoch;Lcom/cynevex/universalfileopener/ui/screens/viewer/ViewerUiState$Ready;Ljava/io/File;Landroidx/compose/runtime/MutableState;)Z", 0);
        // Variant 0 layout: source is the view model, target the handoff epoch, handle the ready
        // state, handle2 the file and state the MutableState.
        this.variant = 0;
        this.source = viewModel;
        this.target = handoffEpoch;
        this.handle = ready;
        this.handle2 = file;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                ViewerViewModel viewModel = (ViewerViewModel) this.source;
                ViewerReadyFileHandoffEpoch handoffEpoch = (ViewerReadyFileHandoffEpoch) this.target;
                ViewerUiStateReady ready = (ViewerUiStateReady) this.handle;
                File file = (File) this.handle2;
                androidx.compose.runtime.MutableState mutableState = this.state;
                // This case returns the helper's own result, not kd.o_2.a like the other cases.
                return SaveFlow.sourceStillCurrent(viewModel, handoffEpoch, ready, file, mutableState);
            case 1:
                androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.source;
                PdfHandle pdfHandle = (PdfHandle) this.target;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.handle2;
                androidx.compose.runtime.MutableState mutableState3 = this.state;
                // The stored position is read and cleared before any jump, so each stored value is
                // applied at most once.
                PdfReadingReturnPosition pdfReadingReturnPosition = (PdfReadingReturnPosition) mutableState3.getValue();
                if (pdfReadingReturnPosition != null) {
                    mutableState3.setValue(null);
                    // The jump runs only when the saved page index or offset differs from the two
                    // values read from listState. For example, saved (5, 120) against a list
                    // reading (5, 120) only clears the state.
                    if (pdfReadingReturnPosition.pageIndex != listState.e.b.h() || pdfReadingReturnPosition.pageOffset != listState.e.c.h()) {
                        FileTree.handleReturnPosition(pdfHandle, this.handle, mutableState2, pdfReadingReturnPosition);
                    }
                }
                return kd.o_2.a;
            case 2:
                TableData tableData = (TableData) this.source;
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.target;
                Context context = (Context) this.handle;
                androidx.compose.runtime.MutableState mutableState5 = (androidx.compose.runtime.MutableState) this.handle2;
                CellEditActions.copySelection(tableData, pendingEdits, context, this.state, mutableState5);
                return kd.o_2.a;
            default:
                androidx.compose.runtime.State listHolder = (androidx.compose.runtime.MutableState) this.source;
                androidx.compose.runtime.MutableIntState mutableIntState = (androidx.compose.runtime.MutableIntState) this.target;
                androidx.compose.runtime.MutableState mutableState6 = (androidx.compose.runtime.MutableState) this.handle;
                androidx.compose.runtime.MutableState mutableState7 = (androidx.compose.runtime.MutableState) this.handle2;
                // The selection, the list and the index are read fresh on each call, so later
                // changes to those states take effect.
                Selection selection = (Selection) this.state.getValue();
                List list = (List) listHolder.getValue();
                // ld.o_2.c1 picks the item from the list using the index state; if the selection
                // or that item is null, ref stays the empty string.
                LinkItem linkItem = (LinkItem) ld.o_2.c1(mutableIntState.getIntValue(), list);
                String ref = "";
                if (selection != null && linkItem != null) {
                    // A negative minimum row or column is clamped to 0. The row is then mapped
                    // through linkItem.rowAt, while the column is used as is; for example, min row
                    // -1 and min col 3 look up (rowAt(0), 3).
                    int row = linkItem.rowAt(selection.getMinRow() < 0 ? 0 : selection.getMinRow());
                    int col = selection.getMinCol() >= 0 ? selection.getMinCol() : 0;
                    // A cell with no entry in comments leaves ref empty.
                    String str = (String) linkItem.comments.get(new CellAddress(row, col));
                    if (str != null) {
                        ref = str;
                    }
                }
                // The text is written before the flag is set to true, so anything that reacts to
                // the flag already sees the looked-up text.
                mutableState6.setValue(ref);
                mutableState7.setValue(true);
                return kd.o_2.a;
        }
    }
}
