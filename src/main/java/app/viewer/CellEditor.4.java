package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.document2.AdmissionDigests;
import app.document2.CellChange;
import app.document2.DbSelection;
import app.document2.DbSnapshot;
import app.document2.DbSort;
import app.document2.EditorReplayBase;
import app.document2.FileFormatUtils;
import app.document2.Granularity;
import app.document2.MediaUtils;
import app.document2.SqliteValue;
import app.document2.TableData;
import app.document2.TileCache;
import app.input.InputUtilsKt;
import app.media.TaggedHolder;
import app.media4.ToastHelper;
import app.navigation.ComposeUtilsKt;
import app.ui.DocumentTaskContinuation;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Cell editing actions of the SQLite table view, plus a few small state accessors.
public abstract class CellEditor {

    // Turns every selected cell into an empty-string edit and hands the batch on.
    public static final void copyRange(
        TableData tableData,
        boolean editable,
        boolean writable,
        Context context,
        androidx.compose.runtime.MutableState selectionState,
        androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits,
        TileCache tileCache,
        kotlin.jvm.functions.Function1 callback,
        androidx.compose.runtime.MutableState busyState,
        androidx.compose.runtime.MutableState loadingState,
        androidx.compose.runtime.MutableState fileState,
        androidx.compose.runtime.MutableState resourcesState,
        androidx.compose.runtime.MutableState editingCellState,
        androidx.compose.runtime.MutableState tablesState,
        androidx.compose.runtime.MutableIntState tableIndexState,
        androidx.compose.runtime.MutableIntState revisionState) {
        if (checkEditAllowed(editable, writable, context, busyState, loadingState, fileState, resourcesState, editingCellState)) {
            DbSelection selection = (DbSelection) selectionState.getValue();
            if (selection != null) {
                List columns = tableData.columns;
                List rows = tableData.rows;
                Granularity kind = selection.kind;
                kotlin.ranges.IntRange rowRange = kind == Granularity.Column ? ComposeUtilsKt.indicesOf(rows) : new kotlin.ranges.IntRange(selection.minRow(), selection.maxRow());
                int lastRow = rowRange.getLast();
                int firstRow = rowRange.getFirst();
                kotlin.ranges.IntRange columnRange = kind == Granularity.Row ? ComposeUtilsKt.indicesOf(columns) : new kotlin.ranges.IntRange(selection.minCol(), selection.maxCol());
                int lastColumn = columnRange.getLast();
                int firstColumn = columnRange.getFirst();
                CellEditResult result;
                if (rowRange.isEmpty() || columnRange.isEmpty() || firstRow < 0 || lastRow >= rows.size() || firstColumn < 0 || lastColumn >= columns.size()) {
                    result = new RefusedResult2(CellEditRejection.OutsideWindow);
                } else if (((long) lastColumn - firstColumn + 1L) * ((long) lastRow - firstRow + 1L) > 512L) {
                    result = new RefusedResult2(CellEditRejection.TooLarge);
                } else {
                    ArrayList cells = new ArrayList<>();
                    Iterator rowIterator = rowRange.iterator();
                    while (((kotlin.ranges.IntProgressionIterator) rowIterator).hasNext()) {
                        int row = ((kotlin.collections.IntIterator) rowIterator).nextInt();
                        ArrayList rowCells = new ArrayList<>(vd.p_2.R(columnRange, 10));
                        Iterator columnIterator = columnRange.iterator();
                        while (((kotlin.ranges.IntProgressionIterator) columnIterator).hasNext()) {
                            int column = ((kotlin.collections.IntIterator) columnIterator).nextInt();
                            rowCells.add(new kotlin.Triple(Integer.valueOf(row), Integer.valueOf(column), ""));
                        }
                        vd.t_2.V(cells, rowCells);
                    }
                    result = DocumentUtils.validateCells(tableData, cells);
                }
                pasteFromClipboard(context, tableData, editable, writable, pendingEdits, tileCache, callback, resourcesState, busyState, fileState, editingCellState, tablesState, tableIndexState, revisionState, selectionState, result, true);
            }
        }
    }

