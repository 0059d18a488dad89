/*
 * Wraps a cut of the selected spreadsheet cells as a function with no arguments. The constructor
 * captures the 30 values the cut needs, and invoke forwards all of them, unchanged and in the same
 * order, to SheetEditUtils.cutSelection, then returns Unit. Apart from three primitives, only
 * references are held, so each call passes the same objects again. The state holders show whatever
 * they contain at call time, while the primitives keep their construction-time values.
 */
package app.viewer;

import android.content.Context;

import java.util.List;

import app.document2.SnapshotHistory;
import office.XlsxGridPresentationText;
import xlsx.XlsxSheet;

public final class XlsxCutSelectionAction extends le.i_2 implements kotlin.jvm.functions.Function0 {
    /**
     * The list is stored as given, not copied, so changes a caller later makes to it are seen by
     * the next invoke.
     */
    public final List selectedCells;
    /**
     * Kept as an int from construction time. Unlike the state holders it does not follow later
     * changes, so an action built before a sheet switch still passes this index.
     */
    public final int sheetIndex;
    public final Context context;
    public final le.w_2 clipboardRef;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableIntState activeCellState;
    public final androidx.compose.runtime.MutableState cellsState;
    public final androidx.compose.runtime.MutableState editableState;
    /**
     * A plain boolean fixed at construction, unlike editableState, which is a shared state holder.
     */
    public final boolean readOnly;
    public final XlsxSheet sheet;
    public final ViewerReadRequests readRequests;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Held by reference, so this action and its creator share the same state object.
     */
    public final androidx.compose.runtime.MutableState dirtyState;
    /**
     * The map instance is shared with the creator of this action, not copied.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap cellOverrides;
    public final SnapshotHistory snapshotHistory;
    public final XlsxEditJournal editJournal;
    /**
     * Also a plain boolean fixed at construction, like readOnly.
     */
    public final boolean journalEnabled;
    /**
     * Forwarded as given; this class never invokes it itself.
     */
    public final kotlin.jvm.functions.Function1 onMessage;
    public final androidx.compose.runtime.MutableState formulaState;
    public final androidx.compose.runtime.MutableState undoState;
    public final androidx.compose.runtime.MutableState redoState;
    public final androidx.compose.runtime.MutableState statusState;
    public final androidx.compose.runtime.MutableState settingsState;
    public final androidx.compose.runtime.MutableIntState scrollRowState;
    public final androidx.compose.runtime.MutableIntState scrollColumnState;
    public final XlsxGridPresentationText presentationText;
    public final String fileName;
    public final androidx.compose.runtime.MutableState pendingEditState;
    public final androidx.compose.runtime.MutableState savedState;
    public final androidx.compose.runtime.MutableState errorState;

    /**
     * Stores all 30 arguments without any check of its own.
     */
    public XlsxCutSelectionAction(final List selectedCells, final int sheetIndex, final Context context, final le.w_2 clipboardRef, final androidx.compose.runtime.MutableState selectionState,
            final androidx.compose.runtime.MutableIntState activeCellState, final androidx.compose.runtime.MutableState cellsState, final androidx.compose.runtime.MutableState editableState, final boolean readOnly, final XlsxSheet sheet,
            final ViewerReadRequests readRequests, final kotlinx.coroutines.CoroutineScope scope, final androidx.compose.runtime.MutableState dirtyState, final androidx.compose.runtime.snapshots.SnapshotStateMap cellOverrides,
            final SnapshotHistory snapshotHistory, final XlsxEditJournal editJournal, final boolean journalEnabled, final kotlin.jvm.functions.Function1 onMessage,
            final androidx.compose.runtime.MutableState formulaState, final androidx.compose.runtime.MutableState undoState, final androidx.compose.runtime.MutableState redoState, final androidx.compose.runtime.MutableState statusState, final androidx.compose.runtime.MutableState settingsState,
            final androidx.compose.runtime.MutableIntState scrollRowState, final androidx.compose.runtime.MutableIntState scrollColumnState, final XlsxGridPresentationText presentationText, final String fileName,
            final androidx.compose.runtime.MutableState pendingEditState, final androidx.compose.runtime.MutableState savedState, final androidx.compose.runtime.MutableState errorState) {
        // The 0 equals the number of arguments invoke takes. The name and descriptor strings go
        // only to the superclass and are not read in this class.
        super(0, le.j_2.class, "cutSelection", "XlsxViewer$XlsxWorkbookContent$lambda$247$cutSelection(Ljava/util/List;ILandroid/content/Context;Lkotlin/jvm/internal/Ref$ObjectRef;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;ZLcom/fileapps/universalfileopener/office/xlsx/XlsxSheet;Lcom/fileapps/universalfileopener/ui/screens/viewer/viewers/ViewerReadRequests;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lcom/fileapps/universalfileopener/viewer/SnapshotHistory;Lcom/fileapps/universalfileopener/ui/screens/viewer/viewers/XlsxEditJournal;ZLkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Lcom/fileapps/universalfileopener/office/compose/XlsxGridPresentationText;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.selectedCells = selectedCells;
        this.sheetIndex = sheetIndex;
        this.context = context;
        this.clipboardRef = clipboardRef;
        this.selectionState = selectionState;
        this.activeCellState = activeCellState;
        this.cellsState = cellsState;
        this.editableState = editableState;
        this.readOnly = readOnly;
        this.sheet = sheet;
        this.readRequests = readRequests;
        this.scope = scope;
        this.dirtyState = dirtyState;
        this.cellOverrides = cellOverrides;
        this.snapshotHistory = snapshotHistory;
        this.editJournal = editJournal;
        this.journalEnabled = journalEnabled;
        this.onMessage = onMessage;
        this.formulaState = formulaState;
        this.undoState = undoState;
        this.redoState = redoState;
        this.statusState = statusState;
        this.settingsState = settingsState;
        this.scrollRowState = scrollRowState;
        this.scrollColumnState = scrollColumnState;
        this.presentationText = presentationText;
        this.fileName = fileName;
        this.pendingEditState = pendingEditState;
        this.savedState = savedState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        final androidx.compose.runtime.MutableState savedState = this.savedState;
        final androidx.compose.runtime.MutableState errorState = this.errorState;
        // Many arguments share the type androidx.compose.runtime.MutableState or androidx.compose.runtime.MutableIntState, so reordering compiles silently and
        // sends the wrong state to cutSelection. The argument order must match that method's
        // parameter list one for one.
        SheetEditUtils.cutSelection(this.selectedCells, this.sheetIndex, this.context, this.clipboardRef, this.selectionState, this.activeCellState,
                this.cellsState, this.editableState, this.readOnly, this.sheet, this.readRequests, this.scope, this.dirtyState, this.cellOverrides,
                this.snapshotHistory, this.editJournal, this.journalEnabled, this.onMessage, this.formulaState, this.undoState, this.redoState,
                this.statusState, this.settingsState, this.scrollRowState, this.scrollColumnState, this.presentationText, this.fileName,
                this.pendingEditState, savedState, errorState);
        // Returns the Unit value; nothing from the cutSelection call is passed back to the caller.
        return ud.o_2.a;
    }
}
