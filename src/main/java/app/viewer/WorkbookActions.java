/*
 * Wraps one of two structural workbook edits as a no-argument callback. It stores the spreadsheet
 * viewer's states, maps, files and callbacks, and on each invoke looks up a localized label and
 * hands it, with an XlsxEditAction code, to XlsxViewerKt.applyStructuralEdit. The kind field picks
 * the function name reported at construction and the edit code used at invoke. Captured objects
 * are passed on unchanged on every call, so the edit sees current values only through the state
 * and map objects themselves.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import editing.SnapshotHistory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import internal.FunctionReference;
import internal.LocalFunctionOwner;
import np.NPFog;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class WorkbookActions extends FunctionReference implements Function0 {
    /**
     * Selector for both the constructor's naming and invoke's switch; invoke separates 0 from all
     * other values, while the naming tests for 1.
     */
    public final int kind;
    /**
     * Holds Android Resources; invoke reads its value at each call rather than once at
     * construction.
     */
    public final MutableState resourcesState;
    public final SnapshotStateMap pendingEdits;
    public final SnapshotStateMap columnFilters;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState workbookState;
    public final MutableState dialogState;
    public final MutableIntState currentSheetIndexState;
    public final Function1 onChange;
    public final Function1 onWorkbookChanged;
    public final boolean readOnly;
    public final File sourceFile;
    public final File tempFile;
    public final MutableState hyperlinkDialogState;
    public final MutableState mergeDialogState;
    public final SnapshotHistory history;
    public final MutableState selectionState;
    public final MutableIntState selectionTool;
    public final MutableIntState rowHeightState;
    public final XlsxStructuralGate gate;
    public final String sheetLabel;
    public final MutableState cursorState;
    public final MutableState statusState;

    /**
     * The parameter order here differs from the order passed to applyStructuralEdit, where
     * resourcesState moves to fifth place, right after scope.
     */
    public WorkbookActions(MutableState resourcesState, SnapshotStateMap pendingEdits, SnapshotStateMap columnFilters, Context context, CoroutineScope scope, MutableState workbookState, MutableState dialogState, MutableIntState currentSheetIndexState, Function1 onChange, Function1 onWorkbookChanged, boolean readOnly, File sourceFile, File tempFile, MutableState hyperlinkDialogState, MutableState mergeDialogState, SnapshotHistory history, MutableState selectionState, MutableIntState selectionTool, MutableIntState rowHeightState, XlsxStructuralGate gate, String sheetLabel, MutableState cursorState, MutableState statusState, int kind) {
        // Kind 1 references clearFilters, any other kind removeCellHyperlink
        super(0, LocalFunctionOwner.class, kind == 1 ? "clearFilters" : "removeCellHyperlink",
                kind == 1
                        ? "XlsxViewer$XlsxWorkbookContent$lambda$247$clearFilters(Landroidx/compose/runtime/State;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroid/content/Context;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;ZLjava/io/File;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/viewer/SnapshotHistory;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/XlsxStructuralGate;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V"
                        : "XlsxViewer$XlsxWorkbookContent$lambda$247$removeCellHyperlink(Landroidx/compose/runtime/State;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroid/content/Context;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;ZLjava/io/File;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/viewer/SnapshotHistory;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/XlsxStructuralGate;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.kind = kind;
        this.resourcesState = resourcesState;
        this.pendingEdits = pendingEdits;
        this.columnFilters = columnFilters;
        this.context = context;
        this.scope = scope;
        this.workbookState = workbookState;
        this.dialogState = dialogState;
        this.currentSheetIndexState = currentSheetIndexState;
        this.onChange = onChange;
        this.onWorkbookChanged = onWorkbookChanged;
        this.readOnly = readOnly;
        this.sourceFile = sourceFile;
        this.tempFile = tempFile;
        this.hyperlinkDialogState = hyperlinkDialogState;
        this.mergeDialogState = mergeDialogState;
        this.history = history;
        this.selectionState = selectionState;
        this.selectionTool = selectionTool;
        this.rowHeightState = rowHeightState;
        this.gate = gate;
        this.sheetLabel = sheetLabel;
        this.cursorState = cursorState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke() {
        // Case 0 builds edit code 8, and any other kind builds code 9; the two branches differ
        // only in the string id and that code.
        switch (this.kind) {
            case 0: {
                State resources = this.resourcesState;
                // The resource id is produced by NPFog.d from a fixed int; getString throws
                // Resources.NotFoundException if no string has that id.
                String string = ((Resources) resources.getValue()).getString(NPFog.d(2132453284));
                XlsxEditAction action = new XlsxEditAction(8);
                // The label and the action are passed just before the final constant 16777216 (1
                // << 24), and the same constant appears in both branches.
                XlsxViewerKt.applyStructuralEdit(this.pendingEdits, this.columnFilters, this.context, this.scope, resources, this.workbookState, this.dialogState, this.currentSheetIndexState, this.onChange, this.onWorkbookChanged, this.readOnly, this.sourceFile, this.tempFile, this.hyperlinkDialogState, this.mergeDialogState, this.history, this.selectionState, this.selectionTool, this.rowHeightState, this.gate, this.sheetLabel, this.cursorState, this.statusState, string, action, 16777216);
                return Unit.INSTANCE;
            }
            default: {
                State resources = this.resourcesState;
                String string = ((Resources) resources.getValue()).getString(NPFog.d(2132453307));
                XlsxEditAction action = new XlsxEditAction(9);
                // Same call as case 0 apart from the label and code 9, so any change to the
                // argument list must be made in both branches.
                XlsxViewerKt.applyStructuralEdit(this.pendingEdits, this.columnFilters, this.context, this.scope, resources, this.workbookState, this.dialogState, this.currentSheetIndexState, this.onChange, this.onWorkbookChanged, this.readOnly, this.sourceFile, this.tempFile, this.hyperlinkDialogState, this.mergeDialogState, this.history, this.selectionState, this.selectionTool, this.rowHeightState, this.gate, this.sheetLabel, this.cursorState, this.statusState, string, action, 16777216);
                return Unit.INSTANCE;
            }
        }
    }
}
