/*
 * Decides whether a set of spreadsheet import settings may be applied to the current view and, if
 * so, starts the work that applies them. invoke receives the settings and a Boolean callback. It
 * checks a chain of conditions on the PDF state, the spreadsheet view state and the captured
 * import state. When any condition fails, it reports false through the callback. When all hold, it
 * either launches a coroutine on the existing CSV session or hands a set of step lambdas to the
 * view's page tracker, and it passes the callback on instead of calling it.
 */
package app.viewer;

import app.ui.DocumentTaskContinuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.BooleanRef;
import geom.FunctionReference;
import geom.FunctionReference2;
import geom.Intrinsics;
import geom2.Unit;
import java.io.File;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import androidx.compose.runtime.MutableState;

public final class ApplyImportSettingsAction extends FunctionReference implements Function2 {
    /**
     * Must be true for settings to be applied; when it is false, every call reports false.
     */
    public final boolean autoApply;
    public final SpreadsheetViewState viewState;
    public final PdfViewState tableState;
    public final File sourceFile;
    public final CoroutineScope scope;
    public final MutableState importedFileName;
    public final MutableState importResult;
    public final MutableState importSettings;

    public ApplyImportSettingsAction(PdfViewState pdfViewState, SpreadsheetViewState spreadsheetViewState, boolean z, File file, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        // The arity given to the base, 2, matches the two arguments invoke takes.
        super(2, FunctionReference2.class, "applyImportSettings", "SpreadsheetViewer$lambda$18$0$80$applyImportSettings(Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetTableState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ZLjava/io/File;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetImportSettings;Lkotlin/jvm/functions/Function1;)V", 0);
        this.tableState = pdfViewState;
        this.viewState = spreadsheetViewState;
        this.autoApply = z;
        this.sourceFile = file;
        this.scope = coroutineScope;
        this.importedFileName = mutableState;
        this.importResult = mutableState2;
        this.importSettings = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SpreadsheetImportSettings spreadsheetImportSettings = (SpreadsheetImportSettings) obj;
        Function1 function1 = (Function1) obj2;
        // Both arguments must be non-null; a null settings object or callback throws before any
        // state is read.
        Intrinsics.checkNotNullParameter(spreadsheetImportSettings, "p0");
        Intrinsics.checkNotNullParameter(function1, "p1");
        PdfViewState pdfViewState = this.tableState;
        // An editable PDF state blocks the apply path and falls through to report false.
        if (!pdfViewState.canEditPdf()) {
            SpreadsheetViewState spreadsheetViewState = this.viewState;
            // All seven conditions must hold. The sheets-versus-headers check uses list equality.
            // A fresh SpreadsheetViewState stores the same empty list in both, so the check passes
            // until one of them is replaced with different contents.
            if (!((Boolean) spreadsheetViewState.wrapText.getValue()).booleanValue() && !spreadsheetViewState.isAutoFit() && spreadsheetViewState.isLoading() && ((String) this.importedFileName.getValue()) == null && this.autoApply && spreadsheetViewState.getActionRequest() == null && Intrinsics.areEqual(spreadsheetViewState.getSheets(), spreadsheetViewState.getHeaders())) {
                CsvSession csvSessionHandle = spreadsheetViewState.getSheetHandle();
                File file = this.sourceFile;
                CoroutineScope coroutineScope = this.scope;
                MutableState mutableState = this.importResult;
                // With a session handle, the work runs on that session; with a null handle, the
                // page tracker drives a full import.
                if (csvSessionHandle != null) {
                    // An empty session buffer leaves nothing to apply, so the caller gets false at
                    // once.
                    if (csvSessionHandle.buffer.isEmpty()) {
                        function1.invoke(Boolean.FALSE);
                    } else {
                        // Setting wrapText to true makes the guard above fail, so a second call
                        // reports false instead of launching again for as long as the flag stays
                        // true.
                        spreadsheetViewState.setWrapText(true);
                        spreadsheetViewState.statusText.setValue(null);
                        Coroutines.launch(coroutineScope, null, null, new AnchorRecord(spreadsheetViewState, function1, csvSessionHandle, spreadsheetImportSettings, file, mutableState, null, 24), 3);
                    }
                } else {
                    // Sheets, headers and the captured import-settings list are read here, so the
                    // tracker's steps get the values as of this call.
                    List sheets = spreadsheetViewState.getSheets();
                    List headers = spreadsheetViewState.getHeaders();
                    MutableState mutableState2 = this.importSettings;
                    List list = (List) mutableState2.getValue();
                    // The same BooleanRef object goes to both the DispatchLambda8 and
                    // ImportResultCallback steps, so they share one instance. The callback goes to
                    // ImportResultCallback rather than being called here.
                    BooleanRef booleanRef = new BooleanRef(0);
                    spreadsheetViewState.pageTracker.launch(coroutineScope, new CapturedTask(list, spreadsheetViewState, sheets, headers, mutableState2, this.importedFileName, 17), new DocumentTaskContinuation(file, spreadsheetImportSettings, spreadsheetViewState, null, 2), new ViewModelActionLambda(spreadsheetViewState, 6), new DispatchLambda8(spreadsheetViewState, spreadsheetImportSettings, booleanRef, 14), new ErrorMessageSetter(spreadsheetViewState, mutableState, 1), new ImportResultCallback(2, spreadsheetViewState, booleanRef, function1));
                }
                return Unit.INSTANCE;
            }
        }
        // Reached whenever any guard condition fails.
        function1.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
