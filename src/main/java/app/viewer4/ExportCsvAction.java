/*
 * Handles a request to export the current database table to CSV, as a no-argument function object
 * whose invoke makes every decision. If an export was already running when the object was built,
 * it only shows a toast. With filterBlank set and no sort selection or pending table, it launches
 * an ExportCsvTask for the whole table, guarded by a shared in-progress flag and the controller's
 * busy state. Otherwise it exports only the rows passed in: it refuses if any cell fails the
 * display-only or "[BLOB" checks, builds the CSV text in memory, warns when fewer rows than the
 * table holds are included, and hands a SafExportRequest and a writer to the controller.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

import np.NPFog;

import app.document3.AppPlatform;
import app.document3.DbSort;
import app.document2.EditorReplayBase;
import codec.FeatureId;
import codec.Features;
import app.document3.FormatUtils;
import app.document3.TableData;
import common.RowTransform;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;
import app.opener.StringHelper;
import screens.PendingSafExportController;
import screens.ProCommitGuard;
import app.viewer3.SafExportRequest;
import app.encoding.ToastHelper;

/**
 * All inputs are captured as fields at construction, so a plain value such as exportRunning is a
 * snapshot, while the MutableState fields are read live when invoke runs.
 */
public final class ExportCsvAction extends FunctionReferenceImpl implements Function0 {
    /**
     * When true, invoke does nothing but show a toast.
     */
    public final boolean exportRunning;
    public final Context context;
    public final PendingSafExportController safExportController;
    public final String tableName;
    public final TableData tableData;
    public final CoroutineScope coroutineScope;
    public final List rows;
    public final MutableState resources;
    public final MutableState fileNameState;
    public final MutableState selectionState;
    public final MutableState pendingState;
    /**
     * Shared flag that keeps a second whole-table export from launching while this one is set up.
     */
    public final MutableState exportInProgressState;
    public final ProCommitGuard proCommitGuard;
    public final MutableState draftState;
    public final Mutex draftReplayBase;
    public final MutableState exportStatusState;
    public final SnapshotStateMap snapshotMap;
    public final MutableState dismissState;
    public final File outputFile;
    public final EditorReplayBase draftReplay;

    public ExportCsvAction(boolean exportRunning, Context context, PendingSafExportController safExportController, String tableName, TableData tableData, CoroutineScope coroutineScope,
                      List rows, MutableState resources, MutableState fileNameState, MutableState selectionState, MutableState pendingState, MutableState exportInProgressState, ProCommitGuard proCommitGuard,
                      MutableState draftState, Mutex draftReplayBase, MutableState exportStatusState, SnapshotStateMap snapshotMap, MutableState dismissState, File outputFile, EditorReplayBase draftReplay) {
        // Arity 0 matches Function0, and the two strings are the reference's name and signature
        // metadata.
        super(0, ae.k_2.class, "exportVisibleCsv",
                "DbBody$lambda$128$exportVisibleCsv(ZLandroid/content/Context;Lcom/cynevex/universalfileopener/ui/screens/viewer/PendingSafExportController;Ljava/lang/String;Lcom/cynevex/universalfileopener/viewer/TableData;Lkotlinx/coroutines/CoroutineScope;Ljava/util/List;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/ProCommitGuard;Landroidx/compose/runtime/State;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/MutableState;Ljava/io/File;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;)V",
                0);
        this.exportRunning = exportRunning;
        this.context = context;
        this.safExportController = safExportController;
        this.tableName = tableName;
        this.tableData = tableData;
        this.coroutineScope = coroutineScope;
        this.rows = rows;
        this.resources = resources;
        this.fileNameState = fileNameState;
        this.selectionState = selectionState;
        this.pendingState = pendingState;
        this.exportInProgressState = exportInProgressState;
        this.proCommitGuard = proCommitGuard;
        this.draftState = draftState;
        this.draftReplayBase = draftReplayBase;
        this.exportStatusState = exportStatusState;
        this.snapshotMap = snapshotMap;
        this.dismissState = dismissState;
        this.outputFile = outputFile;
        this.draftReplay = draftReplay;
    }

