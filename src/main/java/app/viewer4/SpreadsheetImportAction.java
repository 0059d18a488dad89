/*
 * Import callback for the spreadsheet viewer: given import settings and a completion function, it
 * either starts an import through the session's read requests or reports false at once. The import
 * goes through readRequests.launch with seven task objects built from the captured session, rows
 * state, import-settings state, file and scope. One flag object is shared between the rebuild task
 * and the dispatch task.
 */
package app.viewer4;

import java.io.File;
import java.util.List;

import app.ui.editor.SuspendEntryLambda;
import postscript.SuspendTask;

public final class SpreadsheetImportAction extends ae.j_2 implements kotlin.jvm.functions.Function2 {
    public final SpreadsheetTableState $tableState;
    public final SpreadsheetSessionState $sessionState;
    public final boolean $allowImport;
    public final File $file;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.runtime.MutableState $importSettings$delegate;
    public final androidx.compose.runtime.MutableState $rowsState$delegate;
    public final androidx.compose.runtime.MutableState $onDone$delegate;

    public SpreadsheetImportAction(SpreadsheetTableState tableState, SpreadsheetSessionState sessionState, boolean z, File file, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        super(2, ae.k_2.class, "applyImportSettings", "SpreadsheetViewer$lambda$17$0$69$applyImportSettings(Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetTableState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ZLjava/io/File;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetImportSettings;Lkotlin/jvm/functions/Function1;)V", 0);
        this.$tableState = tableState;
        this.$sessionState = sessionState;
        this.$allowImport = z;
        this.$file = file;
        this.$scope = coroutineScope;
        this.$importSettings$delegate = mutableState;
        this.$rowsState$delegate = mutableState2;
        this.$onDone$delegate = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SpreadsheetImportSettings spreadsheetImportSettings = (SpreadsheetImportSettings) obj;
        kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) obj2;
        ae.l_2.g(spreadsheetImportSettings, "p0");
        ae.l_2.g(oneArgFunction, "p1");
        SpreadsheetSessionState sessionState = this.$sessionState;
        // Import is allowed only when the table state is not enabled, no save is running, there
        // are no unsaved edits, the session is loaded, the import-settings state is null,
        // importing is permitted, no operation is pending, and the current columns equal the saved
        // columns.
        if (!this.$tableState.isEnabled() && !((Boolean) sessionState.savingState.getValue()).booleanValue() && !sessionState.hasUnsavedEdits() && sessionState.isLoaded() && ((String) this.$importSettings$delegate.getValue()) == null && this.$allowImport && sessionState.pendingOperation() == null && ae.l_2.c(sessionState.currentColumns(), sessionState.savedColumns())) {
            List list = sessionState.currentColumns();
            List w = sessionState.savedColumns();
            List rows = (List) this.$rowsState$delegate.getValue();
            // This single flag instance goes to both RebuildTask and DispatchAction, so those two
            // tasks share one object, and DispatchAction also receives the completion function.
            ae.s_2 flag = new ae.s_2(0);
            ViewerReadRequests readRequests = sessionState.readRequests;
            readRequests.launch(this.$scope, new SuspendTask(rows, sessionState, list, w, this.$rowsState$delegate, this.$importSettings$delegate, 25), new SuspendEntryLambda(this.$file, spreadsheetImportSettings, null, 24), new ViewModelActions(sessionState, 10), new RebuildTask(sessionState, spreadsheetImportSettings, flag, 1), new ErrorTextSetter(sessionState, this.$onDone$delegate, 1), new DispatchAction(sessionState, oneArgFunction, flag, 12));
        } else {
            // When any guard fails, nothing is launched and the completion function receives
            // false.
            oneArgFunction.invoke(Boolean.FALSE);
        }
        return kd.o_2.a;
    }
}
