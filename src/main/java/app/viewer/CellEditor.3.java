package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import callbacks.ResultCallback;
import callbacks.RowIdEventPool;
import checks.Checks;
import collections.CollectionUtils;
import collections.EditDeque;
import app.vector.ContextException;
import app.navigation.ComposeUtilsKt;
import locks.EditLock;
import np.NPFog;
import app.input.InputUtilsKt;
import snapshot.ItemList2;
import app.document2.AdmissionDigests;
import app.document2.BusyGuard;
import sqlite.CellChange;
import app.document2.CellChangeSet;
import app.document2.Clock;
import app.document2.ClockSync;
import app.document2.Database;
import app.document2.EditorReplayBase;
import sqlite.GridSelection;
import app.document2.MediaUtils;
import app.document2.SqliteValue;
import app.document2.TableData;
import app.document2.TileCache;
import app.document2.ViewerIntent;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import tasks.Launcher;
import tasks.StartMode;
import kotlinx.coroutines.CoroutineScope;
import app.media4.ToastHelper;
import tuples.Cell;
import kotlin.Triple;

public abstract class CellEditor {
    public static final void releaseAll(HistoryEntry first, HistoryEntry second, HistoryEntry third) {
        first.cancel();
        second.cancel();
        third.cancel();
    }

    public static final int getVersion(MutableIntState state) {
        return state.getIntValue();
    }

    public static final TableData getGrid(MutableState state) {
        return (TableData) state.getValue();
    }

