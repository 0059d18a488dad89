/*
 * Handles one action request as a coroutine body and routes it to one of three outcomes. A queued
 * PDF export only posts a status reason and a toast. An office replace opens the replace dialog
 * seeded with the current search text. A PDF export of the selected sheet first checks for a load
 * error, a missing sheet or a block, then hands the chosen pages to DocumentSessionKt.startExport.
 * Every input is a captured Compose state holder, flag or string from the constructor, and create
 * copies them all into a fresh instance for each launch.
 */
package app.viewer4;

import android.content.Context;
import android.widget.Toast;

import app.util.Intrinsics;
import app.encoding.ToastHelper;
import app.viewer3.PrepareGate;
import app.document3.ActionId;
import app.document2.ViewerIntent;
import docx.AtomicCasUtils;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;
import kd.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import xlsx.XlsxSheet;

public final class ExportPdfJob extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String commandText;
    public final int requestCode;
    public final kotlin.jvm.functions.Function1 onActionIndex;
    public final WorkbookFormat format;
    /**
     * Used in place of readFailedReason whenever DimenUtils.usesAlternateReason(format) is true,
     * both for a queued export and for a load error during export.
     */
    public final String alternateFailureReason;
    public final String readFailedReason;
    public final Context context;
    public final String message;
    /**
     * Office replace runs only when this is true and PDF export only when it is false, so one
     * resolved action can reach at most one of them.
     */
    public final boolean isOfficeDocument;
    /**
     * Shown when there is no load error but no sheet is found at the selected index.
     */
    public final String emptyReason;
    /**
     * Shown when DimenUtils.isExportBlocked rejects the selected sheet, in which case nothing is
     * exported.
     */
    public final String blockedReason;
    public final String mimeType;
    public final ViewerIntent intent;
    /**
     * The index of the action in progress, written before each outcome changes any other state.
     */
    public final MutableIntState actionIndexState;
    public final MutableState loadErrorState;
    public final MutableState statusMessageState;
    public final MutableState editingEnabledState;
    public final MutableState searchTextState;
    public final MutableState replaceSourceState;
    public final MutableState replaceTextState;
    public final MutableState replaceDialogState;
    public final MutableState sheetsState;
    public final MutableIntState selectedSheetState;
    public final MutableState includeAllPagesState;
    public final MutableState selectionState;
    public final PrepareGate prepareGate;
    /**
     * This flag, both launcher maps and exportState are passed unchanged to
     * DocumentSessionKt.startExport.
     */
    public final boolean exportFlag;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap firstLauncher;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap secondLauncher;
    public final MutableState exportState;

    public ExportPdfJob(String commandText, int requestCode, kotlin.jvm.functions.Function1 onActionIndex, WorkbookFormat format, String alternateFailureReason, String readFailedReason, Context context, String message, boolean isOfficeDocument, String emptyReason, String blockedReason, String mimeType, ViewerIntent intent, MutableIntState actionIndexState, MutableState loadErrorState, MutableState statusMessageState, MutableState editingEnabledState, MutableState searchTextState, MutableState replaceSourceState, MutableState replaceTextState, MutableState replaceDialogState, MutableState sheetsState, MutableIntState selectedSheetState, MutableState includeAllPagesState, MutableState selectionState, PrepareGate prepareGate, boolean exportFlag, androidx.compose.runtime.snapshots.SnapshotStateMap firstLauncher, androidx.compose.runtime.snapshots.SnapshotStateMap secondLauncher, MutableState exportState, Continuation continuation) {
        // The arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.commandText = commandText;
        this.requestCode = requestCode;
        this.onActionIndex = onActionIndex;
        this.format = format;
        this.alternateFailureReason = alternateFailureReason;
        this.readFailedReason = readFailedReason;
        this.context = context;
        this.message = message;
        this.isOfficeDocument = isOfficeDocument;
        this.emptyReason = emptyReason;
        this.blockedReason = blockedReason;
        this.mimeType = mimeType;
        this.intent = intent;
        this.actionIndexState = actionIndexState;
        this.loadErrorState = loadErrorState;
        this.statusMessageState = statusMessageState;
        this.editingEnabledState = editingEnabledState;
        this.searchTextState = searchTextState;
        this.replaceSourceState = replaceSourceState;
        this.replaceTextState = replaceTextState;
        this.replaceDialogState = replaceDialogState;
        this.sheetsState = sheetsState;
        this.selectedSheetState = selectedSheetState;
        this.includeAllPagesState = includeAllPagesState;
        this.selectionState = selectionState;
        this.prepareGate = prepareGate;
        this.exportFlag = exportFlag;
        this.firstLauncher = firstLauncher;
        this.secondLauncher = secondLauncher;
        this.exportState = exportState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not kept; only the continuation reaches the new instance.
        ExportPdfJob job = (ExportPdfJob) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, so invoke always returns Unit.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each captured value is handed on unchanged, so the new instance shares the same state
        // holders as this one and only the continuation differs.
        return new ExportPdfJob(this.commandText, this.requestCode, this.onActionIndex, this.format, this.alternateFailureReason, this.readFailedReason, this.context, this.message, this.isOfficeDocument, this.emptyReason, this.blockedReason, this.mimeType, this.intent, this.actionIndexState, this.loadErrorState, this.statusMessageState, this.editingEnabledState, this.searchTextState, this.replaceSourceState, this.replaceTextState, this.replaceDialogState, this.sheetsState, this.selectedSheetState, this.includeAllPagesState, this.selectionState, this.prepareGate, this.exportFlag, this.firstLauncher, this.secondLauncher, this.exportState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableIntState selectedSheet = this.selectedSheetState;
        w7.u_2.u0(obj);
        // Read for its class-initialisation side effect.
        kotlinx.coroutines.sync.Mutex lock = DocumentSessionKt.sessionLock;
        MutableIntState actionIndex = this.actionIndexState;
        int currentIndex = actionIndex.getIntValue();
        State loadError = this.loadErrorState;
        // Any non-null string counts as a load error, including an empty one.
        boolean hasLoadError = (String) loadError.getValue() != null;
        int requestCode = this.requestCode;
        String commandText = this.commandText;
        ActionMatch queued = ActionResolver.resolveQueuedAction(requestCode, currentIndex, commandText, hasLoadError);
        Set set = null;
        // A queued match for any other action is dropped, so the queued branch below handles only
        // PDF export.
        if (queued == null || queued.action != ActionId.ExportPdf) {
            queued = null;
        }
        String reason = this.readFailedReason;
        String alternateReason = this.alternateFailureReason;
        WorkbookFormat format = this.format;
        MutableState statusMessage = this.statusMessageState;
        kotlin.jvm.functions.Function1 onActionIndex = this.onActionIndex;
        kotlin.Unit unit = Unit.INSTANCE;
        // A queued PDF export only reports why it cannot run yet.
        if (queued != null) {
            int index = queued.index;
            actionIndex.setIntValue(index);
            onActionIndex.invoke(new Integer(index));
            // For example, a format for which usesAlternateReason is true shows alternateReason;
            // any other format shows readFailedReason.
            statusMessage.setValue(DimenUtils.usesAlternateReason(format) ? alternateReason : reason);
            Context context = this.context;
            Intrinsics.g(context, "context");
            String message = this.message;
            Intrinsics.g(message, "message");
            Reference previous = ToastHelper.lastToast;
            // Cancels the toast from the previous call while it is still reachable through the
            // weak reference, so toasts do not queue up behind each other.
            if (previous != null) {
                Toast toast = (Toast) previous.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
            ToastHelper.lastToast = new WeakReference<>(toast);
            toast.show();
            return unit;
        }
        // Reached only when no queued PDF export matched.
        ActionMatch match = ActionResolver.resolveAction(requestCode, commandText, actionIndex.getIntValue());
        if (match != null) {
            int index = match.index;
            ActionId action = match.action;
            ActionId officeReplace = ActionId.OfficeReplace;
            boolean isOfficeDocument = this.isOfficeDocument;
            State editingEnabled = this.editingEnabledState;
            if (action == officeReplace) {
                // If editing is off or the document is not an office document, nothing changes and
                // Unit is returned.
                if ((Boolean) editingEnabled.getValue() && isOfficeDocument) {
                    actionIndex.setIntValue(index);
                    String value = (String) this.searchTextState.getValue();
                    this.replaceSourceState.setValue(value);
                    // The replace source takes the current search text while the replacement
                    // starts empty.
                    this.replaceTextState.setValue("");
                    this.replaceDialogState.setValue(Boolean.TRUE);
                    onActionIndex.invoke(new Integer(index));
                    return unit;
                }
            } else if (action == ActionId.ExportPdf && (Boolean) editingEnabled.getValue() && !isOfficeDocument) {
                actionIndex.setIntValue(index);
                // completeAction in the finally block runs on every exit from here, including the
                // early returns for a reason or a block and any thrown exception.
                try {
                    List sheets = (List) this.sheetsState.getValue();
                    XlsxSheet sheet = (XlsxSheet) ld.o_2.c1(selectedSheet.getIntValue(), sheets);
                    int loadFailed = (String) loadError.getValue() != null ? 1 : 0;
                    int hasSheet = sheet != null ? 1 : 0;
                    if (DimenUtils.usesAlternateReason(format)) {
                        reason = alternateReason;
                    }
                    String emptyReason = this.emptyReason;
                    Intrinsics.g(reason, "readFailedReason");
                    Intrinsics.g(emptyReason, "emptyReason");
                    // Traced: a load error keeps the read-failed or alternate reason whatever the
                    // sheet; no error and no sheet gives emptyReason; no error with a sheet gives
                    // null, and the export goes ahead.
                    if (loadFailed == 0) {
                        if (hasSheet == 0) {
                            reason = emptyReason;
                        } else {
                            reason = null;
                        }
                    }
                    if (reason != null) {
                        statusMessage.setValue(reason);
                        return unit;
                    }
                    if (sheet == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // Clears any earlier message before the export starts.
                    statusMessage.setValue(null);
                    // Expanded pages are used only when all three hold: a paged format,
                    // include-all-pages switched on, and a sheet with formatted cells. For
                    // example, a paged format with include-all-pages off exports sheet.rows.
                    List pages = format.paged && ((Boolean) this.includeAllPagesState.getValue()).booleanValue() && sheet.hasFormattedCells() ? PdfExportSupport.expandPages(sheet) : sheet.rows;
                    PageSelection selection = (PageSelection) this.selectionState.getValue();
                    if (selection != null) {
                        set = selection.indices;
                    }
                    // Without a selection the set comes from ld.x_2.h.
                    Set selected = set == null ? ld.x_2.h : set;
                    int sheetIndex = selectedSheet.getIntValue();
                    // Whether the current sheet index is in the selection is passed as a flag; a
                    // blocked sheet only gets blockedReason.
                    if (DimenUtils.isExportBlocked(sheet, selected.contains(new Integer(sheetIndex)), format)) {
                        statusMessage.setValue(this.blockedReason);
                        return unit;
                    }
                    PrepareGate prepareGate = this.prepareGate;
                    ViewerIntent intent = this.intent;
                    // The extension ".pdf" is passed on its own and also appended to the name
                    // built from the source and sheet names.
                    DocumentSessionKt.startExport(prepareGate, intent, this.exportFlag, this.firstLauncher, this.secondLauncher, this.exportState, ".pdf", this.mimeType, PdfExportSupport.buildFileName(intent.sourceName, sheet.name).concat(".pdf"), new PdfPagesAction(pages, sheet, 1));
                } finally {
                    AtomicCasUtils.completeAction(index, onActionIndex);
                }
                return unit;
            }
        }
        return unit;
    }
}
