/*
 * Bundles four deferred actions in one Function0: each constructor fixes kind and spreads its five
 * arguments over the shared Object fields, and invoke casts them back by kind. The same field
 * holds different types per kind; owner is a LazyListState, TableData, MutableIntState or
 * ViewerViewModel. Kinds 0 to 2 return Unit, while the last returns the value of
 * isSourceStillCurrent.
 */
package app.viewer;

import android.content.Context;

import app.document2.TableData;
import document.render.XlsxSelection;
import app.viewer3.CacheUtils;
import app.viewer3.ReadyState;
import app.viewer3.ViewerReadyFileHandoffEpoch;
import widgets.ViewerViewModel;
import xlsx.CellAddress;
import xlsx.XlsxSheet;

import java.io.File;
import java.util.List;

public final class DeferredAction6 extends le.i_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object owner;
    public final androidx.compose.runtime.MutableState firstState;
    public final Object callbackArg;
    public final Object contextArg;
    public final Object secondState;

    public DeferredAction6(androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.runtime.MutableState mutableState, PdfHandle pdfHandle, Object obj, androidx.compose.runtime.MutableState mutableState2) {
        // Kind 0 stores the list state, the pending return position state, the PDF handle, an
        // extra argument and a second state, all read by case 0.
        super(0, le.j_2.class, "endFastScroll", "PdfBody$endFastScroll(Landroidx/compose/foundation/lazy/LazyListState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfHandle;Ljava/lang/Object;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 0;
        this.owner = listState;
        this.firstState = mutableState;
        this.callbackArg = pdfHandle;
        this.contextArg = obj;
        this.secondState = mutableState2;
    }

    /**
     * Kind 1 forwards all five stored values unchanged to CellEditor.copyCell.
     */
    public DeferredAction6(TableData tableData, androidx.compose.runtime.snapshots.SnapshotStateMap selection, Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        super(0, le.j_2.class, "copySelection", "DbBody$lambda$131$copySelection(Lcom/example/universalfileopener/viewer/TableData;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;)V", 0);
        this.kind = 1;
        this.owner = tableData;
        this.callbackArg = selection;
        this.contextArg = context;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    /**
     * Kind 2 keeps the selection state in firstState and the sheet list in secondState for the
     * comment lookup.
     */
    public DeferredAction6(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4) {
        super(0, le.j_2.class, "openCommentDialog", "XlsxViewer$XlsxWorkbookContent$lambda$247$openCommentDialog(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 2;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.owner = mutableIntState;
        this.callbackArg = mutableState3;
        this.contextArg = mutableState4;
    }

    /**
     * Kind 3 stores its arguments for the default branch of invoke.
     */
    public DeferredAction6(ViewerViewModel viewModel, ViewerReadyFileHandoffEpoch viewerReadyFileHandoffEpoch, ReadyState readyState, File file, androidx.compose.runtime.MutableState mutableState) {
        super(0, le.j_2.class, "sourceStillCurrent", "ViewerScreenContent$lambda$519$sourceStillCurrent(Lcom/example/universalfileopener/ui/screens/viewer/ViewerViewModel;Lcom/example/universalfileopener/ui/screens/viewer/ViewerReadyFileHandoffEpoch;Lcom/example/universalfileopener/ui/screens/viewer/ViewerUiState$Ready;Ljava/io/File;Landroidx/compose/runtime/MutableState;)Z", 0);
        this.kind = 3;
        this.owner = viewModel;
        this.secondState = viewerReadyFileHandoffEpoch;
        this.callbackArg = readyState;
        this.contextArg = file;
        this.firstState = mutableState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = ud.o_2.a;
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.owner;
                PdfHandle pdfHandle = (PdfHandle) this.callbackArg;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.secondState;
                androidx.compose.runtime.MutableState mutableState2 = this.firstState;
                // A null value means there is no pending return position, and then nothing
                // happens.
                PdfReadingReturnPosition pdfReadingReturnPosition = (PdfReadingReturnPosition) mutableState2.getValue();
                if (pdfReadingReturnPosition != null) {
                    // The position is cleared before the comparison, so it is consumed once even
                    // when the list has not moved.
                    mutableState2.setValue(null);
                    // Only act when the list has moved away from the saved position.
                    if (pdfReadingReturnPosition.pageIndex != listState.e.b.h() || pdfReadingReturnPosition.pageOffset != listState.e.c.h()) {
                        // The extra argument and second state pass through untouched along with
                        // the consumed position.
                        ComposeHelpersKt.filterHistory(pdfHandle, this.contextArg, mutableState, pdfReadingReturnPosition);
                    }
                }
                return unit;
            case 1:
                CellEditor.copyCell((TableData) this.owner, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.callbackArg, (Context) this.contextArg, this.firstState, (androidx.compose.runtime.MutableState) this.secondState);
                return unit;
            case 2:
                androidx.compose.runtime.MutableState sheetsState = (androidx.compose.runtime.MutableState) this.secondState;
                androidx.compose.runtime.MutableIntState sheetIndexState = (androidx.compose.runtime.MutableIntState) this.owner;
                androidx.compose.runtime.MutableState commentState = (androidx.compose.runtime.MutableState) this.callbackArg;
                androidx.compose.runtime.MutableState dialogVisibleState = (androidx.compose.runtime.MutableState) this.contextArg;
                XlsxSelection xlsxSelection = (XlsxSelection) this.firstState.getValue();
                List list = (List) sheetsState.getValue();
                // vd.o_2.v0 may yield null for the current index, and then the lookup is skipped
                // and the empty text is kept.
                XlsxSheet xlsxSheet = (XlsxSheet) vd.o_2.v0(sheetIndexState.getIntValue(), list);
                // Stays empty when there is no selection, no sheet or no comment at that cell.
                String commentText = "";
                if (xlsxSelection != null && xlsxSheet != null) {
                    // A negative minRow is clamped to 0 before it is mapped to a row index; a
                    // selection with minRow -1 and minCol 3 looks up the comment at
                    // (getRowIndex(0), 3).
                    int rowIndex = xlsxSheet.getRowIndex(xlsxSelection.minRow() < 0 ? 0 : xlsxSelection.minRow());
                    int minCol = xlsxSelection.minCol() >= 0 ? xlsxSelection.minCol() : 0;
                    // Only the top-left cell of the selection is checked, keyed by a CellAddress
                    // built from the mapped row and the clamped column.
                    String comment = (String) xlsxSheet.comments.get(new CellAddress(rowIndex, minCol));
                    if (comment != null) {
                        commentText = comment;
                    }
                }
                // The text is stored before the dialog flag turns true, so the text state already
                // holds the looked-up comment when the dialog becomes visible.
                commentState.setValue(commentText);
                dialogVisibleState.setValue(Boolean.TRUE);
                return unit;
            // The default covers kind 3 and any other value, and it returns the call's result
            // instead of Unit.
            default:
                return CacheUtils.isSourceStillCurrent((ViewerViewModel) this.owner, (ViewerReadyFileHandoffEpoch) this.secondState, (ReadyState) this.callbackArg, (File) this.contextArg, this.firstState);
        }
    }
}