    public static final String getText(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean isSaving(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isLoading2(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isReadOnly(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final Integer getSelectedIndex(MutableState state) {
        return (Integer) state.getValue();
    }

    public static final void performUndoRedo(Context context, TileCache history, ItemList2 pendingEdits, ResultCallback onDirtyChanged, MutableState exportTarget, MutableState busy, MutableState editingCell, MutableState resources, MutableState tables, MutableIntState version, MutableState schemaDirty, boolean undo) {
        List changes;
        File file = (File) exportTarget.getValue();
        if (file != null || ((Boolean) busy.getValue()).booleanValue()) {
            return;
        }
        Cell cell = (Cell) editingCell.getValue();
        if (cell != null) {
            String message = InputUtilsKt.getStringChecked((Resources) resources.getValue(), R.string.sqlite_msg_save_or_discard_your_edits_first, "getString(...)", context, "context");
            Reference reference = ToastHelper.currentToast;
            if (reference != null) {
                Toast toast = (Toast) reference.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            Toast newToast = Toast.makeText(context.getApplicationContext(), message, 0);
            ToastHelper.currentToast = new WeakReference(newToast);
            newToast.show();
            return;
        }
        Clock clock = undo ? (Clock) history.primaryQueue.removeLastOrNull() : (Clock) history.secondaryQueue.removeLastOrNull();
        if (clock instanceof CellChange) {
            changes = ComposeUtilsKt.singletonListOf(clock);
        } else {
            changes = clock instanceof CellChangeSet ? ((CellChangeSet) clock).changes : null;
        }
        if (changes != null) {
            tables.setValue(AdmissionDigests.mergeTableEdits((List) tables.getValue(), pendingEdits, changes, undo));
            if (undo) {
                EditDeque redoQueue = history.secondaryQueue;
                if (clock == null) {
                    redoQueue.clear();
                } else {
                    redoQueue.addLast(clock);
                }
                history.refresh();
            } else {
                EditDeque undoQueue = history.primaryQueue;
                if (clock == null) {
                    undoQueue.clear();
                } else {
                    undoQueue.addLast(clock);
                }
                history.refresh();
            }
            setIndex(version, version.getIntValue() + 1);
            editingCell.setValue(null);
            onDirtyChanged.invoke(!pendingEdits.isEmpty() || ((Boolean) schemaDirty.getValue()).booleanValue());
            return;
        }
        if (clock != null) {
            if (undo) {
                history.primaryQueue.addLast(clock);
            } else {
                history.secondaryQueue.addLast(clock);
            }
        }
    }

    public static final void pasteFromClipboard(Context context, TableData table, boolean editingEnabled, boolean tableWritable, ItemList2 pendingEdits, TileCache history, ResultCallback onDirtyChanged, MutableState resources, MutableState busy, MutableState exportTarget, MutableState editingCell, MutableState tables, MutableIntState selectedTable, MutableIntState version, MutableState selection, EditorMarker clipboard, boolean clearing) {
        ArrayList changes;
        if (Checks.areEqual(clipboard, EmptyResult.INSTANCE)) {
            String message = InputUtilsKt.getStringChecked((Resources) resources.getValue(), R.string.xlsx_msg_clipboard_is_empty, "getString(...)", context, "context");
            Reference reference = ToastHelper.currentToast;
            if (reference != null) {
                Toast toast = (Toast) reference.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            Toast newToast = Toast.makeText(context.getApplicationContext(), message, 0);
            ToastHelper.currentToast = new WeakReference(newToast);
            newToast.show();
            return;
        }
        if (clipboard instanceof RefusedResult2) {
            String string;
            switch (((RefusedResult2) clipboard).reason.ordinal()) {
                case 0:
                    string = ((Resources) resources.getValue()).getString(clearing ? R.string.msg_selection_too_large_clear : R.string.msg_selection_too_large_paste, Integer.valueOf(512));
                    break;
                case 1:
                    string = ((Resources) resources.getValue()).getString(NPFog.d(2132453901), table.rows.size(), table.columns.size());
                    break;
                case 2:
                    string = ((Resources) resources.getValue()).getString(NPFog.d(2132455452));
                    break;
                case 3:
                    string = ((Resources) resources.getValue()).getString(NPFog.d(2132455654));
                    break;
                case 4:
                    string = ((Resources) resources.getValue()).getString(NPFog.d(2132455647));
                    break;
                default:
                    throw new ContextException(0);
            }
            Reference reference2 = ToastHelper.currentToast;
            if (reference2 != null) {
                Toast toast2 = (Toast) reference2.get();
                if (toast2 != null) {
                    toast2.cancel();
                }
            }
            Toast newToast2 = Toast.makeText(context.getApplicationContext(), string, 0);
            ToastHelper.currentToast = new WeakReference(newToast2);
            newToast2.show();
            return;
        }
        if (!(clipboard instanceof ReadyState)) {
            throw new ContextException(0);
        }
        if (!editingEnabled || !tableWritable || ((Boolean) busy.getValue()).booleanValue() || ((File) exportTarget.getValue()) != null || ((Cell) editingCell.getValue()) != null) {
            return;
        }
        TableData targetTable = (TableData) CollectionUtils.getOrNull(selectedTable.getIntValue(), (List) tables.getValue());
        if (targetTable == null) {
            return;
        }
        ArrayList cells = ((ReadyState) clipboard).cells;
        if (cells.size() > 512) {
            changes = null;
        } else {
            changes = new ArrayList(cells.size());
            Iterator it = cells.iterator();
            while (it.hasNext()) {
                Triple cellValue = (Triple) it.next();
                int row = ((Number) cellValue.getFirst()).intValue();
                int column = ((Number) cellValue.getSecond()).intValue();
                String text = (String) cellValue.getThird();
                Cell key = AdmissionDigests.findCellKey(targetTable, row, column);
                if (key == null) {
                    changes = null;
                    break;
                }
                long rowId = ((Number) key.first).longValue();
                String columnName = (String) key.second;
                if ((text != null ? text.length() : 0) > 8192) {
                    changes = null;
                    break;
                }
                String oldText = (String) ((List) targetTable.rows.get(row)).get(column);
                String newText;
                if (text == null || (newText = MediaUtils.normalizeCellText(text)) == null) {
                    newText = "\u0000NULL";
                }
                if (!Checks.areEqual(oldText, newText)) {
                    String tableName = targetTable.name;
                    Long rowIdValue = rowId;
                    SqliteValue previous = (SqliteValue) pendingEdits.get(new Triple(tableName, rowIdValue, columnName));
                    List typeRows = targetTable.storageClasses;
                    List typeRow;
                    Integer typeCode;
                    int storageClass;
                    if (typeRows != null && (typeRow = (List) CollectionUtils.getOrNull(row, typeRows)) != null && (typeCode = (Integer) CollectionUtils.getOrNull(column, typeRow)) != null) {
                        storageClass = typeCode;
                    } else {
                        storageClass = 3;
                    }
                    changes.add(new CellChange(tableName, rowId, columnName, previous, new SqliteValue(text, storageClass), oldText, newText));
                }
            }
        }
        if (changes == null) {
            return;
        }
        // Count changes to cells that have no pending edit yet.
        int newEntries = 0;
        if (!changes.isEmpty()) {
            Iterator it2 = changes.iterator();
            while (it2.hasNext()) {
                CellChange cellChange = (CellChange) it2.next();
                String tableName = cellChange.table;
                Long rowIdValue = cellChange.rowId;
                String columnName = cellChange.column;
                if (!pendingEdits.containsKey(new Triple(tableName, rowIdValue, columnName)) && ++newEntries < 0) {
                    ComposeUtilsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        if (pendingEdits.size() + newEntries > 1024) {
            String message3 = InputUtilsKt.getStringChecked((Resources) resources.getValue(), R.string.sqlite_edit_batch_limit, "getString(...)", context, "context");
            Reference reference3 = ToastHelper.currentToast;
            if (reference3 != null) {
                Toast toast3 = (Toast) reference3.get();
                if (toast3 != null) {
                    toast3.cancel();
                }
            }
            Toast newToast3 = Toast.makeText(context.getApplicationContext(), message3, 1);
            ToastHelper.currentToast = new WeakReference(newToast3);
            newToast3.show();
            return;
        }
        if (!changes.isEmpty()) {
            Iterator it3 = changes.iterator();
            long totalSize = 0;
            while (it3.hasNext()) {
                totalSize += ((CellChange) it3.next()).byteSize;
            }
            if (totalSize <= history.maxTotalBytes) {
                switch (changes.size()) {
                    case 0:
                        break;
                    case 1:
                        CellChange change = (CellChange) CollectionUtils.single(changes);
                        history.pushEdit(change);
                        break;
                    default:
                        history.pushEdit(new CellChangeSet(CollectionUtils.toList(changes)));
                        break;
                }
                tables.setValue(AdmissionDigests.mergeTableEdits((List) tables.getValue(), pendingEdits, changes, false));
                setIndex(version, version.getIntValue() + 1);
                onDirtyChanged.invoke(Boolean.TRUE);
            } else {
                String message4 = InputUtilsKt.getStringChecked((Resources) resources.getValue(), R.string.sqlite_block_undo_limit, "getString(...)", context, "context");
                Reference reference4 = ToastHelper.currentToast;
                if (reference4 != null) {
                    Toast toast4 = (Toast) reference4.get();
                    if (toast4 != null) {
                        toast4.cancel();
                    }
                }
                Toast newToast4 = Toast.makeText(context.getApplicationContext(), message4, 0);
                ToastHelper.currentToast = new WeakReference(newToast4);
                newToast4.show();
                return;
            }
        }
        String string2;
        if (clearing) {
            Resources res = (Resources) resources.getValue();
            GridSelection current = (GridSelection) selection.getValue();
            String label = current != null ? describeSelection(resources, current, targetTable) : null;
            string2 = res.getString(NPFog.d(2132453913), label == null ? "" : label);
        } else {
            string2 = ((Resources) resources.getValue()).getQuantityString(R.plurals.msg_pasted_cells, cells.size(), Integer.valueOf(cells.size()));
        }
        Reference reference5 = ToastHelper.currentToast;
        if (reference5 != null) {
            Toast toast5 = (Toast) reference5.get();
            if (toast5 != null) {
                toast5.cancel();
            }
        }
        Toast newToast5 = Toast.makeText(context.getApplicationContext(), string2, 0);
        ToastHelper.currentToast = new WeakReference(newToast5);
        newToast5.show();
    }

    public static final void launchUndoRedo(ItemList2 pendingEdits, Context context, TileCache history, CoroutineScope scope, MutableState exportTarget, MutableState busy, MutableState editingCell, MutableState resources, BusyGuard busyGuard, ClockSync clockSync, EditLock lock, ResultCallback onDirtyChanged, ViewerIntent intent, EditorReplayBase replay, ResultCallback onReloaded, MutableState tables, File databaseFile, MutableIntState version, MutableState pageState, File workingFile, MutableState rowsState, MutableState statusState, MutableIntState selectedTable, MutableState errorState, boolean undo) {
        if (((File) exportTarget.getValue()) != null || ((Boolean) busy.getValue()).booleanValue()) {
            return;
        }
        if (AdmissionDigests.either(!pendingEdits.isEmpty(), ((Cell) editingCell.getValue()) != null)) {
            String message = InputUtilsKt.getStringChecked((Resources) resources.getValue(), R.string.sqlite_msg_save_or_discard_your_edits_first, "getString(...)", context, "context");
            Reference reference = ToastHelper.currentToast;
            if (reference != null) {
                Toast toast = (Toast) reference.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            Toast newToast = Toast.makeText(context.getApplicationContext(), message, 0);
            ToastHelper.currentToast = new WeakReference(newToast);
            newToast.show();
            return;
        }
        Clock clock = undo ? (Clock) history.primaryQueue.lastOrNull() : (Clock) history.secondaryQueue.lastOrNull();
        if (clock instanceof Database) {
            PageLoadJob2 pageLoadJob2 = new PageLoadJob2(busyGuard, pendingEdits, context, clockSync, lock, editingCell, resources, undo, history, onDirtyChanged, intent, replay, onReloaded, tables, databaseFile, version, pageState, workingFile, rowsState, statusState, selectedTable, errorState, exportTarget, null);
            Launcher.launch(scope, null, StartMode.UNDISPATCHED, pageLoadJob2, 1);
        }
    }

    public static final void launchPasteCells(boolean editingEnabled, boolean tableWritable, ItemList2 pendingEdits, Context context, TableData table, CoroutineScope scope, MutableState exportTarget, MutableState busy, MutableState editingCell, MutableState resources, BusyGuard busyGuard, ClockSync clockSync, EditLock lock, MutableState tables, TileCache history, File databaseFile, EditorReplayBase replay, File workingFile, ViewerIntent intent, ResultCallback onDirtyChanged, MutableState pageState, MutableIntState version, MutableState rowsState, MutableState statusState, MutableState errorState, String statement, boolean confirmed, RowIdEventPool eventPool) {
        if (editingEnabled && tableWritable && ((File) exportTarget.getValue()) == null && !((Boolean) busy.getValue()).booleanValue()) {
            if (AdmissionDigests.either(!pendingEdits.isEmpty(), ((Cell) editingCell.getValue()) != null)) {
                String message = InputUtilsKt.getStringChecked((Resources) resources.getValue(), R.string.sqlite_msg_save_or_discard_your_edits_first, "getString(...)", context, "context");
                Reference reference = ToastHelper.currentToast;
                if (reference != null) {
                    Toast toast = (Toast) reference.get();
                    if (toast != null) {
                        toast.cancel();
                    }
                }
                Toast newToast = Toast.makeText(context.getApplicationContext(), message, 0);
                ToastHelper.currentToast = new WeakReference(newToast);
                newToast.show();
                return;
            }
            String tableName = table.name;
            PageLoadJob2 pageLoadJob2 = new PageLoadJob2(busyGuard, pendingEdits, context, clockSync, lock, editingCell, resources, tables, history, databaseFile, replay, eventPool, tableName, confirmed, workingFile, intent, onDirtyChanged, pageState, version, rowsState, statusState, errorState, statement, null);
            Launcher.launch(scope, null, StartMode.UNDISPATCHED, pageLoadJob2, 1);
        }
    }
}
