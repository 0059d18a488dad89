/*
 * Gates and applies spreadsheet-style edits to the table shown in a database viewer, and copies or
 * processes the selected range. Every action first checks attach, writable, busy, loading, backup
 * and open-editor state held in Compose state objects, and shows a short toast when it must
 * refuse. Single-cell commits stage a value in the shared pending-edits map keyed by table name,
 * row id and column, push a history record and bump the edit revision. They also replace the
 * visible rows with an updated copy. Range edits, range jobs and save jobs are built from the
 * current selection and handed to paste or job-launch helpers.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.document3.DbSelection;
import app.document3.DbSnapshot;
import app.document3.DbSort;
import app.document3.DocumentSource;
import app.document3.FormatUtils;
import app.document3.SelectionAxis;
import app.document3.TableData;
import app.encoding.ToastHelper;
import kotlin.jvm.functions.Function1;
import app.holder.SwitchHolder;
import app.opener.StringHelper;
import app.ui.DocumentCoroutine;
import app.util.ResultUtils;
import app.viewer3.ToastAction;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Has no fields; each action gets the Compose state it reads and writes as parameters, so callers
 * must pass the same state objects to every action for the checks to agree.
 */
public abstract class CellEditActions {
    /** Builds the cell list for the selected rectangle and applies it as one edit. */
    public static final void beginRangeEdit(TableData table, boolean attached, boolean writableReady, Context context, androidx.compose.runtime.MutableState selection, SnapshotStateMap pendingEdits, BoundedCache cellHistory, Function1 pushHistory, androidx.compose.runtime.MutableState busy, androidx.compose.runtime.MutableState loadingDocument, androidx.compose.runtime.MutableState activeBackup, androidx.compose.runtime.MutableState resources, androidx.compose.runtime.MutableState pendingSelection, androidx.compose.runtime.MutableState confirmingWhole, androidx.compose.runtime.MutableIntState completedWholeTableActions, androidx.compose.runtime.MutableIntState editRevision) {
        // The shared gate refuses while a job, a load or a backup is active, or while a
        // single-cell editor is open; a refusal has already shown its toast.
        if (!checkEditAllowed(attached, writableReady, context, busy, loadingDocument, activeBackup, resources, pendingSelection)) {
            return;
        }
        DbSelection current = (DbSelection) selection.getValue();
        if (current == null) {
            return;
        }
        List columns = table.columns;
        List rows = table.rows;
        SelectionAxis axis = current.axis;
        kotlin.ranges.IntRange rowRange;
        // A Column selection spans every loaded row and a Row selection spans every column, so a
        // whole-column pick over 600 rows with one column becomes a 600 by 1 rectangle.
        if (axis == SelectionAxis.Column) {
            rowRange = ResultUtils.indicesOf(rows);
        } else {
            rowRange = new kotlin.ranges.IntRange(current.startRow(), current.endRow());
        }
        int lastRow = rowRange.getLast();
        int firstRow = rowRange.getFirst();
        kotlin.ranges.IntRange colRange;
        // Any axis other than Row keeps the selection's own column bounds, and any axis other than
        // Column keeps its own row bounds.
        if (axis == SelectionAxis.Row) {
            colRange = ResultUtils.indicesOf(columns);
        } else {
            colRange = new kotlin.ranges.IntRange(current.startCol(), current.endCol());
        }
        int lastCol = colRange.getLast();
        int firstCol = colRange.getFirst();
        ViewerEvent result;
        // The rectangle must be non-empty and lie wholly inside the loaded rows and columns; for
        // example, a selection ending at row 50 when only 40 rows are loaded is rejected as
        // OutsideWindow.
        if (!rowRange.isEmpty() && !colRange.isEmpty() && firstRow >= 0 && lastRow < rows.size() && firstCol >= 0 && lastCol < columns.size()) {
            // Larger rectangles are refused instead of being staged cell by cell.
            if (((long) lastCol - firstCol + 1L) * ((long) lastRow - firstRow + 1L) > 512L) {
                // The area is computed in long so a huge span cannot overflow int; rows 0 to 99 by
                // columns 0 to 5 give 100 times 6, or 600, which exceeds 512 and is rejected,
                // while 20 by 10 gives 200 and proceeds.
                result = new RangeRejected(RangeRejectReason.TooLarge);
            } else {
                // Candidates are collected row by row, left to right within each row, so their
                // order matches the rectangle read in rows.
                ArrayList candidates = new ArrayList<>();
                Iterator rowIterator = rowRange.iterator();
                while (((kotlin.ranges.IntProgressionIterator) rowIterator).hasNext()) {
                    int rowIndex = ((kotlin.collections.IntIterator) rowIterator).nextInt();
                    ArrayList rowCandidates = new ArrayList<>(ld.p_2.y0(colRange, 10));
                    Iterator colIterator = colRange.iterator();
                    while (((kotlin.ranges.IntProgressionIterator) colIterator).hasNext()) {
                        int colIndex = ((kotlin.collections.IntIterator) colIterator).nextInt();
                        // Every candidate pairs the row and column index with the same empty text.
                        rowCandidates.add(new kotlin.Triple(Integer.valueOf(rowIndex), Integer.valueOf(colIndex), ""));
                    }
                    ld.t_2.C0(candidates, rowCandidates);
                }
                // The candidate list is checked against the table, and that check decides the
                // event passed on, rather than the edit being applied here.
                result = DocumentViewerKt.validateCells(table, candidates);
            }
        } else {
            // The rejection event is still passed on below, so the paste step receives the refusal
            // instead of this method returning early.
            result = new RangeRejected(RangeRejectReason.OutsideWindow);
        }
        // Accepted and rejected results both go through the same paste path with the final flag
        // set to true.
        pasteClipboard(context, table, attached, writableReady, pendingEdits, cellHistory, pushHistory, resources, busy, activeBackup, pendingSelection, confirmingWhole, completedWholeTableActions, editRevision, selection, result, true);
    }

