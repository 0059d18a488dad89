/*
 * Runs one of two user actions, chosen by mode. In mode 0 it takes a password and checks a
 * permission and that no other export is running. It then marks an export as running and hands the
 * password, with the captured PDF objects, to a DocumentActionJob launched through a
 * PdfOperationScope. In mode 1 it takes a Boolean and refuses with a toast while unsaved edits
 * exist, while the sheet protects its cells, or while fewer than two rows are selected. Otherwise
 * it orders the selected rows by one column and passes their source row numbers to a
 * DocumentLoadCoroutine. Each toast cancels the one tracked in ToastHelper.lastToast.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import app.document3.DocumentSession;
import app.document3.DocumentSource;
import app.document2.ViewerIntent;
import app.viewer3.PrepareGate;
import app.support.PageContent;
import table.CellFlow;
import app.opener.StringHelper;
import app.encoding.ToastHelper;
import xlsx.LinkItem;
import xlsx.SheetProtection;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Backs two function references: protecting a PDF (mode 0) and sorting the selected
 * XLSX rows (mode 1). Both share the captured fields.
 */
public final class ViewerActionLambda extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Set by whichever constructor ran: 0 for the password action and 1 for the sort action.
     * invoke sends 0 to the first branch and every other value to the second.
     */
    public final int mode;
    /**
     * The Object fields hold different types per mode and are cast back inside invoke. For
     * example, thirdCapture is a MutableState in mode 0 but the CoroutineScope in mode 1, so each
     * cast must match the constructor that filled the field.
     */
    public final Object firstCapture;
    public final Context context;
    public final Object secondCapture;
    /**
     * The state fields also change meaning between modes: secondState holds the Resources in mode
     * 0 but the selection in mode 1, while firstState holds the Resources in mode 1.
     */
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;
    /**
     * In mode 0 this is the export-running flag, which invoke tests and then sets to true; in mode
     * 1 it is only forwarded.
     */
    public final androidx.compose.runtime.MutableState fourthState;
    public final Object fourthCapture;
    public final Object fifthCapture;
    public final Object sixthCapture;
    public final Object seventhCapture;
    /**
     * Forwarded unchanged to the job or coroutine in both modes; invoke never bases a decision on
     * it.
     */
    public final boolean flag;
    public final androidx.compose.runtime.MutableIntState indexState;
    public final Object eighthCapture;
    public final Object ninthCapture;
    public final androidx.compose.runtime.MutableState fifthState;
    public final Object tenthCapture;
    public final androidx.compose.runtime.MutableState sixthState;
    public final Object thirdCapture;
    public final Object eleventhCapture;

    /**
     * Password-action constructor: sets mode 0 and spreads its twenty parameters over the shared
     * fields, putting seventhState into thirdCapture.
     */
    public ViewerActionLambda(PrepareGate controller, Context context, PdfOperationScope operationScope, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableState exportRunningState, ViewerIntent viewerIntent, kotlinx.coroutines.sync.Mutex mutex, androidx.compose.runtime.snapshots.SnapshotStateList snapshotList, PdfOptions snapshotHistory, boolean flag, androidx.compose.runtime.MutableIntState indexState, IdentityHashMap identityMap, DocumentSource replayBase, androidx.compose.runtime.MutableState fifthState, DiskCache fileCache, androidx.compose.runtime.MutableState sixthState, androidx.compose.runtime.MutableState seventhState, FontProgram rasterCache) {
        // Arity 1 matches invoke's single argument; the name passed is protectPdf.
        super(1, ae.k_2.class, "protectPdf", "PdfViewerSession$protectPdf(Lcom/cynevex/universalfileopener/ui/screens/viewer/PendingSafExportController;Landroid/content/Context;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;ZLandroidx/compose/runtime/MutableIntState;Ljava/util/IdentityHashMap;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfRedactionFileCache;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfRedactionRasterCache;Ljava/lang/String;)V", 0);
        this.mode = 0;
        this.firstCapture = controller;
        this.context = context;
        this.secondCapture = operationScope;
        this.firstState = firstState;
        this.secondState = resourcesState;
        this.thirdState = thirdState;
        this.fourthState = exportRunningState;
        this.fourthCapture = viewerIntent;
        this.fifthCapture = mutex;
        this.sixthCapture = snapshotList;
        this.seventhCapture = snapshotHistory;
        this.flag = flag;
        this.indexState = indexState;
        this.eighthCapture = identityMap;
        this.ninthCapture = replayBase;
        this.fifthState = fifthState;
        this.tenthCapture = fileCache;
        this.sixthState = sixthState;
        this.thirdCapture = seventhState;
        this.eleventhCapture = rasterCache;
    }

    /**
     * Sort-action constructor: sets mode 1 and also takes twenty parameters. It puts the coroutine
     * scope in thirdCapture and the two callbacks in fourthCapture and fifthCapture.
     */
    public ViewerActionLambda(androidx.compose.runtime.snapshots.SnapshotStateMap firstEdits, androidx.compose.runtime.snapshots.SnapshotStateMap secondEdits, Context context, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState sheetsState, androidx.compose.runtime.MutableIntState sheetIndexState, kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function1 onMessage, boolean flag, File firstFile, File secondFile, androidx.compose.runtime.MutableState fourthState, androidx.compose.runtime.MutableState fifthState, DocumentSession session, androidx.compose.runtime.MutableIntState firstIntState, androidx.compose.runtime.MutableIntState secondIntState, MutexGuard gate, androidx.compose.runtime.MutableState sixthState) {
        // Also arity 1, with the name sortSelection.
        super(1, ae.k_2.class, "sortSelection", "XlsxViewer$XlsxWorkbookContent$lambda$237$sortSelection(Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroid/content/Context;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;ZLjava/io/File;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/SnapshotHistory;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/XlsxStructuralGate;Landroidx/compose/runtime/MutableState;Z)V", 0);
        this.mode = 1;
        this.firstCapture = firstEdits;
        this.secondCapture = secondEdits;
        this.context = context;
        this.thirdCapture = coroutineScope;
        this.firstState = resourcesState;
        this.secondState = selectionState;
        this.thirdState = sheetsState;
        this.indexState = sheetIndexState;
        this.fourthCapture = onError;
        this.fifthCapture = onMessage;
        this.flag = flag;
        this.sixthCapture = firstFile;
        this.seventhCapture = secondFile;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.eighthCapture = session;
        this.ninthCapture = firstIntState;
        this.tenthCapture = secondIntState;
        this.eleventhCapture = gate;
        this.sixthState = sixthState;
    }

    /**
     * Every path, including each early refusal, returns kd.o_2.a, so a caller cannot tell from the
     * result whether work was started.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (this.mode) {
            case 0:
                // In mode 0, firstCapture holds the PrepareGate whose busy check follows.
                final PrepareGate controller = (PrepareGate) this.firstCapture;
                String password = (String) p1;
                // ae.l_2.g receives the password with the label p0 before any check runs.
                ae.l_2.g(password, "p0");
                // checkPermission runs first; if it returns false, the password length is never
                // examined. An empty password also ends the call without a toast.
                if (!ActionUtils.checkPermission(this.firstState, this.secondState, this.thirdState, "pdf.copy") || password.length() == 0) {
                    return kd.o_2.a;
                }
                // Unboxing means a null value in fourthState throws NullPointerException here.
                boolean exportRunning = (Boolean) this.fourthState.getValue();
                boolean busy = controller.isBusyNow();
                // Either an export already marked in fourthState or a busy controller blocks a new
                // one. A second request made before the flag is cleared shows a message instead of
                // starting another job.
                if (exportRunning || busy) {
                    String fallback2 = StringHelper.getResourceString((Resources) this.secondState.getValue(), R.string.pdf_msg_another_pdf_export_is_already_running, "getString(...)", this.context, "context");
                    // Cancel the toast still on screen before showing the new one
                    Reference previous = ToastHelper.lastToast;
                    // lastToast is a shared static slot; a null slot or a cleared reference means
                    // there is no earlier toast to cancel.
                    if (previous != null) {
                        Toast shown = (Toast) previous.get();
                        if (shown != null) {
                            shown.cancel();
                        }
                    }
                    // Duration 0 is Toast.LENGTH_SHORT, and the toast is built on the application
                    // context.
                    Toast toast = Toast.makeText(this.context.getApplicationContext(), fallback2, 0);
                    // Kept through a WeakReference, so the static slot does not by itself keep the
                    // toast reachable; the next message cancels it if it is still alive.
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                    return kd.o_2.a;
                }
                // Set to true before the launch, so a call arriving while the job is pending is
                // caught by the check above. The same state is passed to the job right after the
                // password.
                this.fourthState.setValue(true);
                // The job receives the captured PDF objects, both permission states and the
                // password; each cast assumes the object stored by the mode 0 constructor.
                PdfOperationScope.launch((PdfOperationScope) this.secondCapture, new DocumentActionJob((ViewerIntent) this.fourthCapture, (PrepareGate) this.firstCapture, (kotlinx.coroutines.sync.Mutex) this.fifthCapture, (androidx.compose.runtime.snapshots.SnapshotStateList) this.sixthCapture, (PdfOptions) this.seventhCapture, this.flag, this.indexState, (IdentityHashMap) this.eighthCapture, this.context, (DocumentSource) this.ninthCapture, this.fifthState, (DiskCache) this.tenthCapture, this.sixthState, (androidx.compose.runtime.MutableState) this.thirdCapture, (FontProgram) this.eleventhCapture, this.secondState, this.thirdState, password, this.fourthState, null), 3);
                return kd.o_2.a;
            default:
                // The mode 1 branch, which also serves any mode other than 0, although only the
                // two constructors set mode.
                final androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.firstCapture;
                // p1 must be a non-null Boolean. It decides nothing here and is later handed to
                // PageContent along with the sheet and column.
                boolean includeBindings = (Boolean) p1;
                // An entry in either map, even a single one, stops the sort with a short toast
                // before any selection check runs.
                if (!pendingEdits.isEmpty() || !((androidx.compose.runtime.snapshots.SnapshotStateMap) this.secondCapture).isEmpty()) {
                    String message = StringHelper.getResourceString((Resources) this.firstState.getValue(), R.string.xlsx_msg_save_or_discard_your_edits_first, "getString(...)", this.context, "context");
                    Reference previous = ToastHelper.lastToast;
                    if (previous != null) {
                        Toast shown = (Toast) previous.get();
                        if (shown != null) {
                            shown.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(this.context.getApplicationContext(), message, 0);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                    return kd.o_2.a;
                }
                Selection selectedValue = (Selection) this.secondState.getValue();
                // No selection ends the call quietly, without a toast.
                if (selectedValue == null) {
                    return kd.o_2.a;
                }
                List sheets = (List) this.thirdState.getValue();
                // ld.o_2.c1 is given the current sheet index and the sheets list; a null result
                // returns without a message.
                LinkItem sheetOutcome = (LinkItem) ld.o_2.c1(this.indexState.getIntValue(), sheets);
                if (sheetOutcome == null) {
                    return kd.o_2.a;
                }
                String namePrefix = sheetOutcome.target;
                // An empty target is turned into null so the single null check below covers both
                // cases.
                if (!(namePrefix.length() > 0)) {
                    namePrefix = null;
                }
                if (namePrefix == null) {
                    return kd.o_2.a;
                }
                SheetProtection protection = sheetOutcome.protection;
                // Only a protection whose protectsCells is true refuses the sort. This toast uses
                // duration 1, Toast.LENGTH_LONG, unlike the others.
                if (protection != null && protection.protectsCells) {
                    String msg = StringHelper.getResourceString((Resources) this.firstState.getValue(), R.string.xlsx_edit_refused_preservation, "getString(...)", this.context, "context");
                    Reference previous = ToastHelper.lastToast;
                    if (previous != null) {
                        Toast shown = (Toast) previous.get();
                        if (shown != null) {
                            shown.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(this.context.getApplicationContext(), msg, 1);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                    return kd.o_2.a;
                }
                // Negative bounds are raised to 0, and the upper row is lowered to the sheet's
                // last row. For example, rows -2 to 50 on a 10-row sheet become 0 to 9, and column
                // -1 becomes 0.
                int min = selectedValue.getMinCol() < 0 ? 0 : selectedValue.getMinCol();
                int lo = selectedValue.getMinRow();
                if (lo < 0) {
                    lo = 0;
                }
                int hi = selectedValue.getMaxRow();
                if (hi > sheetOutcome.rows.size() - 1) {
                    hi = sheetOutcome.rows.size() - 1;
                }
                // A single-row range is refused, and so is a sheet with no rows, where hi becomes
                // -1. For example, a selection of rows 3 to 3 leaves hi equal to lo.
                if (hi <= lo) {
                    String msg2 = StringHelper.getResourceString((Resources) this.firstState.getValue(), R.string.xlsx_msg_select_multiple_rows_to_sort, "getString(...)", this.context, "context");
                    Reference previous = ToastHelper.lastToast;
                    if (previous != null) {
                        Toast shown = (Toast) previous.get();
                        if (shown != null) {
                            shown.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(this.context.getApplicationContext(), msg2, 0);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                    return kd.o_2.a;
                }
                boolean ascending = includeBindings;
                // The sort column is the clamped left edge of the selection.
                int col = min;
                // Row indices of the selection, ordered by the chosen column
                Iterable visual = ld.o_2.J1(new kotlin.ranges.IntRange(lo, hi), new CellFlow(6, new PageContent(sheetOutcome, col, ascending)));
                int capacity = ld.p_2.y0(visual, 10);
                // Filled in the order of visual, so destination lists rows in sorted order rather
                // than sheet order.
                ArrayList destination = new ArrayList<>(capacity);
                for (Number rowIndex : (Iterable<Number>) visual) {
                    int row = rowIndex.intValue();
                    // Each row index is mapped through sourceRow and then increased by one; for
                    // example, a row whose sourceRow is 7 is stored as 8.
                    destination.add(Integer.valueOf(sheetOutcome.sourceRow(row) + 1));
                }
                // The row list, the sheet target, the callbacks, files, session and gate go into a
                // DocumentLoadCoroutine, which is passed with the captured coroutine scope to
                // ke.a0_2.w.
                ke.a0_2.w((kotlinx.coroutines.CoroutineScope) this.thirdCapture, null, null, new DocumentLoadCoroutine(this.context, (kotlin.jvm.functions.Function1) this.fourthCapture, (kotlin.jvm.functions.Function1) this.fifthCapture, namePrefix, destination, this.flag, (File) this.sixthCapture, (File) this.seventhCapture, this.fourthState, this.fifthState, this.firstState, (DocumentSession) this.eighthCapture, (androidx.compose.runtime.MutableIntState) this.ninthCapture, this.secondState, (androidx.compose.runtime.MutableIntState) this.tenthCapture, (MutexGuard) this.eleventhCapture, this.sixthState, null), 3);
                return kd.o_2.a;
        }
    }
}
