package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.cynevex.universalfileopener.R;

import app.document3.DbSelection;
import app.document3.DocumentSource;
import app.document3.FormatUtils;
import app.document3.GenerationGuard;
import app.document3.MutexBlockRunner;
import app.document3.TableData;
import app.document2.ViewerIntent;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import np.NPFog;
import ui.ToastHolder;

public abstract class CellEditActions {


    public static final int readCounter(MutableIntState state) {
        return state.getIntValue();
    }

    public static final String readString(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean readIsSaving(MutableState isSaving) {
        return ((Boolean) isSaving.getValue()).booleanValue();
    }


    public static final boolean readIsBusy(MutableState isLoading) {
        return ((Boolean) isLoading.getValue()).booleanValue();
    }

    public static final Integer readInt(MutableState state) {
        return (Integer) state.getValue();
    }

    public static final void performUndoRedo(Context context, BoundedCache cache, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits,
            kotlin.jvm.functions.Function1 onStateChange, MutableState editSession, MutableState isBusy, MutableState rangeAnchor,
            MutableState resources, MutableState tables, MutableIntState selectedTabIndex, MutableState fileSaving,
            boolean undo) {
        if ((File) editSession.getValue() == null && !((Boolean) isBusy.getValue()).booleanValue()) {
            if ((kotlin.Pair) rangeAnchor.getValue() != null) {
                String message = ((Resources) resources.getValue())
                        .getString(R.string.sqlite_msg_save_or_discard_your_edits_first);
                // Cancel the toast that is still showing, if any, before showing the new one
                Reference previous = ToastHolder.lastToast;
                if (previous != null) {
                    Toast shown = (Toast) previous.get();
                    if (shown != null) {
                        shown.cancel();
                    }
                }
                Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                ToastHolder.lastToast = new WeakReference<>(toast);
                toast.show();
                return;
            }
            TimestampSource entry;
            if (undo) {
                entry = (TimestampSource) cache.hotEntries.n();
            } else {
                entry = (TimestampSource) cache.coldEntries.n();
            }
            List changes;
            if (entry instanceof CellEditRecord) {
                changes = w7.u_2.c0(entry);
            } else if (entry instanceof CellChangeSet) {
                changes = ((CellChangeSet) entry).changes;
            } else {
                changes = null;
            }
            if (changes != null) {
                tables.setValue(TableHighlights.applyTableHighlights((List) tables.getValue(), pendingEdits, changes, undo));
                if (undo) {
                    kotlin.collections.ArrayDeque redoEntries = cache.coldEntries;
                    if (entry == null) {
                        redoEntries.clear();
                    } else {
                        redoEntries.addLast(entry);
                    }
                    cache.enforceLimit();
                } else {
                    kotlin.collections.ArrayDeque undoEntries = cache.hotEntries;
                    if (entry == null) {
                        undoEntries.clear();
                    } else {
                        undoEntries.addLast(entry);
                    }
                    cache.enforceLimit();
                }
                setIntState(selectedTabIndex, selectedTabIndex.getIntValue() + 1);
                rangeAnchor.setValue(null);
                onStateChange.invoke(Boolean.valueOf(!pendingEdits.isEmpty() || ((Boolean) fileSaving.getValue()).booleanValue()));
                return;
            }
            if (entry != null) {
                if (undo) {
                    cache.hotEntries.addLast(entry);
                    return;
                }
                cache.coldEntries.addLast(entry);
            }
        }
    }

    public static final void pasteClipboard(Context context, TableData table, boolean selectionPending, boolean editable,
            androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, BoundedCache cache, kotlin.jvm.functions.Function1 onStateChange, MutableState resources, MutableState isBusy,
            MutableState editSession, MutableState rangeAnchor, MutableState tables, MutableIntState selectedTabIndex,
            MutableIntState counter, MutableState selectedRange, ViewerEvent content, boolean clear) {
        if (Intrinsics.areEqual(content, ClipboardEmpty.INSTANCE)) {
            String message = ((Resources) resources.getValue()).getString(R.string.xlsx_msg_clipboard_is_empty);
            Reference previous = ToastHolder.lastToast;
            if (previous != null) {
                Toast shown = (Toast) previous.get();
                if (shown != null) {
                    shown.cancel();
                }
            }
            Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
            ToastHolder.lastToast = new WeakReference<>(toast);
            toast.show();
            return;
        }
        if (content instanceof RefusedResult) {
            int ordinal = ((RefusedResult) content).reason.ordinal();
            String string;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new b3.e_2(0);
                            }
                            string = ((Resources) resources.getValue()).getString(NPFog.d(2143488708));
                        } else {
                            string = ((Resources) resources.getValue()).getString(NPFog.d(2143488707));
                        }
                    } else {
                        string = ((Resources) resources.getValue()).getString(NPFog.d(2143488703));
                    }
                } else {
                    string = ((Resources) resources.getValue()).getString(NPFog.d(2143490280), table.rows.size(),
                            table.columns.size());
                }
            } else {
                string = ((Resources) resources.getValue())
                        .getString(clear ? R.string.msg_selection_too_large_clear : R.string.msg_selection_too_large_paste,
                        Integer.valueOf(512));
            }
            Reference previous = ToastHolder.lastToast;
            if (previous != null) {
                Toast shown = (Toast) previous.get();
                if (shown != null) {
                    shown.cancel();
                }
            }
            Toast toast = Toast.makeText(context.getApplicationContext(), string, 0);
            ToastHolder.lastToast = new WeakReference<>(toast);
            toast.show();
            return;
        }
        if (!(content instanceof ReadyState4)) {
            throw new b3.e_2(0);
        }
        if (selectionPending && editable && !((Boolean) isBusy.getValue()).booleanValue()
                && (File) editSession.getValue() == null && (kotlin.Pair) rangeAnchor.getValue() == null) {
            List tableData = (List) tables.getValue();
            TableData tableData2 = (TableData) ld.o_2.c1(selectedTabIndex.getIntValue(), tableData);
            if (tableData2 != null) {
                ArrayList arrayList = ((ReadyState4) content).cells;
                // Stays null when the paste is too large or a cell has no row address
                ArrayList list;
                collect: {
                    if (arrayList.size() <= 512) {
                        list = new ArrayList<>(arrayList.size());
                        Iterator it = arrayList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break collect;
                            }
                            kotlin.Triple triple = (kotlin.Triple) it.next();
                            int intValue = ((Number) triple.getFirst()).intValue();
                            int intValue2 = ((Number) triple.getSecond()).intValue();
                            String str = (String) triple.getThird();
                            kotlin.Pair lookupRowAddress = EditUtils.lookupRowAddress(tableData2, intValue, intValue2);
                            if (lookupRowAddress == null) {
                                break;
                            }
                            long longValue = ((Number) lookupRowAddress.getFirst()).longValue();
                            String str2 = (String) lookupRowAddress.getSecond();
                            if ((str != null ? str.length() : 0) > 8192) {
                                list = null;
                                break collect;
                            }
                            String str3 = (String) ((List) tableData2.rows.get(intValue)).get(intValue2);
                            String data;
                            if (str == null || (data = FormatUtils.encodeBlobOrTextMarker(str)) == null) {
                                // Marker for an SQL NULL value
                                data = "\u0000NULL";
                            }
                            if (!Intrinsics.areEqual(str3, data)) {
                                String tableName = tableData2.name;
                                Long rowId = longValue;
                                SqliteEditValue sqliteEditValue = (SqliteEditValue) pendingEdits.get(new kotlin.Triple(tableName, rowId, str2));
                                List storageClasses = tableData2.storageClasses;
                                List rowClasses;
                                Integer storageClass;
                                int resolvedClass;
                                if (storageClasses != null && (rowClasses = (List) ld.o_2.c1(intValue, storageClasses)) != null
                                        && (storageClass = (Integer) ld.o_2.c1(intValue2, rowClasses)) != null) {
                                    resolvedClass = storageClass;
                                } else {
                                    resolvedClass = 3;
                                }
                                SqliteEditValue newValue = new SqliteEditValue(str, resolvedClass);
                                list.add(new CellEditRecord(tableName, longValue, str2, sqliteEditValue, newValue, str3, data));
                            }
                        }
                    }
                    list = null;
                }
                if (list != null) {
                    int i2;
                    if (list.isEmpty()) {
                        i2 = 0;
                    } else {
                        Iterator it2 = list.iterator();
                        i2 = 0;
                        while (it2.hasNext()) {
                            CellEditRecord cellEditRecord = (CellEditRecord) it2.next();
                            String tableName = cellEditRecord.table;
                            Long rowId = cellEditRecord.rowId;
                            String column = cellEditRecord.column;
                            if (!pendingEdits.containsKey(new kotlin.Triple(tableName, rowId, column)) && ++i2 < 0) {
                                w7.u_2.s0();
                                throw null;
                            }
                        }
                    }
                    if (pendingEdits.size() + i2 > 1024) {
                        String message = ((Resources) resources.getValue()).getString(R.string.sqlite_edit_batch_limit);
                        Reference previous = ToastHolder.lastToast;
                        if (previous != null) {
                            Toast shown = (Toast) previous.get();
                            if (shown != null) {
                                shown.cancel();
                            }
                        }
                        Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
                        ToastHolder.lastToast = new WeakReference<>(toast);
                        toast.show();
                        return;
                    }
                    if (!list.isEmpty()) {
                        Iterator it3 = list.iterator();
                        long j = 0L;
                        while (it3.hasNext()) {
                            j += ((CellEditRecord) it3.next()).sizeInBytes;
                        }
                        if (!(j <= cache.maxTotalSize)) {
                            String message = ((Resources) resources.getValue()).getString(R.string.sqlite_block_undo_limit);
                            Reference previous = ToastHolder.lastToast;
                            if (previous != null) {
                                Toast shown = (Toast) previous.get();
                                if (shown != null) {
                                    shown.cancel();
                                }
                            }
                            Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                            ToastHolder.lastToast = new WeakReference<>(toast);
                            toast.show();
                            return;
                        }
                        int size = list.size();
                        if (size != 0) {
                            if (size != 1) {
                                List changes = ld.o_2.W1(list);
                                cache.record(new CellChangeSet(changes));
                            } else {
                                CellEditRecord change = (CellEditRecord) ld.o_2.E1(list);
                                cache.record(change);
                            }
                        }
                        tables.setValue(TableHighlights.applyTableHighlights((List) tables.getValue(), pendingEdits, list, false));
                        setIntState(counter, counter.getIntValue() + 1);
                        onStateChange.invoke(Boolean.TRUE);
                    }
                    String string;
                    if (clear) {
                        Resources res = (Resources) resources.getValue();
                        DbSelection selection = (DbSelection) selectedRange.getValue();
                        String label;
                        if (selection != null) {
                            label = formatRangeLabel(resources, selection, tableData2);
                        } else {
                            label = null;
                        }
                        string = res.getString(NPFog.d(2143490244), label == null ? "" : label);
                    } else {
                        string = ((Resources) resources.getValue())
                                .getQuantityString(R.plurals.msg_pasted_cells, arrayList.size(), Integer.valueOf(arrayList.size()));
                    }
                    Reference previous = ToastHolder.lastToast;
                    if (previous != null) {
                        Toast shown = (Toast) previous.get();
                        if (shown != null) {
                            shown.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(context.getApplicationContext(), string, 0);
                    ToastHolder.lastToast = new WeakReference<>(toast);
                    toast.show();
                }
            }
        }
    }

    public static final void launchUndoRedo(androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, Context context, BoundedCache tableCaches,
            kotlinx.coroutines.CoroutineScope scope, MutableState editSession, MutableState isBusy, MutableState rangeAnchor,
            MutableState resources, MutexBlockRunner runner, GenerationGuard guard, kotlinx.coroutines.sync.Mutex reloadMutex,
            kotlin.jvm.functions.Function1 onStateChange, ViewerIntent intent, DocumentSource source, kotlin.jvm.functions.Function1 onEvent, MutableState tables,
            File tempSqlMirror, MutableIntState selectedTabIndex, MutableState selectedRange, File editDbFile,
            MutableState dropStatus, MutableState saveError, MutableIntState editCounter, MutableState saving,
            boolean undo) {
        if ((File) editSession.getValue() == null && !((Boolean) isBusy.getValue()).booleanValue()) {
            if (EditUtils.eitherTrue(!pendingEdits.isEmpty(), (kotlin.Pair) rangeAnchor.getValue() != null)) {
                String message = ((Resources) resources.getValue())
                        .getString(R.string.sqlite_msg_save_or_discard_your_edits_first);
                Reference previous = ToastHolder.lastToast;
                if (previous != null) {
                    Toast shown = (Toast) previous.get();
                    if (shown != null) {
                        shown.cancel();
                    }
                }
                Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                ToastHolder.lastToast = new WeakReference<>(toast);
                toast.show();
                return;
            }
            if ((undo ? (TimestampSource) tableCaches.hotEntries.i()
                    : (TimestampSource) tableCaches.coldEntries.i()) instanceof DatabaseSnapshot) {
                HistoryLoader loader = new HistoryLoader(runner, pendingEdits, context, guard, reloadMutex, rangeAnchor,
                        resources, undo, tableCaches, onStateChange, intent, source, onEvent, tables, tempSqlMirror,
                        selectedTabIndex, selectedRange, editDbFile, dropStatus, saveError, editCounter, saving,
                        editSession, null);
                ke.a0_2.w(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, loader, 1);
                return;
            }
        }
    }

    public static final void launchPaste(boolean selectionPending, boolean editable, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits,
            Context context, TableData table, kotlinx.coroutines.CoroutineScope scope, MutableState editSession, MutableState isBusy,
            MutableState rangeAnchor, MutableState resources, MutexBlockRunner runner, GenerationGuard guard,
            kotlinx.coroutines.sync.Mutex reloadMutex, MutableState tables, BoundedCache tableCaches, File tempSqlMirror,
            DocumentSource source, File editDbFile, ViewerIntent intent, kotlin.jvm.functions.Function1 onEvent, MutableState selectedRange,
            MutableIntState selectedTabIndex, MutableState dropStatus, MutableState saveError, MutableState saving,
            String tableName, boolean clear, kotlin.jvm.functions.Function2 onDone) {
        if (selectionPending && editable && (File) editSession.getValue() == null
                && !((Boolean) isBusy.getValue()).booleanValue()) {
            if (EditUtils.eitherTrue(!pendingEdits.isEmpty(), (kotlin.Pair) rangeAnchor.getValue() != null)) {
                String message = ((Resources) resources.getValue())
                        .getString(R.string.sqlite_msg_save_or_discard_your_edits_first);
                Reference previous = ToastHolder.lastToast;
                if (previous != null) {
                    Toast shown = (Toast) previous.get();
                    if (shown != null) {
                        shown.cancel();
                    }
                }
                Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                ToastHolder.lastToast = new WeakReference<>(toast);
                toast.show();
                return;
            }
            String name = table.name;
            HistoryLoader arg12Loader = new HistoryLoader(runner, pendingEdits, context, guard, reloadMutex, rangeAnchor,
                    resources, tables, tableCaches, tempSqlMirror, source, onDone, name, clear, editDbFile, intent,
                    onEvent, selectedRange, selectedTabIndex, dropStatus, saveError, saving, tableName, null);
            ke.a0_2.w(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, arg12Loader, 1);
        }
    }
}
