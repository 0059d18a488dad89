/*
 * Builds one no-argument callback for two actions over a table or workbook, chosen by `stage`.
 * Stage 0 exports table rows as CSV: it refuses while another export runs or when a cell is
 * oversized or matches the "[BLOB" test, and warns when the rows are fewer than the table's row
 * count. Depending on query, sort and loaded-table state, stage 0 either exports the visible rows
 * at once or starts ExportCsvCoroutine under a guard flag. Stage 1 checks four save-block reasons
 * in a fixed order and either shows the message for the first that applies or starts
 * PageLoadCoroutine2. Every message replaces the toast held in ToastHelper.currentToast, which is
 * cancelled first so only the newest one is shown.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import app.document2.ActionCatalog2;
import app.document2.ByteChunkBuffer;
import app.document2.DbSort;
import app.document2.EditorReplayBase;
import app.document2.LicenseTier;
import app.document2.MediaUtils;
import app.document2.TableData;
import app.document2.TargetPlatform;
import app.media4.ToastHelper;
import np.NPFog;
import app.viewer3.RecorderHandle;
import app.viewer3.SafExportRequest;
import app.viewer3.SuspendLoader;

/**
 * Fields are shared by both stages with different meanings. For example, `tableInfo` holds
 * TableData in stage 0 and the save callback in stage 1, so each value has to be read through the
 * constructor that matches `stage`.
 */