    /**
     * Returns true only when editing may start; it stays silent when the table is not attached or
     * not writable, and shows a toast for every other refusal.
     */
    public static final boolean checkEditAllowed(boolean attached, boolean writableReady, Context context, androidx.compose.runtime.MutableState busy, androidx.compose.runtime.MutableState loadingDocument, androidx.compose.runtime.MutableState activeBackup, androidx.compose.runtime.MutableState resources, androidx.compose.runtime.MutableState pendingSelection) {
        if (!attached || !writableReady) return false;
        // A busy flag, a document still loading or an active backup file each count as an
        // operation in progress.
        if ((Boolean) busy.getValue() || readIsLoading(loadingDocument) || ((File) activeBackup.getValue()) != null) {
            String message = StringHelper.getResourceString((Resources) resources.getValue(),
                    R.string.sqlite_msg_wait_for_the_current_database_operation, "getString(...)", context, "context");
            // Any toast still referenced is cancelled before the new one is shown, so repeated
            // refusals replace rather than stack; the weak reference lets a dismissed toast be
            // collected.
            Reference reference = ToastHelper.lastToast;
            if (reference != null) {
                Toast toast = (Toast) reference.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            // Duration 0 is Toast.LENGTH_SHORT; the application context is used so the toast does
            // not hold the caller's context.
            Toast toast2 = Toast.makeText(context.getApplicationContext(), message, 0);
            ToastHelper.lastToast = new WeakReference<>(toast2);
            toast2.show();
            return false;
        }
        // A non-null pending selection means a single-cell editor is open, and range actions are
        // refused until it is saved or discarded.
        if (pendingSelection.getValue() != null) {
            String message2 = StringHelper.getResourceString((Resources) resources.getValue(),
                    R.string.sqlite_msg_save_or_discard_your_edits_first, "getString(...)", context, "context");
            Reference reference2 = ToastHelper.lastToast;
            if (reference2 != null) {
                Toast toast3 = (Toast) reference2.get();
                if (toast3 != null) {
                    toast3.cancel();
                }
            }
            Toast toast4 = Toast.makeText(context.getApplicationContext(), message2, 0);
            ToastHelper.lastToast = new WeakReference<>(toast4);
            toast4.show();
            return false;
        }
        return true;
    }

    /** Stages cell overrides while preserving original values needed for undo. */
    public static final boolean commitCellEdit(boolean attached, boolean writableReady, Context context, TableData table, SnapshotStateMap pendingEdits, BoundedCache cellHistory, androidx.compose.runtime.MutableState activeBackup, androidx.compose.runtime.MutableState busy, androidx.compose.runtime.MutableState resources, androidx.compose.runtime.MutableState tables, androidx.compose.runtime.MutableIntState selectedTable, androidx.compose.runtime.MutableIntState editRevision, int row, int col, String nextStoredText) {
        // Unlike the range gate, these refusals and a busy state are the only checks here; a
        // loading document does not block a commit.
        if (!attached || !writableReady || ((File) activeBackup.getValue()) != null) {
            return false;
        }
        if ((Boolean) busy.getValue()) {
            String message = StringHelper.getResourceString((Resources) resources.getValue(),
                    R.string.sqlite_msg_wait_for_the_current_database_operation, "getString(...)", context, "context");
            Reference reference = ToastHelper.lastToast;
            if (reference != null) {
                Toast toast = (Toast) reference.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            Toast toast2 = Toast.makeText(context.getApplicationContext(), message, 0);
            ToastHelper.lastToast = new WeakReference<>(toast2);
            toast2.show();
            return false;
        }
        // Maps the visible row and column to the row id and column name; a null result means the
        // cell has no addressable row key and nothing is staged.
        kotlin.Pair cell = BooleanUtils.findRowKey(table, row, col);
        if (cell == null) {
            return false;
        }
        long rowId = ((Number) cell.getFirst()).longValue();
        String column = (String) cell.getSecond();
        List storageClasses = table.storageClasses;
        List rowClasses;
        Integer storageClass;
        int outcomingStorageClass;
        // The storage class comes from the per-cell table when row and column are both present
        // there, and falls back to 3 otherwise.
        if (storageClasses != null && (rowClasses = (List) ld.o_2.c1(row, storageClasses)) != null
                && (storageClass = (Integer) ld.o_2.c1(col, rowClasses)) != null) {
            outcomingStorageClass = storageClass;
        } else {
            outcomingStorageClass = 3;
        }
        // Edits are keyed by table name, row id and column, so a second edit of the same cell
        // replaces the earlier staged value instead of adding an entry.
        kotlin.Triple key = new kotlin.Triple(table.name, rowId, column);
        // At most 1024 distinct cells can be staged; re-editing a cell already in the map is still
        // allowed at the limit, and the refusal uses a long toast (duration 1).
        if (!pendingEdits.containsKey(key) && pendingEdits.size() >= 1024) {
            String message = StringHelper.getResourceString((Resources) resources.getValue(),
                    R.string.sqlite_edit_batch_limit, "getString(...)", context, "context");
            Reference reference = ToastHelper.lastToast;
            if (reference != null) {
                Toast toast = (Toast) reference.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            Toast toast2 = Toast.makeText(context.getApplicationContext(), message, 1);
            ToastHelper.lastToast = new WeakReference<>(toast2);
            toast2.show();
            return false;
        }
        // The staged value keeps the raw text and storage class, while the displayed text is
        // encoded separately below.
        SqliteEditValue next = new SqliteEditValue(nextStoredText, outcomingStorageClass);
        String newStored;
        // A null edit text, or an encoding that yields null, is displayed as the null-cell marker.
        if (nextStoredText == null || (newStored = FormatUtils.encodeBlobOrTextMarker(nextStoredText)) == null) {
            newStored = "\0NULL";
        }
        // The old displayed text is read from the currently selected table in the tables state,
        // not from the table argument, so both must refer to the same table.
        TableData selected = (TableData) ((List) tables.getValue()).get(selectedTable.getIntValue());
        List rows = selected.rows;
        List rowValues = (List) ld.o_2.c1(row, rows);
        if (rowValues != null) {
            String oldStored = (String) ld.o_2.c1(col, rowValues);
            if (oldStored != null) {
                SqliteEditValue previous = (SqliteEditValue) pendingEdits.get(key);
                // When this check passes, the earlier staged value, the new one and both displayed
                // texts go into history, and the revision counter is bumped before the pending map
                // changes.
                if (!ae.l_2.c(previous, next) || !oldStored.equals(newStored)) {
                    CellRecord originalValue = new CellRecord(table.name, rowId, column, previous, next, oldStored, newStored);
                    cellHistory.put(originalValue);
                    setIntState(editRevision, editRevision.getIntValue() + 1);
                    pendingEdits.put(key, next);
                    // The rows, the edited row and the tables list are each copied before the cell
                    // is set, so the tables state receives a new list value instead of a mutated
                    // one.
                    if (row >= 0 && row < rows.size()) {
                        ArrayList newRows = ld.o_2.X1(rows);
                        ArrayList newRow = ld.o_2.X1((Collection) newRows.get(row));
                        if (col >= 0 && col < newRow.size()) {
                            newRow.set(col, newStored);
                        }
                        newRows.set(row, newRow);
                        // Only the selected table's slot is swapped for a copy carrying the new
                        // rows; the other tables keep their instances.
                        ArrayList newTables = ld.o_2.X1((List) tables.getValue());
                        newTables.set(selectedTable.getIntValue(), TableData.copyWithRows(selected, newRows, 0, null, null, 2043));
                        tables.setValue(newTables);
                    }
                }
                // True is returned whenever the old cell text exists, even if the check above
                // staged nothing.
                return true;
            }
        }
        // A row or column outside the selected table's loaded rows leaves everything unchanged and
        // returns false.
        return false;
    }

    /** Copies the selected range to the clipboard. */
    public static final void copyCellValue(TableData table, SnapshotStateMap pendingEdits, Context context, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState resources) {
        // With no selection nothing is copied.
        DbSelection selection2 = (DbSelection) selection.getValue();
        if (selection2 == null) {
            return;
        }
        String cellRange = FormatUtils.formatCellRange(selection2, table);
        SwitchHolder editedTable = DocumentViewerKt.buildEditedTable(selection2, table, cellRange, pendingEdits.currentRecord().map);
        // The built view of the range, including staged edits, is stored in the shared active
        // scope only when the copy reports success.
        if (ComposeActions.copyWithConfirmResult(context, "Table", cellRange, R.string.msg_copied_label, formatRangeLabel(resources, selection2, table))) {
            ActionUtils.activeScope = editedTable;
        }
    }

    /** Opens the editor for one cell when it can be edited here. */
    public static final void beginCellEdit(Context context, TableData table, androidx.compose.runtime.MutableState activeBackup, androidx.compose.runtime.MutableState loadingDocument, androidx.compose.runtime.State resources, androidx.compose.runtime.MutableState pendingSelection, androidx.compose.runtime.MutableState editInitialText, int row, int col, String storedText) {
        // While a backup file is active the editor is not opened, and no toast is shown.
        if (((File) activeBackup.getValue()) != null) {
            return;
        }
        if (readIsLoading(loadingDocument)) {
            String message = StringHelper.getResourceString((Resources) resources.getValue(),
                    R.string.sqlite_msg_wait_for_the_current_database_operation, "getString(...)", context, "context");
            Reference reference = ToastHelper.lastToast;
            if (reference != null) {
                Toast toast = (Toast) reference.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            Toast toast2 = Toast.makeText(context.getApplicationContext(), message, 0);
            ToastHelper.lastToast = new WeakReference<>(toast2);
            toast2.show();
            return;
        }
        // Out-of-range indices give a null cell, which is treated as empty text.
        List list = (List) ld.o_2.c1(row, table.rows);
        String cellText = list != null ? (String) ld.o_2.c1(col, list) : null;
        String current = cellText == null ? "" : cellText;
        // Oversized cell text is refused with a toast before any other check.
        if (FormatUtils.isOversizedCell(current)) {
            String message = StringHelper.getResourceString((Resources) resources.getValue(),
                    R.string.sqlite_msg_this_cell_is_too_long_to_edit_here, "getString(...)", context, "context");
            Reference reference = ToastHelper.lastToast;
            if (reference != null) {
                Toast toast = (Toast) reference.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            Toast toast2 = Toast.makeText(context.getApplicationContext(), message, 0);
            ToastHelper.lastToast = new WeakReference<>(toast2);
            toast2.show();
            return;
        }
        // Cells matched against the "[BLOB" marker and the row-id alias column return silently
        // without opening an editor.
        if (ie.t_2.R0(current, "[BLOB", false) || (table.rowidAliasColumn != null && col == table.rowidAliasColumn.intValue())) {
            return;
        }
        List rowids = table.rowids;
        // Without row ids the range is empty, so no cell of such a table can open an editor.
        kotlin.ranges.IntProgression range = rowids != null ? ResultUtils.indicesOf(rowids) : kotlin.ranges.IntRange.Companion.getEMPTY();
        if (row <= range.getLast() && range.getFirst() <= row && col >= 0 && col < table.columns.size()) {
            // Setting the pending selection marks the editor as open, which later makes the range
            // gate refuse other edits until it is cleared.
            pendingSelection.setValue(new kotlin.Pair(Integer.valueOf(row), Integer.valueOf(col)));
            String initialText = storedText;
            if (initialText == null) {
                // Caller-supplied stored text wins; otherwise a null cell starts empty and any
                // other cell starts from its editable form.
                initialText = FormatUtils.isNullCell(current) ? "" : FormatUtils.toEditableText(current);
            }
            editInitialText.setValue(initialText);
        }
    }

    /** Launches the background job for the selected range. */
    public static final void launchSelectionJob(TableData table, DbSnapshot read, String fileName, int rowCount, int columnCount, JobSlot writeJob, kotlinx.coroutines.CoroutineScope scope, boolean attached, boolean writableReady, Context context, androidx.compose.runtime.MutableState busy, androidx.compose.runtime.MutableState loadingDocument, androidx.compose.runtime.MutableState activeBackup, androidx.compose.runtime.MutableState resources, androidx.compose.runtime.MutableState pendingSelection, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableIntState selectedTable, androidx.compose.runtime.MutableIntState editRevision, androidx.compose.runtime.MutableState lockSqlServer, androidx.compose.runtime.MutableState suggestedFileName, androidx.compose.runtime.MutableState exportTableName, androidx.compose.runtime.MutableState databaseFingerprint, androidx.compose.runtime.MutableState exportFilePath, androidx.compose.runtime.MutableState currentTableName, androidx.compose.runtime.MutableState schemaFingerprint, androidx.compose.runtime.MutableState schemaVersion, androidx.compose.runtime.MutableState progressPercent, androidx.compose.runtime.MutableState mergePreview, androidx.compose.runtime.MutableState autoHideJob, SnapshotStateMap pendingEdits, BoundedCache cellHistory, Function1 pushHistory) {
        DbSelection currentSelection;
        // A refused gate or a missing selection ends here without launching anything.
        if (!checkEditAllowed(attached, writableReady, context, busy, loadingDocument, activeBackup, resources, pendingSelection) || (currentSelection = (DbSelection) selection.getValue()) == null) {
            return;
        }
        // The table index, size pair, edit revision and lock flag are read once here, so the job
        // sees their values at launch time even if the state changes while it runs.
        int i = selectedTable.getIntValue();
        kotlin.Pair pair = new kotlin.Pair(Integer.valueOf(rowCount), Integer.valueOf(columnCount));
        int revisionSnapshot = editRevision.getIntValue();
        boolean booleanValue = (Boolean) lockSqlServer.getValue();
        // The job is given the state-check object, the work body, two flag actions on the loading
        // state, a result handler that can paste, and a toast action.
        writeJob.launch(scope, new ExportAvailability(suggestedFileName, exportTableName, read, databaseFingerprint, fileName, i, table, currentSelection, revisionSnapshot, booleanValue, exportFilePath, pair, currentTableName, selectedTable, schemaFingerprint, selection, editRevision, lockSqlServer, pendingSelection, busy, activeBackup, schemaVersion, progressPercent, mergePreview, autoHideJob), new DocumentCoroutine(context, table, currentSelection, null, 7), new UiFlagAction(7, loadingDocument), new DocumentActionHandler(context, table, attached, writableReady, pendingEdits, cellHistory, pushHistory, resources, busy, activeBackup, pendingSelection, schemaFingerprint, selectedTable, editRevision, selection), new ToastAction(context, resources, 5), new UiFlagAction(8, loadingDocument));
    }

    /** Launches the background save job once no other operation is running. */
    public static final void launchSafeSync(boolean attached, Context context, SnapshotStateMap pendingEdits, DbSnapshot read, String fileName, int rowCount, int columnCount, DocumentSource source, File nextFile, JobSlot safeSyncJob, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState saving, androidx.compose.runtime.MutableState busy, androidx.compose.runtime.MutableState loadingWholeTableJob, androidx.compose.runtime.MutableState analyzingImport, androidx.compose.runtime.MutableState loadingDocument, androidx.compose.runtime.MutableState activeBackup, androidx.compose.runtime.MutableState resources, androidx.compose.runtime.MutableState pendingSelection, androidx.compose.runtime.MutableIntState selectedTable, androidx.compose.runtime.MutableState lockSqlServer, androidx.compose.runtime.MutableState suggestedFileName, androidx.compose.runtime.MutableState exportTableName, androidx.compose.runtime.MutableState databaseFingerprint, androidx.compose.runtime.MutableState exportFilePath, androidx.compose.runtime.MutableState currentTableName, kotlinx.coroutines.sync.Mutex syncMutex, androidx.compose.runtime.MutableState syncError, TableData syncResult, int importError, boolean hasMore) {
        // A save in progress, a busy flag or an existing whole-table job ends the call silently.
        if (!attached || (Boolean) saving.getValue() || (Boolean) busy.getValue() || loadingWholeTableJob.getValue() != null) {
            return;
        }
        // An import analysis, a loading document or an active backup falls through to the wait
        // toast at the end; otherwise the save path is taken.
        if (!((Boolean) analyzingImport.getValue() || readIsLoading(loadingDocument) || ((File) activeBackup.getValue()) != null)) {
            // Unsaved edits, meaning staged cells or an open editor, block the sync only when
            // hasMore is false.
            if (!hasMore && BooleanUtils.hasUnsavedEdits(!pendingEdits.isEmpty(), pendingSelection.getValue() != null)) {
                String message = StringHelper.getResourceString((Resources) resources.getValue(),
                        R.string.sqlite_msg_save_or_discard_your_edits_first, "getString(...)", context, "context");
                Reference reference = ToastHelper.lastToast;
                if (reference != null) {
                    Toast toast = (Toast) reference.get();
                    if (toast != null) {
                        toast.cancel();
                    }
                }
                Toast toast2 = Toast.makeText(context.getApplicationContext(), message, 0);
                ToastHelper.lastToast = new WeakReference<>(toast2);
                toast2.show();
                return;
            }
            int i = selectedTable.getIntValue();
            kotlin.Pair pair = new kotlin.Pair(Integer.valueOf(rowCount), Integer.valueOf(columnCount));
            boolean booleanValue = (Boolean) lockSqlServer.getValue();
            safeSyncJob.launch(scope, new StateMatchCheck(i, suggestedFileName, exportTableName, read, databaseFingerprint, fileName, syncResult, booleanValue, exportFilePath, pair, hasMore, pendingEdits, currentTableName, selectedTable, lockSqlServer, analyzingImport, activeBackup, loadingWholeTableJob, busy, pendingSelection), new SafeSyncRunner(syncMutex, syncResult, importError, booleanValue, nextFile, source, null), new UiFlagAction(3, saving), new PageLoader2(i, hasMore, context, currentTableName, resources, syncError), new ToastAction(context, resources, 3), new UiFlagAction(4, saving));
            return;
        }
        // Reached only when an import analysis, a document load or a backup is in progress.
        String message = StringHelper.getResourceString((Resources) resources.getValue(),
                R.string.sqlite_msg_wait_for_the_current_database_operation, "getString(...)", context, "context");
        Reference reference = ToastHelper.lastToast;
        if (reference != null) {
            Toast toast = (Toast) reference.get();
            if (toast != null) {
                toast.cancel();
            }
        }
        Toast toast2 = Toast.makeText(context.getApplicationContext(), message, 0);
        ToastHelper.lastToast = new WeakReference<>(toast2);
        toast2.show();
    }


    /**
     * These state readers cast without checks, so a state holding another type throws
     * ClassCastException.
     */
    public static final String getStringValue(androidx.compose.runtime.MutableState state) {
        return (String) state.getValue();
    }

    public static final DbSort getSelectionValue(androidx.compose.runtime.MutableState state) {
        return (DbSort) state.getValue();
    }

    public static final String getTextValue2(androidx.compose.runtime.MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Always stores Boolean.FALSE, whatever the state held before.
     */
    public static final void resetFlag(androidx.compose.runtime.MutableState state) {
        state.setValue(Boolean.FALSE);
    }

    /**
     * Unboxing throws NullPointerException if the state holds null.
     */
    public static final boolean getBooleanValue(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final Resources getResourcesValue(androidx.compose.runtime.MutableState state) {
        return (Resources) state.getValue();
    }
}