    public static final boolean checkEditAllowed(boolean editable, boolean writable, Context context, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState fileState, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState editingCellState) {
        if (editable && writable) {
            if (((Boolean) busyState.getValue()).booleanValue() || isLoading2(loadingState) || (File) fileState.getValue() != null) {
                String message = InputUtilsKt.getStringChecked((Resources) resourcesState.getValue(), R.string.sqlite_msg_wait_for_the_current_database_operation, "getString(...)", context, "context");
                Reference toastRef = ToastHelper.currentToast;
                if (toastRef != null) {
                    Toast toast = (Toast) toastRef.get();
                    if (toast != null) {
                        toast.cancel();
                    }
                }
                Toast makeText = Toast.makeText(context.getApplicationContext(), message, 0);
                ToastHelper.currentToast = new WeakReference<>(makeText);
                makeText.show();
            } else {
                if ((kotlin.Pair) editingCellState.getValue() != null) {
                    String message2 = InputUtilsKt.getStringChecked((Resources) resourcesState.getValue(), R.string.sqlite_msg_save_or_discard_your_edits_first, "getString(...)", context, "context");
                    Reference toastRef2 = ToastHelper.currentToast;
                    if (toastRef2 != null) {
                        Toast toast2 = (Toast) toastRef2.get();
                        if (toast2 != null) {
                            toast2.cancel();
                        }
                    }
                    Toast makeText2 = Toast.makeText(context.getApplicationContext(), message2, 0);
                    ToastHelper.currentToast = new WeakReference<>(makeText2);
                    makeText2.show();
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public static final boolean applyCellEdit(
        boolean editable,
        boolean writable,
        Context context,
        TableData table,
        androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits,
        TileCache tileCache,
        androidx.compose.runtime.MutableState file,
        androidx.compose.runtime.MutableState loading,
        androidx.compose.runtime.MutableState resources,
        androidx.compose.runtime.MutableState tables,
        androidx.compose.runtime.MutableIntState selectedIndex,
        androidx.compose.runtime.MutableIntState cursorRowId,
        int rowId,
        int columnIndex,
        String value) {
        if (editable && writable && (File) file.getValue() == null) {
            if (((Boolean) loading.getValue()).booleanValue()) {
                String message = InputUtilsKt.getStringChecked((Resources) resources.getValue(), R.string.sqlite_msg_wait_for_the_current_database_operation, "getString(...)", context, "context");
                Reference toastRef = ToastHelper.currentToast;
                if (toastRef != null) {
                    Toast toast = (Toast) toastRef.get();
                    if (toast != null) {
                        toast.cancel();
                    }
                }
                Toast makeText = Toast.makeText(context.getApplicationContext(), message, 0);
                ToastHelper.currentToast = new WeakReference<>(makeText);
                makeText.show();
                return false;
            }
            kotlin.Pair cellValue = AdmissionDigests.getCellValue(table, rowId, columnIndex);
            if (cellValue != null) {
                long rowid = ((Number) cellValue.getFirst()).longValue();
                String keyColumn = (String) cellValue.getSecond();
                List storageClasses = table.storageClasses;
                List rowClasses;
                Integer storageClass;
                int columnStorageClass;
                if (storageClasses != null && (rowClasses = (List) vd.o_2.v0(rowId, storageClasses)) != null
                        && (storageClass = (Integer) vd.o_2.v0(columnIndex, rowClasses)) != null) {
                    columnStorageClass = storageClass.intValue();
                } else {
                    columnStorageClass = 3;
                }
                kotlin.Triple editKey = new kotlin.Triple(table.name, rowid, keyColumn);
                if (!pendingEdits.containsKey(editKey) && pendingEdits.size() >= 1024) {
                    String message = InputUtilsKt.getStringChecked((Resources) resources.getValue(), R.string.sqlite_edit_batch_limit, "getString(...)", context, "context");
                    Reference toastRef = ToastHelper.currentToast;
                    if (toastRef != null) {
                        Toast toast = (Toast) toastRef.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    Toast makeText = Toast.makeText(context.getApplicationContext(), message, 1);
                    ToastHelper.currentToast = new WeakReference<>(makeText);
                    makeText.show();
                    return false;
                }
                SqliteValue sqliteValue = new SqliteValue(value, columnStorageClass);
                String newText;
                if (value == null || (newText = MediaUtils.escapeTextValue(value)) == null) {
                    newText = "\u0000NULL";
                }
                TableData currentTable = (TableData) ((List) tables.getValue()).get(selectedIndex.getIntValue());
                List rows = currentTable.rows;
                List rowCells = (List) vd.o_2.v0(rowId, rows);
                if (rowCells != null) {
                    String oldText = (String) vd.o_2.v0(columnIndex, rowCells);
                    if (oldText != null) {
                        SqliteValue previousValue = (SqliteValue) pendingEdits.get(editKey);
                        if (!le.k_2.c(previousValue, sqliteValue) || !oldText.equals(newText)) {
                            tileCache.put(new CellChange(table.name, rowid, keyColumn, previousValue, sqliteValue, oldText, newText));
                            setIndex(cursorRowId, cursorRowId.getIntValue() + 1);
                            pendingEdits.put(editKey, sqliteValue);
                            if (rowId >= 0 && rowId < rows.size()) {
                                ArrayList newRows = vd.o_2.q1(rows);
                                ArrayList newRow = vd.o_2.q1((Collection) newRows.get(rowId));
                                if (columnIndex >= 0 && columnIndex < newRow.size()) {
                                    newRow.set(columnIndex, newText);
                                }
                                newRows.set(rowId, newRow);
                                ArrayList newTables = vd.o_2.q1((List) tables.getValue());
                                newTables.set(selectedIndex.getIntValue(), TableData.copy$default(currentTable, newRows, 0, null, null, 2043));
                                tables.setValue(newTables);
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final void copyCell(
        TableData tableData,
        androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits,
        Context context,
        androidx.compose.runtime.MutableState selectionState,
        androidx.compose.runtime.MutableState labelState) {
        DbSelection selection = (DbSelection) selectionState.getValue();
        if (selection != null) {
            String formatTable = FileFormatUtils.formatTable(selection, tableData);
            TaggedHolder taggedHolder = DocumentUtils.buildTableEditGrid(selection, tableData, formatTable, pendingEdits.e().c);
            String label = formatRangeLabel(labelState, selection, tableData);
            if (BitmapCacheKt.copyToClipboard(context, "Table", formatTable, R.string.msg_copied_label, label)) {
                ComposeUtils.pdfCache = taggedHolder;
            }
        }
    }

    public static final void beginCellEdit(
        Context context,
        TableData tableData,
        androidx.compose.runtime.MutableState fileState,
        androidx.compose.runtime.MutableState loadingState,
        androidx.compose.runtime.State resourcesState,
        androidx.compose.runtime.MutableState editingCellState,
        androidx.compose.runtime.MutableState editTextState,
        int row,
        int column,
        String text) {
        if ((File) fileState.getValue() != null) {
            return;
        }
        if (isLoading2(loadingState)) {
            String message = InputUtilsKt.getStringChecked((Resources) resourcesState.getValue(), R.string.sqlite_msg_wait_for_the_current_database_operation, "getString(...)", context, "context");
            Reference toastRef = ToastHelper.currentToast;
            if (toastRef != null) {
                Toast toast = (Toast) toastRef.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            Toast makeText = Toast.makeText(context.getApplicationContext(), message, 0);
            ToastHelper.currentToast = new WeakReference<>(makeText);
            makeText.show();
            return;
        }
        List rowCells = (List) vd.o_2.v0(row, tableData.rows);
        String cellText;
        if (rowCells != null) {
            cellText = (String) vd.o_2.v0(column, rowCells);
        } else {
            cellText = null;
        }
        if (cellText == null) {
            cellText = "";
        }
        if (MediaUtils.isOversizedCell(cellText)) {
            String message2 = InputUtilsKt.getStringChecked((Resources) resourcesState.getValue(), R.string.sqlite_msg_this_cell_is_too_long_to_edit_here, "getString(...)", context, "context");
            Reference toastRef2 = ToastHelper.currentToast;
            if (toastRef2 != null) {
                Toast toast2 = (Toast) toastRef2.get();
                if (toast2 != null) {
                    toast2.cancel();
                }
            }
            Toast makeText2 = Toast.makeText(context.getApplicationContext(), message2, 0);
            ToastHelper.currentToast = new WeakReference<>(makeText2);
            makeText2.show();
            return;
        }
        if (te.u_2.p0(cellText, "[BLOB", false)) {
            return;
        }
        Integer rowidAliasColumn = tableData.rowidAliasColumn;
        if (rowidAliasColumn != null && column == rowidAliasColumn.intValue()) {
            return;
        }
        List rowids = tableData.rowids;
        kotlin.ranges.IntProgression indices;
        if (rowids != null) {
            indices = ComposeUtilsKt.indicesOf(rowids);
        } else {
            indices = kotlin.ranges.IntRange.Companion.getEMPTY();
        }
        int first = indices.getFirst();
        if (row <= indices.getLast() && first <= row && column >= 0 && column < tableData.columns.size()) {
            editingCellState.setValue(new kotlin.Pair(Integer.valueOf(row), Integer.valueOf(column)));
            if (text == null) {
                if (MediaUtils.isNullString(cellText)) {
                    text = "";
                } else {
                    text = MediaUtils.toDisplayValue(cellText);
                }
            }
            editTextState.setValue(text);
        }
    }

    public static final void showEditDialog(
        TableData tableData,
        DbSnapshot dbSnapshot,
        String cellValue,
        int row,
        int col,
        JobHolder jobHolder,
        kotlinx.coroutines.CoroutineScope coroutineScope,
        boolean editable,
        boolean writable,
        Context context,
        androidx.compose.runtime.MutableState busyState,
        androidx.compose.runtime.MutableState loadingState,
        androidx.compose.runtime.MutableState fileState,
        androidx.compose.runtime.MutableState resourcesState,
        androidx.compose.runtime.MutableState editingCellState,
        androidx.compose.runtime.MutableState selectionState,
        androidx.compose.runtime.MutableIntState tableIndexState,
        androidx.compose.runtime.MutableIntState revisionState,
        androidx.compose.runtime.MutableState toggleState,
        androidx.compose.runtime.MutableState sqlTextState,
        androidx.compose.runtime.MutableState titleState,
        androidx.compose.runtime.MutableState messageState,
        androidx.compose.runtime.MutableState resultCountState,
        androidx.compose.runtime.MutableState resultState,
        androidx.compose.runtime.MutableState tablesState,
        androidx.compose.runtime.MutableState pendingTableState,
        androidx.compose.runtime.MutableState snapshotState,
        androidx.compose.runtime.MutableState replayState,
        androidx.compose.runtime.MutableState baseSnapshotState,
        androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits,
        TileCache tileCache,
        kotlin.jvm.functions.Function1 callback) {
        if (CellEditor.checkEditAllowed(editable, writable, context, busyState, loadingState, fileState, resourcesState, editingCellState)) {
            DbSelection selection = (DbSelection) selectionState.getValue();
            if (selection != null) {
                int tableIndex = tableIndexState.getIntValue();
                kotlin.Pair cell = new kotlin.Pair(Integer.valueOf(row), Integer.valueOf(col));
                int revision = revisionState.getIntValue();
                boolean toggle = ((Boolean) toggleState.getValue()).booleanValue();
                jobHolder.launch(coroutineScope,
                        new StateMatchCheck(sqlTextState, titleState, dbSnapshot, messageState, cellValue, tableIndex, tableData, selection, revision, toggle, resultCountState, cell, resultState, tableIndexState, tablesState, selectionState, revisionState, toggleState, editingCellState, busyState, fileState, pendingTableState, snapshotState, replayState, baseSnapshotState),
                        new DocumentTaskContinuation(context, tableData, selection, null, 5),
                        new FlagSetterAction3(23, loadingState),
                        new ApplyEditAction(context, tableData, editable, writable, pendingEdits, tileCache, callback, resourcesState, busyState, fileState, editingCellState, tablesState, tableIndexState, revisionState, selectionState),
                        new ToastErrorHandler(context, resourcesState, 2),
                        new FlagSetterAction3(24, loadingState));
            }
        }
    }

    public static final void startSaveEdit(
        boolean editable,
        Context context,
        androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits,
        DbSnapshot dbSnapshot,
        String cellValue,
        int rowId,
        int columnIndex,
        EditorReplayBase editorReplayBase,
        File filePath,
        JobHolder jobHolder,
        kotlinx.coroutines.CoroutineScope coroutineScope,
        androidx.compose.runtime.MutableState savingState,
        androidx.compose.runtime.MutableState confirmingState,
        androidx.compose.runtime.MutableState pendingTableState,
        androidx.compose.runtime.MutableState busyState,
        androidx.compose.runtime.MutableState loadingState,
        androidx.compose.runtime.MutableState fileState,
        androidx.compose.runtime.MutableState resourcesState,
        androidx.compose.runtime.MutableState editingCellState,
        androidx.compose.runtime.MutableIntState tableIndexState,
        androidx.compose.runtime.MutableState toggleState,
        androidx.compose.runtime.MutableState sqlTextState,
        androidx.compose.runtime.MutableState titleState,
        androidx.compose.runtime.MutableState messageState,
        androidx.compose.runtime.MutableState resultCountState,
        androidx.compose.runtime.MutableState resultState,
        kotlinx.coroutines.sync.Mutex mutex,
        androidx.compose.runtime.MutableState lastSaveState,
        TableData snapshot,
        int position,
        boolean skipConfirm) {
        if (editable && !((Boolean) savingState.getValue()).booleanValue() && !((Boolean) confirmingState.getValue()).booleanValue() && (TableData) pendingTableState.getValue() == null) {
            if (((Boolean) busyState.getValue()).booleanValue() || isLoading2(loadingState) || (File) fileState.getValue() != null) {
                String message = InputUtilsKt.getStringChecked((Resources) resourcesState.getValue(), R.string.sqlite_msg_wait_for_the_current_database_operation, "getString(...)", context, "context");
                Reference toastRef = ToastHelper.currentToast;
                if (toastRef != null) {
                    Toast toast = (Toast) toastRef.get();
                    if (toast != null) {
                        toast.cancel();
                    }
                }
                Toast makeText = Toast.makeText(context.getApplicationContext(), message, 0);
                ToastHelper.currentToast = new WeakReference<>(makeText);
                makeText.show();
            } else {
                if (!skipConfirm && AdmissionDigests.either(!pendingEdits.isEmpty(), (kotlin.Pair) editingCellState.getValue() != null)) {
                    String message2 = InputUtilsKt.getStringChecked((Resources) resourcesState.getValue(), R.string.sqlite_msg_save_or_discard_your_edits_first, "getString(...)", context, "context");
                    Reference toastRef2 = ToastHelper.currentToast;
                    if (toastRef2 != null) {
                        Toast toast2 = (Toast) toastRef2.get();
                        if (toast2 != null) {
                            toast2.cancel();
                        }
                    }
                    Toast makeText2 = Toast.makeText(context.getApplicationContext(), message2, 0);
                    ToastHelper.currentToast = new WeakReference<>(makeText2);
                    makeText2.show();
                } else {
                    int tableIndex = tableIndexState.getIntValue();
                    kotlin.Pair cell = new kotlin.Pair(Integer.valueOf(rowId), Integer.valueOf(columnIndex));
                    boolean toggle = ((Boolean) toggleState.getValue()).booleanValue();
                    jobHolder.launch(coroutineScope,
                            new StillCurrentCheck(tableIndex, sqlTextState, titleState, dbSnapshot, messageState, cellValue, snapshot, toggle, resultCountState, cell, skipConfirm, pendingEdits, resultState, tableIndexState, toggleState, busyState, fileState, pendingTableState, confirmingState, editingCellState),
                            new PageFileSaver(mutex, snapshot, position, toggle, filePath, editorReplayBase, null),
                            new FlagSetterAction3(25, savingState),
                            new ViewerCallbackAction(tableIndex, skipConfirm, context, resultState, resourcesState, lastSaveState),
                            new ToastErrorHandler(context, resourcesState, 3),
                            new FlagSetterAction3(26, savingState));
                }
            }
        }
    }


    public static final String getStringValue(androidx.compose.runtime.MutableState state) {
        return (String) state.getValue();
    }

    public static final DbSort getEditTarget(androidx.compose.runtime.MutableState state) {
        return (DbSort) state.getValue();
    }

    public static final String getEditText(androidx.compose.runtime.MutableState state) {
        return (String) state.getValue();
    }

    public static final void resetFlagValue(androidx.compose.runtime.MutableState state) {
        state.setValue(Boolean.FALSE);
    }

    public static final boolean getFlagValue(androidx.compose.runtime.MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