    @Override
    public final Object invoke() {
        TableData tableData = this.tableData;
        // The table's full row count, compared later with the number of visible rows to decide
        // whether the export is truncated.
        int sqliteVisibleExport = tableData.rowCount;
        boolean exportRunning = this.exportRunning;
        Context context = this.context;
        MutableState resources = this.resources;
        if (exportRunning) {
            String message = StringHelper.getResourceString((Resources) resources.getValue(), R.string.sqlite_msg_another_export_is_already_running,
                    "getString(...)", context, "context");
            // Cancels the previous toast if it still exists, so only the newest message shows; the
            // weak reference lets a finished toast be collected.
            Reference previousToast = ToastHelper.lastToast;
            if (previousToast != null) {
                Toast toast = (Toast) previousToast.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
            ToastHelper.lastToast = new WeakReference<>(toast);
            toast.show();
        } else {
            // Only filterBlank true together with a null sort selection and a null pending table
            // selects the whole-table path; any other combination exports the visible rows.
            boolean filterBlank = ie.m_2.q1((String) fileNameState.getValue());
            PendingSafExportController controller = this.safExportController;
            if (filterBlank && (DbSort) selectionState.getValue() == null && (TableData) pendingState.getValue() == null) {
                // Plain table view: export the whole table in the background.
                if (controller != null && !controller.isBusy()) {
                    MutableState exportInProgressState = this.exportInProgressState;
                    if (!(Boolean) exportInProgressState.getValue()) {
                        String name = tableData.name;
                        // Set before the task is handed off, so a repeated invoke sees true and
                        // skips starting another task.
                        exportInProgressState.setValue(Boolean.TRUE);
                        ProCommitGuard proCommitGuard = this.proCommitGuard;
                        MutableState draftState = this.draftState;
                        String tableName = this.tableName;
                        Mutex draftReplayBase = this.draftReplayBase;
                        MutableState exportStatusState = this.exportStatusState;
                        SnapshotStateMap snapshotMap = this.snapshotMap;
                        MutableState dismissState = this.dismissState;
                        File outputFile = this.outputFile;
                        EditorReplayBase draftReplay = this.draftReplay;
                        // The task receives the shared in-progress flag and the status, dismiss
                        // and draft state alongside the guard and mutex.
                        ExportCsvTask exportTask = new ExportCsvTask(proCommitGuard, draftState, tableName, draftReplayBase, controller, name, context, resources, exportStatusState, snapshotMap, dismissState, outputFile, draftReplay, exportInProgressState, null);
                        // The returned value is not kept, so nothing in this class can cancel the
                        // task.
                        ke.a0_2.w(coroutineScope, null, null, exportTask, 3);
                    }
                }
            } else {
                // Filtered or sorted view: export only the rows currently shown.
                List relevantRows = rows;
                boolean empty = relevantRows.isEmpty();
                // Starts true and is cleared only when the visible rows cover the full row count.
                boolean sqliteRowsTruncated = true;
                if (!empty) {
                    // Every cell is scanned before anything is built, so one refused cell in any
                    // row stops the whole export; empty rows are skipped.
                    for (List row : (List<List>) relevantRows) {
                        if (row != null && row.isEmpty()) {
                            continue;
                        }
                        for (String cell : (List<String>) row) {
                            if (!FormatUtils.isDisplayOnlyValue(cell) && !ie.t_2.R0(cell, "[BLOB", false)) {
                                continue;
                            }
                            String refusedMessage = StringHelper.getResourceString((Resources) resources.getValue(), R.string.sqlite_export_display_refused,
                                    "getString(...)", context, "context");
                            Reference previousToast = ToastHelper.lastToast;
                            if (previousToast != null) {
                                Toast toast = (Toast) previousToast.get();
                                if (toast != null) {
                                    toast.cancel();
                                }
                            }
                            // Duration 1 is Toast.LENGTH_LONG, and the return right after means no
                            // CSV, file name or request is produced.
                            Toast toast = Toast.makeText(context.getApplicationContext(), refusedMessage, 1);
                            ToastHelper.lastToast = new WeakReference<>(toast);
                            toast.show();
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Example: with rowCount 500 and 200 visible rows the flag stays true and the
                // toast gets 200 and 500; 500 or more rows clears it, as do zero rows when
                // rowCount is 0.
                if (relevantRows.size() >= sqliteVisibleExport) {
                    sqliteRowsTruncated = false;
                }
                List columns = tableData.columns;
                // The CSV text is built entirely in memory from the column list and the visible
                // rows, with "\n" passed as the separator and a RowTransform built on the same
                // columns.
                String csv = ld.o_2.h1(ld.o_2.A1(w7.u_2.c0(columns), relevantRows), "\n", null, null, new RowTransform(columns, 22), 30);
                if (sqliteRowsTruncated) {
                    Resources res = (Resources) resources.getValue();
                    // Format arguments are the visible count first, then the full row count.
                    Object[] formatArgs = {relevantRows.size(), sqliteVisibleExport};
                    String truncatedMessage = res.getString(NPFog.d(2143490291), formatArgs);
                    Reference previousToast = ToastHelper.lastToast;
                    if (previousToast != null) {
                        Toast toast = (Toast) previousToast.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(context.getApplicationContext(), truncatedMessage, 0);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                }
                // The file name is derived from the table name and the truncated flag.
                String fileName = FormatUtils.exportFileName(tableData.name, sqliteRowsTruncated);
                // The writer wraps the finished CSV string; it is built even when the controller
                // is null and is then unused.
                SheetEditAction csvWriter = new SheetEditAction(csv, 20);
                // Without a controller this branch still shows the truncation toast but requests
                // no file.
                if (controller != null) {
                    String title = ((Resources) resources.getValue()).getString(NPFog.d(2143488746));
                    String subtitle = ((Resources) resources.getValue()).getString(NPFog.d(2143493157));
                    // Feature id for this export on the Android app platform, carried inside the
                    // request.
                    FeatureId tier = Features.id("sqlite.exportcsv", AppPlatform.AndroidApp);
                    // Requests a ".csv" file with MIME type text/csv under the derived name; the
                    // controller receives the writer alongside it.
                    controller.prepareRequest(new SafExportRequest(".csv", "text/csv", fileName, title, null, subtitle, null, null, null, null, tier, 976),
                            csvWriter);
                }
            }
        }
        // Every path that is not refused ends here with Unit, as the Function0 contract needs.
        return Unit.INSTANCE;
    }
}
