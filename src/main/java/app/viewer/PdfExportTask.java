/*
 * Runs as a coroutine body, with no suspension points, that handles one pending viewer action for
 * a loaded sheet document through shared Compose state. It first asks
 * GifInspector.maybeCreateImage for a request, using the request code, the handled token, the
 * document key and whether a read error exists. If that request is ExportPdf, the export is
 * refused: the token is recorded, the callback is notified, the status message and a long toast
 * are shown. Otherwise it asks GifInspector.createImage for a request. An OfficeReplace request
 * opens the replace dialog. An ExportPdf request validates the selected sheet and starts the PDF
 * export. handledTokenState stores the last consumed token, so later runs read it as input.
 */
package app.viewer;

import android.content.Context;
import android.widget.Toast;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.viewer3.RecorderHandle;
import app.document2.ActionId;
import app.document2.ViewerIntent;
import app.media4.ToastHelper;
import app.async.ConcurrentHelpers;
import app.navigation.ComposeUtilsKt;
import xlsx.XlsxSheet;
import constants.CollectionUtils;
import constants.EmptySet;
import logging.LogTag;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

public final class PdfExportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String documentKey;
    public final int requestCode;
    public final Function1 onActionConsumed;
    /**
     * Passed to ByteCheck to choose between the two read-failure messages and to decide whether a
     * full load is needed.
     */
    public final FileFormat settings;
    public final String biffFailedReason;
    public final String readFailedReason;
    public final Context context;
    public final String toastMessage;
    public final boolean replaceMode;
    public final String emptyReason;
    public final String fullLoadRequiredReason;
    public final String exportLabel;
    public final ViewerIntent viewerIntent;
    /**
     * Holds the token of the last consumed request; both request lookups read it.
     */
    public final MutableIntState handledTokenState;
    public final MutableState readErrorState;
    public final MutableState statusMessageState;
    public final MutableState loadedState;
    public final MutableState currentTextState;
    public final MutableState replaceTextState;
    public final MutableState replaceInputState;
    public final MutableState showReplaceDialogState;
    public final MutableState sheetsState;
    /**
     * Index into the list in sheetsState that selects the sheet to export.
     */
    public final MutableIntState selectedSheetState;
    public final MutableState displayValuesState;
    public final MutableState workbookState;
    public final RecorderHandle recorderHandle;
    public final boolean exportFlag;
    public final SnapshotStateList primaryLauncher;
    public final SnapshotStateList secondaryLauncher;
    public final MutableState finishedState;

    /**
     * Every captured value is passed in unchanged; arity 2 matches the (scope, continuation) shape
     * used by invoke.
     */
    public PdfExportTask(String documentKey, int requestCode, Function1 onActionConsumed, FileFormat settings, String biffFailedReason, String readFailedReason, Context context, String toastMessage, boolean replaceMode, String emptyReason, String fullLoadRequiredReason, String exportLabel, ViewerIntent viewerIntent, MutableIntState handledTokenState, MutableState readErrorState, MutableState statusMessageState, MutableState loadedState, MutableState currentTextState, MutableState replaceTextState, MutableState replaceInputState, MutableState showReplaceDialogState, MutableState sheetsState, MutableIntState selectedSheetState, MutableState displayValuesState, MutableState workbookState, RecorderHandle recorderHandle, boolean exportFlag, SnapshotStateList primaryLauncher, SnapshotStateList secondaryLauncher, MutableState finishedState, Continuation continuation) {
        super(2, continuation);
        this.documentKey = documentKey;
        this.requestCode = requestCode;
        this.onActionConsumed = onActionConsumed;
        this.settings = settings;
        this.biffFailedReason = biffFailedReason;
        this.readFailedReason = readFailedReason;
        this.context = context;
        this.toastMessage = toastMessage;
        this.replaceMode = replaceMode;
        this.emptyReason = emptyReason;
        this.fullLoadRequiredReason = fullLoadRequiredReason;
        this.exportLabel = exportLabel;
        this.viewerIntent = viewerIntent;
        this.handledTokenState = handledTokenState;
        this.readErrorState = readErrorState;
        this.statusMessageState = statusMessageState;
        this.loadedState = loadedState;
        this.currentTextState = currentTextState;
        this.replaceTextState = replaceTextState;
        this.replaceInputState = replaceInputState;
        this.showReplaceDialogState = showReplaceDialogState;
        this.sheetsState = sheetsState;
        this.selectedSheetState = selectedSheetState;
        this.displayValuesState = displayValuesState;
        this.workbookState = workbookState;
        this.recorderHandle = recorderHandle;
        this.exportFlag = exportFlag;
        this.primaryLauncher = primaryLauncher;
        this.secondaryLauncher = secondaryLauncher;
        this.finishedState = finishedState;
    }

    /**
     * Builds a fresh copy through create and runs its body once; whatever invokeSuspend returns is
     * discarded and Unit is returned.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        PdfExportTask task = (PdfExportTask) create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    /**
     * The value argument is ignored; only the continuation differs from this instance.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PdfExportTask(this.documentKey, this.requestCode, this.onActionConsumed, this.settings, this.biffFailedReason, this.readFailedReason, this.context, this.toastMessage, this.replaceMode, this.emptyReason, this.fullLoadRequiredReason, this.exportLabel, this.viewerIntent, this.handledTokenState, this.readErrorState, this.statusMessageState, this.loadedState, this.currentTextState, this.replaceTextState, this.replaceInputState, this.showReplaceDialogState, this.sheetsState, this.selectedSheetState, this.displayValuesState, this.workbookState, this.recorderHandle, this.exportFlag, this.primaryLauncher, this.secondaryLauncher, this.finishedState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutableIntState sheetIndexState = selectedSheetState;
        ComposeUtilsKt.throwIfFailure(result);
        LogTag logTag = SheetEditUtils.defaultSpec;
        MutableIntState tokenState = handledTokenState;
        int currentToken = tokenState.getValue();
        boolean hasReadError = this.readErrorState.getValue() != null;
        int code = this.requestCode;
        String key = this.documentKey;
        // The request is kept only when its action is ExportPdf; any other result is treated as if
        // nothing were pending.
        PendingViewerActionRequest pendingRequest = GifInspector.maybeCreateImage(code, currentToken, key, hasReadError);
        if (pendingRequest == null || pendingRequest.action != ActionId.ExportPdf) {
            pendingRequest = null;
        }
        String defaultReason = this.readFailedReason;
        String reason = biffFailedReason;
        MutableState messageState = this.statusMessageState;
        Function1 callback = this.onActionConsumed;
        kotlin.Unit unit = Unit.INSTANCE;
        // A pending PDF export that cannot run: show the reason and a toast.
        if (pendingRequest != null) {
            int token = pendingRequest.token;
            tokenState.setValue(token);
            callback.invoke(new Integer(token));
            // Example: a BIFF file shows biffFailedReason, and any other format shows
            // readFailedReason.
            messageState.setValue(ByteCheck.isBiffFormat(this.settings) ? reason : defaultReason);
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            String message = this.toastMessage;
            Intrinsics.checkNotNullParameter(message, "message");
            // Cancels the toast from the previous call, held only weakly, so that at most one of
            // these toasts stays visible.
            Reference reference = ToastHelper.currentToast;
            if (reference != null) {
                Toast toast = (Toast) reference.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            // Uses the application context so the toast does not depend on the caller's context;
            // duration 1 is Toast.LENGTH_LONG.
            Toast newToast = Toast.makeText(context.getApplicationContext(), message, 1);
            ToastHelper.currentToast = new WeakReference(newToast);
            newToast.show();
            return unit;
        }
        // Second lookup, made only when the first found no refused export; it omits the read-error
        // flag, and null means nothing to do.
        PendingViewerActionRequest request = GifInspector.createImage(this.requestCode, tokenState.getValue(), this.documentKey);
        if (request == null) {
            return unit;
        }
        int token = request.token;
        ActionId action = request.action;
        ActionId replaceAction = ActionId.OfficeReplace;
        boolean isReplaceMode = this.replaceMode;
        MutableState readyState = this.loadedState;
        // When the document is not loaded or replace mode is off, this branch does nothing: the
        // token is not stored and the callback is not called.
        if (action == replaceAction) {
            if (((Boolean) readyState.getValue()).booleanValue() && isReplaceMode) {
                tokenState.setValue(token);
                String currentText = (String) this.currentTextState.getValue();
                // Seeds the dialog with the current text and clears the input before showing it.
                this.replaceTextState.setValue(currentText);
                this.replaceInputState.setValue("");
                this.showReplaceDialogState.setValue(Boolean.TRUE);
                callback.invoke(new Integer(token));
                return unit;
            }
        } else if (action == ActionId.ExportPdf && ((Boolean) readyState.getValue()).booleanValue() && !isReplaceMode) {
            tokenState.setValue(token);
            try {
                List sheets = (List) this.sheetsState.getValue();
                // A null result counts as no sheet and leads to emptyReason below.
                XlsxSheet sheet = (XlsxSheet) CollectionUtils.getOrNullAt(sheetIndexState.getValue(), sheets);
                boolean readFailed = this.readErrorState.getValue() != null;
                boolean hasSheet = sheet != null;
                // Picks the read-failure message the same way as the refused-export path, using
                // settings.
                if (!ByteCheck.isBiffFormat(this.settings)) {
                    reason = defaultReason;
                }
                String emptyReason = this.emptyReason;
                Intrinsics.checkNotNullParameter(reason, "readFailedReason");
                Intrinsics.checkNotNullParameter(emptyReason, "emptyReason");
                // Trace: with a read error, reason keeps the read-failure text; with no error and
                // a sheet, reason is null and export goes ahead; with no error and no sheet,
                // reason becomes emptyReason.
                if (!readFailed) {
                    reason = hasSheet ? null : emptyReason;
                }
                // This return runs the finally block, so a refused export still consumes the token
                // through the callback.
                if (reason != null) {
                    messageState.setValue(reason);
                    return unit;
                }
                if (sheet == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                messageState.setValue(null);
                // Computed values are used only when the format supports formulas, display values
                // are switched on and the sheet has formulas; otherwise the raw rows are exported.
                List displayRows = this.settings.formulaSupport && ((Boolean) displayValuesState.getValue()).booleanValue() && sheet.hasFormulas() ? SheetUtils.getDisplayRows(sheet) : sheet.rows;
                WorkbookGridDocument workbook = (WorkbookGridDocument) this.workbookState.getValue();
                // A missing workbook gives an empty set, so the contains check below is then
                // false.
                Set partialSheets = workbook != null ? workbook.partialSheets : null;
                if (partialSheets == null) {
                    partialSheets = EmptySet.INSTANCE;
                }
                // Refuses export and shows fullLoadRequiredReason when ByteCheck reports that this
                // sheet, given whether it is only partly loaded, needs a full load.
                if (ByteCheck.needsFullLoad(sheet, partialSheets.contains(new Integer(sheetIndexState.getValue())), this.settings)) {
                    messageState.setValue(this.fullLoadRequiredReason);
                    return unit;
                }
                // The output name comes from CsvUtils.fileNameFor on the viewer file name and the
                // sheet name, with ".pdf" appended.
                SheetEditUtils.exportFile(this.recorderHandle, this.viewerIntent, this.exportFlag, this.primaryLauncher, this.secondaryLauncher, this.finishedState, ".pdf", this.exportLabel, CsvUtils.fileNameFor(this.viewerIntent.fileName, sheet.name).concat(".pdf"), new SheetWriter(displayRows, sheet, 1));
            } finally {
                // Runs on every exit from the try, whether success, early return or exception,
                // handing the token and callback to ConcurrentHelpers.invokeWithInt.
                ConcurrentHelpers.invokeWithInt(token, callback);
            }
            return unit;
        }
        // Reached for any other action, or for ExportPdf when not loaded or in replace mode; no
        // state changes.
        return unit;
    }
}