public final class ExportCsvContinuation extends le.i_2 implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects the CSV export branch; 1, set only by the second constructor, selects the
     * recalculation branch in the default case.
     */
    public final int stage;
    /**
     * In stage 0 this is read at construction: when true, the export is refused with a message. In
     * stage 1 it is only passed on to PageLoadCoroutine2.
     */
    public final boolean exportRunning;
    public final Context context;
    public final Object exportSink;
    public final String sheetName;
    public final Object tableInfo;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Object rows;
    public final androidx.compose.runtime.MutableState resourcesState;
    public final androidx.compose.runtime.MutableState statusState;
    public final androidx.compose.runtime.MutableState resourcesRef;
    public final androidx.compose.runtime.MutableState exportRunningState;
    /**
     * Stage 0 uses this state as a guard. It is set to true before ExportCsvCoroutine starts, and
     * a second start is skipped while it is still true.
     */
    public final androidx.compose.runtime.MutableState guardState;
    public final Object editState;
    public final androidx.compose.runtime.MutableState cellState;
    public final Object mutex;
    public final Object pendingState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap tableData;
    public final Object snapshotHistory;
    public final File file;
    public final Object draftBase;

    public ExportCsvContinuation(boolean exportRunning, Context context, RecorderHandle recorderHandle, String sheetName, TableData tableData, kotlinx.coroutines.CoroutineScope scope, List rows, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState queryState, androidx.compose.runtime.MutableState sortState, androidx.compose.runtime.MutableState loadedTableState, androidx.compose.runtime.MutableState exportingState, SuspendLoader suspendLoader, androidx.compose.runtime.MutableState cellState, kotlinx.coroutines.sync.Mutex mutex, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.snapshots.SnapshotStateMap edits, androidx.compose.runtime.MutableState snapshotState, File file, EditorReplayBase editorReplayBase) {
        // The name and signature passed to the superclass describe the function this callback
        // stands for; `invoke` below does not read them.
        super(0, le.j_2.class, "exportVisibleCsv", "DbBody$lambda$131$exportVisibleCsv(ZLandroid/content/Context;Lcom/cynevex/universalfileopener/ui/screens/viewer/PendingSafExportController;Ljava/lang/String;Lcom/cynevex/universalfileopener/viewer/TableData;Lkotlinx/coroutines/CoroutineScope;Ljava/util/List;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/ProCommitGuard;Landroidx/compose/runtime/State;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/MutableState;Ljava/io/File;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;)V", 0);
        this.stage = 0;
        this.exportRunning = exportRunning;
        this.context = context;
        this.exportSink = recorderHandle;
        this.sheetName = sheetName;
        this.tableInfo = tableData;
        this.scope = scope;
        this.rows = rows;
        this.resourcesState = resourcesState;
        this.statusState = queryState;
        this.resourcesRef = sortState;
        this.exportRunningState = loadedTableState;
        this.guardState = exportingState;
        this.editState = suspendLoader;
        this.cellState = cellState;
        this.mutex = mutex;
        this.pendingState = pendingState;
        this.tableData = edits;
        this.snapshotHistory = snapshotState;
        this.file = file;
        this.draftBase = editorReplayBase;
    }

    public ExportCsvContinuation(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState cellEditorState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.snapshots.SnapshotStateMap edits, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, Context context, androidx.compose.runtime.MutableState resourcesState, kotlin.jvm.functions.Function1 onSaved, kotlin.jvm.functions.Function1 onError, boolean exportRunning, File file, File targetFile, androidx.compose.runtime.MutableState workbookState, androidx.compose.runtime.MutableState recalculatingState, ByteChunkBuffer history, androidx.compose.runtime.MutableState cellState, androidx.compose.runtime.MutableIntState firstIndex, androidx.compose.runtime.MutableIntState secondIndex, DraftReplay gate, String sheetName) {
        // Stage 1 stores the two index states in `editState` and `mutex`, and the target file in
        // `pendingState`. These slot names come from stage 0 and do not describe what stage 1
        // keeps there.
        super(0, le.j_2.class, "recalculateFormulas", "XlsxViewer$XlsxWorkbookContent$lambda$247$recalculateFormulas(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroid/content/Context;Landroidx/compose/runtime/State;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;ZLjava/io/File;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/SnapshotHistory;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/XlsxStructuralGate;Ljava/lang/String;)V", 0);
        this.stage = 1;
        this.scope = scope;
        this.resourcesState = cellEditorState;
        this.statusState = busyState;
        this.tableData = edits;
        this.exportSink = pendingEdits;
        this.context = context;
        this.resourcesRef = resourcesState;
        this.tableInfo = onSaved;
        this.rows = onError;
        this.exportRunning = exportRunning;
        this.file = file;
        this.pendingState = targetFile;
        this.exportRunningState = workbookState;
        this.guardState = recalculatingState;
        this.snapshotHistory = history;
        this.cellState = cellState;
        this.editState = firstIndex;
        this.mutex = secondIndex;
        this.draftBase = gate;
        this.sheetName = sheetName;
    }

    @Override
    public final Object invoke() {
        Toast toast;
        switch (this.stage) {
            case 0: {
                TableData table = (TableData) this.tableInfo;
                int rowCount = table.rowCount;
                // A running export wins over every other check: only the short "already running"
                // message is shown and nothing is exported.
                if (this.exportRunning) {
                    String string = n2.a_2.j((Resources) this.resourcesState.getValue(), R.string.sqlite_msg_another_export_is_already_running, "getString(...)", this.context, "context");
                    Reference currentToast = ToastHelper.currentToast;
                    if (currentToast != null && (toast = (Toast) currentToast.get()) != null) {
                        toast.cancel();
                    }
                    Toast runningToast = Toast.makeText(this.context.getApplicationContext(), string, 0);
                    ToastHelper.currentToast = new WeakReference<>(runningToast);
                    runningToast.show();
                } else if (!te.n_2.P0((String) this.statusState.getValue()) || ((DbSort) this.resourcesRef.getValue()) != null || ((TableData) this.exportRunningState.getValue()) != null) {
                    List list = (List) this.rows;
                    androidx.compose.runtime.MutableState resourcesState = this.resourcesState;
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            for (String cell : (List<String>) it.next()) {
                                // A single oversized cell, or one matching the "[BLOB" test,
                                // refuses the whole export with a long message. The method returns
                                // before any CSV text is built or a request is prepared.
                                if (MediaUtils.isOversizedCell(cell) || te.u_2.p0(cell, "[BLOB", false)) {
                                    String refused = n2.a_2.j((Resources) resourcesState.getValue(), R.string.sqlite_export_display_refused, "getString(...)", this.context, "context");
                                    Reference refusedPrevious = ToastHelper.currentToast;
                                    if (refusedPrevious != null && (toast = (Toast) refusedPrevious.get()) != null) {
                                        toast.cancel();
                                    }
                                    Toast refusedToast = Toast.makeText(this.context.getApplicationContext(), refused, 1);
                                    ToastHelper.currentToast = new WeakReference<>(refusedToast);
                                    refusedToast.show();
                                    return ud.o_2.a;
                                }
                            }
                        }
                    }
                    // The rows count as partial when there are fewer of them than the table's row
                    // count. For example, 200 of 1000 rows shows a message formatted with 200 and
                    // 1000, and the file name is marked partial.
                    boolean partial = list.size() < rowCount;
                    Context context = this.context;
                    if (partial) {
                        String partialMessage = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453904), new Object[]{Integer.valueOf(list.size()), Integer.valueOf(rowCount)});
                        le.k_2.f(partialMessage, "getString(...)");
                        le.k_2.g(context, "context");
                        Reference partialPrevious = ToastHelper.currentToast;
                        if (partialPrevious != null && (toast = (Toast) partialPrevious.get()) != null) {
                            toast.cancel();
                        }
                        Toast partialToast = Toast.makeText(context.getApplicationContext(), partialMessage, 0);
                        ToastHelper.currentToast = new WeakReference<>(partialToast);
                        partialToast.show();
                    }
                    List columns = table.columns;
                    le.k_2.g(columns, "columns");
                    // The CSV text is built from the columns and the rows with "\n" as the
                    // separator, with a MultiLambda3 made from the same columns.
                    String csvText = vd.o_2.A0(vd.o_2.S0(o7.s_2.w(columns), list), "\n", null, null, new MultiLambda3(columns, 23), 30);
                    String fileName = MediaUtils.csvExportName(table.name, partial);
                    ActionDispatcher6 csvWriter = new ActionDispatcher6(csvText, 0);
                    RecorderHandle recorderHandle = (RecorderHandle) this.exportSink;
                    // Without a recorder handle the CSV text is built but never written, and no
                    // message says so.
                    if (recorderHandle != null) {
                        String title = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132455629));
                        le.k_2.f(title, "getString(...)");
                        String description = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453353));
                        le.k_2.f(description, "getString(...)");
                        Object actions = ActionCatalog2.actionsByKey;
                        // The license tier for the "sqlite.exportcsv" action on AndroidApp is
                        // attached to the export request.
                        LicenseTier licenseTier = ActionCatalog2.tierOf("sqlite.exportcsv", TargetPlatform.AndroidApp);
                        // The request carries the ".csv" extension, the "text/csv" type, the file
                        // name, title, description and tier. csvWriter holds the already-built
                        // text to write.
                        recorderHandle.prepareRequest(new SafExportRequest(".csv", "text/csv", fileName, title, null, description, null, null, null, null, licenseTier, 976), csvWriter);
                    }
                } else {
                    RecorderHandle recorderHandle = (RecorderHandle) this.exportSink;
                    // The coroutine path runs only with a recorder that has no pending request and
                    // only while the guard is false. Otherwise the call returns without any
                    // message.
                    if (recorderHandle != null && !recorderHandle.isPending()) {
                        androidx.compose.runtime.MutableState guardState = this.guardState;
                        if (!(Boolean) guardState.getValue()) {
                            String tableName = table.name;
                            // The guard is set before the launch, so a repeated call during the
                            // export finds it true and starts nothing. The same guard state is
                            // passed into the coroutine.
                            guardState.setValue(Boolean.TRUE);
                            we.z_2.w(this.scope, null, null, new ExportCsvCoroutine((SuspendLoader) this.editState, this.cellState, this.sheetName, (kotlinx.coroutines.sync.Mutex) this.mutex, recorderHandle, tableName, this.context, this.resourcesState, (androidx.compose.runtime.MutableState) this.pendingState, this.tableData, (androidx.compose.runtime.MutableState) this.snapshotHistory, this.file, (EditorReplayBase) this.draftBase, guardState, null), 3);
                        }
                    }
                }
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.exportSink;
                kotlin.jvm.functions.Function1 onSaved = (kotlin.jvm.functions.Function1) this.tableInfo;
                kotlin.jvm.functions.Function1 onError = (kotlin.jvm.functions.Function1) this.rows;
                File targetFile = (File) this.pendingState;
                ByteChunkBuffer history = (ByteChunkBuffer) this.snapshotHistory;
                androidx.compose.runtime.MutableIntState firstIndex = (androidx.compose.runtime.MutableIntState) this.editState;
                androidx.compose.runtime.MutableIntState secondIndex = (androidx.compose.runtime.MutableIntState) this.mutex;
                DraftReplay gate = (DraftReplay) this.draftBase;
                // Save-block reasons are tested in priority order: open cell editor, then busy,
                // then buffered edits, then admitted. With the editor closed and busy true, Busy
                // is chosen even when edits are pending.
                int editorOpen = this.resourcesState.getValue() != null ? 1 : 0;
                boolean busy = (Boolean) this.statusState.getValue();
                boolean hasPendingChanges = ExportPaths.hasPendingChanges(this.tableData, pendingEdits);
                Number messageRes = (editorOpen != 0 ? SaveBlockReason.CellEditorOpen : busy ? SaveBlockReason.Busy : hasPendingChanges ? SaveBlockReason.BufferedEdits : SaveBlockReason.Admitted).messageRes;
                Context context = this.context;
                androidx.compose.runtime.MutableState resourcesRef = this.resourcesRef;
                // A non-null messageRes stops the recalculation and shows that reason's message.
                // Only a null messageRes lets PageLoadCoroutine2 start.
                if (messageRes != null) {
                    String blockedMessage = n2.a_2.j((Resources) resourcesRef.getValue(), messageRes.intValue(), "getString(...)", context, "context");
                    Reference blockedPrevious = ToastHelper.currentToast;
                    if (blockedPrevious != null && (toast = (Toast) blockedPrevious.get()) != null) {
                        toast.cancel();
                    }
                    Toast blockedToast = Toast.makeText(context.getApplicationContext(), blockedMessage, 0);
                    ToastHelper.currentToast = new WeakReference<>(blockedToast);
                    blockedToast.show();
                } else {
                    // The coroutine receives the save and error callbacks, both files, the
                    // workbook and recalculating states, the history, the two index states, the
                    // gate and the sheet name.
                    PageLoadCoroutine2 pageLoadCoroutine = new PageLoadCoroutine2(context, onSaved, onError, this.exportRunning, this.file, targetFile, this.exportRunningState, this.guardState, resourcesRef, history, this.cellState, firstIndex, secondIndex, gate, this.sheetName, this.resourcesState, null);
                    // Unlike stage 0's launch, this one is given the UNDISPATCHED start option.
                    we.z_2.w(this.scope, null, we.y_2.UNDISPATCHED, pageLoadCoroutine, 1);
                }
                return ud.o_2.a;
            }
        }
    }
}
