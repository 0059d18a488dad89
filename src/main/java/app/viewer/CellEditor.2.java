/*
 * Renders a SQLite table viewer and editor whose working state lives in composer slots. Each pass
 * compares its eighteen arguments with the last pass and may skip. Otherwise it remembers state
 * holders that reset when the snapshot, file path or export key change, hands task objects to
 * effect helpers, and emits tabs, a toolbar, the row grid and a footer. Tasks and UI actions share
 * the same holders, one mutex and ClockSync per path, one edit session and TileCache per snapshot,
 * and one journal and working copy. Slots must be read in the same order on every pass, because
 * remembered values are matched by position.
 */
package app.viewer;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.document2.ClockSync;
import app.document2.DbSnapshot;
import app.document2.EditSession;
import app.document2.EditorReplayBase;
import app.document2.GridSelection;
import app.document2.Pager;
import app.document2.Pagers;
import app.document2.PendingQuery;
import app.document2.RowFilters;
import app.document2.SelectionKind;
import app.document2.SortSpec;
import app.document2.SqlText;
import app.document2.TableData;
import app.document2.TileCache;
import app.document2.ViewerIntent;
import app.document2.DbSelection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import np.NPFog;

/**
 * Holds only the static SqliteViewer entry point. It is abstract and declares no fields or
 * instance methods, so callers reach it through the class name.
 */
public abstract class CellEditor {

    /**
     * Parameters run in the order the change masks use. The first ten (file through onMessage)
     * each own a three-bit field in changed, starting at bit 1. The last eight (dbSelection
     * through onToggle) own the matching fields in changed1. Bit 0 of changed is a force flag
     * passed to shouldExecute. Where the caller leaves a field at zero, it is filled in below by
     * comparing the argument with the value recorded on the previous pass.
     */
    public static final void SqliteViewer(File file, ViewerIntent viewerIntent, DbSnapshot dbSnapshot, String query,
            boolean editable, int rowOffset, int rowLimit, Function1 onSelection, Function0 onExit, Function1 onMessage,
            DbSelection dbSelection, DbSelection dbSelection2, Function0 onDismiss, Function1 onRequest,
            Function2 saveHandler, Function1 onExport, boolean interactive, Function0 onToggle, androidx.compose.runtime.Composer composer,
            int changed, int changed1) {
        // num5 and num6 keep the caller's masks as they arrived. num8 and num14 become the working
        // masks: they gain one status field per parameter and are later sliced to decide which
        // remembered tasks must be rebuilt.
        int num5 = changed;
        int num6 = changed1;
        // Opens the restart group for the whole body. Every path, including the skip path, reaches
        // endRestartGroup at the end. That pairing is what lets the runtime re-run this call with
        // the captured arguments.
        composer.startRestartGroup(1402222528);
        // num7 holds 2, the value written into a field when its argument compared equal. It is
        // reused as the "same" value for dbSelection's field in changed1.
        int num7 = 2;
        int num8;
        // The file owns bits 1 and 2. When the caller supplied no status there, the file is
        // compared by instance, and 4 (changed) or 2 (same) is ORed with the caller's other bits.
        // Otherwise the caller's mask is taken as is. Example: changed = 0 with the same File
        // object as last time gives num8 = 2.
        if ((changed & 6) == 0) {
            num8 = (composer.changedInstance(file) ? 4 : 2) | changed;
        } else {
            num8 = num5;
        }
        // viewerIntent owns bits 4 and 5 (mask 0x30). It is compared with changed, which uses
        // equality, giving 32 when different and 16 when equal. Later blocks test num8 & 0x70 ==
        // 32 to learn that viewerIntent differs from the previous pass.
        if ((changed & 0x30) == 0) {
            num8 |= composer.changed(viewerIntent) ? 32 : 16;
        }
        // dbSnapshot is compared by instance at bits 7 and 8 (256 changed, 128 same). Most
        // remembered holders below are keyed separately on composer.changed(dbSnapshot), so a new
        // snapshot object resets them all at once.
        if ((changed & 0x180) == 0) {
            num8 |= composer.changedInstance(dbSnapshot) ? 256 : 128;
        }
        // num9 through num13 hold the "same" values for bits 10, 13, 16, 19 and 22. The changed1
        // checks below reuse them for the parameters sitting at those same positions there.
        int num9 = 1024;
        // query owns bits 10 to 12 of changed: 2048 when it differs, 1024 when equal. The
        // SearchTask and SearchHandler blocks test num8 & 0x1c00 == 2048 so they rebuild when the
        // query text changed.
        if ((changed & 0xc00) == 0) {
            num8 |= composer.changed(query) ? 2048 : 1024;
        }
        int num10 = 8192;
        // editable sits at bits 13 and 14. ClipboardEffect is rebuilt when num8 & 0xe000 equals
        // 16384, the "changed" value written here.
        if ((changed & 0x6000) == 0) {
            num8 |= composer.changed(editable) ? 16384 : 8192;
        }
        int num11 = 65536;
        // rowOffset sits at bits 16 and 17. The masked value 131072 is what EditSessionTask,
        // ReloadAction, GridKeyHandler and the row load actions test for a changed offset.
        if ((changed & 0x30000) == 0) {
            num8 |= composer.changed(rowOffset) ? 131072 : 65536;
        }
        int num12 = 524288;
        // rowLimit sits at bits 19 and 20. PageLoadTask, ReloadAction, GridKeyHandler and the row
        // load actions test the masked value against 1048576.
        if ((changed & 0x180000) == 0) {
            num8 |= composer.changed(rowLimit) ? 1048576 : 524288;
        }
        int num13 = 4194304;
        // onSelection is compared by instance at bits 22 and 23. Every task that receives it tests
        // num8 & 0x1c00000 == 8388608, so a new callback object produces a new task.
        if ((changed & 0xc00000) == 0) {
            num8 |= composer.changedInstance(onSelection) ? 8388608 : 4194304;
        }
        // onExit sits at bits 25 and 26. EditSessionTask tests num8 & 0xe000000 == 67108864 so it
        // holds the current onExit.
        if ((changed & 0x6000000) == 0) {
            num8 |= composer.changedInstance(onExit) ? 67108864 : 33554432;
        }
        // onMessage, the tenth parameter, fills bits 28 and 29, the last field that fits in
        // changed. The remaining eight parameters use changed1.
        if ((changed & 0x30000000) == 0) {
            num8 |= composer.changedInstance(onMessage) ? 536870912 : 268435456;
        }
        int num14;
        // changed1 starts its own fields at bits 1 and 2 with dbSelection, compared by equality.
        // If the caller left the field at zero, 4 or num7 (2) is ORed with the caller's bits;
        // otherwise the caller's mask is copied.
        if ((changed1 & 6) == 0) {
            num14 = (composer.changed(dbSelection) ? 4 : num7) | changed1;
        } else {
            num14 = num6;
        }
        // dbSelection2 uses bits 4 and 5 of changed1. The GridEffectTask that receives it tests
        // changed1 & 0x70 == 32.
        if ((changed1 & 0x30) == 0) {
            num14 |= composer.changed(dbSelection2) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            // onDismiss uses bits 7 and 8 of changed1. The same GridEffectTask tests changed1 &
            // 0x380 == 256 so it picks up a new onDismiss.
            num14 |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            // onRequest, saveHandler and onExport continue at bits 10, 13 and 16, reusing num9,
            // num10 and num11 as their "same" values. The saveHandler and onExport fields are
            // later shifted and forwarded to the calls that receive those callbacks.
            num14 |= composer.changedInstance(onRequest) ? 2048 : num9;
        }
        if ((changed1 & 0x6000) == 0) {
            num14 |= composer.changedInstance(saveHandler) ? 16384 : num10;
        }
        if ((changed1 & 0x30000) == 0) {
            num14 |= composer.changedInstance(onExport) ? 131072 : num11;
        }
        if ((changed1 & 0x180000) == 0) {
            // interactive sits at bits 19 and 20 of changed1. Many tasks test changed1 & 0x380000
            // == 1048576 so they rebuild when the flag flips.
            num14 |= composer.changed(interactive) ? 1048576 : num12;
        }
        if ((changed1 & 0xc00000) == 0) {
            // onToggle, the last parameter, uses bits 22 and 23. EditSessionTask tests changed1 &
            // 0x1c00000 == 8388608.
            num14 |= composer.changedInstance(onToggle) ? 8388608 : num13;
        }
        // Execution may be skipped only when every field reports "same" and the force bit is
        // clear. The masks keep bit 0 plus the low status bit of each field. With every field
        // equal to 2, they yield 0x12492492 (306783378) for num8 and 0x492492 (4793490) for num14,
        // making the first argument false. Any field at 4 clears its low bit, so the comparison
        // fails and execution is forced. num8 & 1 forwards the force bit itself.
        if (!composer.shouldExecute((num8 & 0x12492493) != 306783378 || (0x492493 & num14) != 4793490, num8 & 1)) {
            // On the skip path nothing below is read or recreated. The previous output of this
            // group is kept as it was, and control goes straight to endRestartGroup.
            composer.skipToGroupEnd();
        } else {
            // rowKey is parsed from dbSelection but keyed only on dbSnapshot. A new dbSelection
            // arriving with the same snapshot object keeps the previously parsed key until the
            // snapshot changes.
            boolean dirty1 = composer.changed(dbSnapshot);
            Object slot1 = composer.rememberedValue();
            // Each remember block below compares the slot it reads with emptySlot. Equality means
            // nothing was stored yet, so the value is built and written back with
            // updateRememberedValue; otherwise the stored object is reused.
            Object emptySlot = f1.l_2.a;
            if (dirty1 || slot1 == emptySlot) {
                slot1 = GridSupport.parseRowKey(dbSelection);
                composer.updateRememberedValue(slot1);
            }
            RowKey rowKey = (RowKey) slot1;
            Object slot2 = composer.rememberedValue();
            // The selected-table holder has no key, so it is created once and survives snapshot
            // changes, unlike the holders around it. Its value is read throughout through
            // selectedTableOf(intState).
            if (slot2 == emptySlot) {
                // Seeds the selection from the parsed row key. Its tableIndex is passed to
                // o7.t_2.t together with 0 and a value o7.s_2.u derives from dbSnapshot.tables.
                // Without a row key, index 0 is used.
                slot2 = f1.r_2.B(rowKey != null ? o7.t_2.t(rowKey.tableIndex(), 0, o7.s_2.u(dbSnapshot.tables)) : 0);
                composer.updateRememberedValue(slot2);
            }
            androidx.compose.runtime.MutableIntState intState = (androidx.compose.runtime.MutableIntState) slot2;
            // Holds the current GridSelection, starting as null and reset whenever the snapshot
            // object changes, so a reload clears any marked range. It is read later as a
            // GridSelection for the selection bar, the export and the Toolbar.
            boolean dirty2 = composer.changed(dbSnapshot);
            Object slot3 = composer.rememberedValue();
            if (dirty2 || slot3 == emptySlot) {
                slot3 = f1.r_2.F(null);
                composer.updateRememberedValue(slot3);
            }
            androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) slot3;
            // Holds the column page index, reset to 0 on a new snapshot. It reaches Pagers.of and
            // the previous and next page buttons, so a reload returns to the first page of
            // columns.
            boolean dirty3 = composer.changed(dbSnapshot);
            Object slot4 = composer.rememberedValue();
            if (dirty3 || slot4 == emptySlot) {
                slot4 = f1.r_2.B(0);
                composer.updateRememberedValue(slot4);
            }
            androidx.compose.runtime.MutableIntState intState1 = (androidx.compose.runtime.MutableIntState) slot4;
            // Holds the search text, starting empty on each snapshot. It is read through
            // searchTextOf and feeds RowFilters.filter, the Toolbar, the status line and the
            // checks for an unfiltered view.
            boolean dirty4 = composer.changed(dbSnapshot);
            Object slot5 = composer.rememberedValue();
            if (dirty4 || slot5 == emptySlot) {
                slot5 = f1.r_2.F("");
                composer.updateRememberedValue(slot5);
            }
            androidx.compose.runtime.MutableState state1 = (androidx.compose.runtime.MutableState) slot5;
            // Holds the sort spec, null for unsorted and reset per snapshot. sortOf reads it for
            // RowFilters.sort, the Toolbar, the status line and the checks that gate editing and
            // scroll syncing.
            boolean dirty5 = composer.changed(dbSnapshot);
            Object slot6 = composer.rememberedValue();
            if (dirty5 || slot6 == emptySlot) {
                slot6 = f1.r_2.F(null);
                composer.updateRememberedValue(slot6);
            }
            androidx.compose.runtime.MutableState state3 = (androidx.compose.runtime.MutableState) slot6;
            // Builds the export key from the literal "sqlite-full-export", the absolute path and
            // viewerIntent. It is rebuilt when the path string changes or when num15 == 32, the
            // value viewerIntent's field holds when that argument differs from the previous pass.
            boolean dirty6 = composer.changed(file.getAbsolutePath());
            int num15 = num8 & 0x70;
            int num16 = num8;
            boolean flag4 = dirty6 | num15 == 32;
            Object slot8 = composer.rememberedValue();
            if (flag4 || slot8 == emptySlot) {
                String absolutePath = file.getAbsolutePath();
                slot8 = zr0.e0("sqlite-full-export", absolutePath, viewerIntent);
                composer.updateRememberedValue(slot8);
            }
            String text1 = (String) slot8;
            // Passes the export key through f1.r_2.P. The resulting MutableState, under later
            // names, is handed to SaveAction.
            androidx.compose.runtime.MutableState state4 = f1.r_2.P(text1, composer);
            // Holds the value written by StateSetter(1) and SaveResultHandler in the interactive
            // save setup. It is reset to null when the export key changes, and errorTextOf reads
            // it for the Toolbar's error text.
            boolean dirty7 = composer.changed(text1);
            Object slot9 = composer.rememberedValue();
            if (dirty7 || slot9 == emptySlot) {
                slot9 = f1.r_2.F(null);
                composer.updateRememberedValue(slot9);
            }
            androidx.compose.runtime.MutableState state5 = (androidx.compose.runtime.MutableState) slot9;
            // A flag reset to false whenever the export key changes. When it is true, the save
            // flag computed after the save handle becomes true even without a handle. SaveAction
            // also receives this holder.
            boolean dirty8 = composer.changed(text1);
            String text2 = text1;
            Object slot10 = composer.rememberedValue();
            if (dirty8 || slot10 == emptySlot) {
                slot10 = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot10);
            }
            androidx.compose.runtime.MutableState state6 = (androidx.compose.runtime.MutableState) slot10;
            // Flag read through isExportDialogOpen, which decides whether the dialog titled
            // saveTitle and fed by ExportProducer is shown. It is false on each new snapshot.
            // DismissAction(15) built on it is handed to the Toolbar.
            boolean dirty9 = composer.changed(dbSnapshot);
            Object slot11 = composer.rememberedValue();
            if (dirty9 || slot11 == emptySlot) {
                slot11 = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot11);
            }
            androidx.compose.runtime.MutableState state7 = (androidx.compose.runtime.MutableState) slot11;
            // The Context comes from a composition local. Here it supplies the app data directory;
            // most tasks and actions below also receive it.
            Context context = (Context) composer.consume(w2.m0_2.c());
            // host, read from another composition local, is passed only to SaveAction.
            zc.d3_2 host = (zc.d3_2) composer.consume(zc.a3_2.a);
            // Passes a second composition-local value through f1.r_2.P. The resulting holder
            // reaches TableLoadTask, SearchTask, PageLoadTask, EditSessionTask, ScrollSyncTask and
            // the selection description under later names.
            androidx.compose.runtime.MutableState state8 = f1.r_2.P(composer.consume(w2.m0_2.d()), composer);
            String absolutePath = file.getAbsolutePath();
            androidx.compose.runtime.MutableState state9 = state7;
            // Writability is read twice: once as a key here and again inside the block. The
            // journal is therefore rebuilt exactly when the path or the canWrite() result differs
            // from the previous pass.
            boolean writable = viewerIntent.canWrite();
            boolean flag5 = composer.changed(absolutePath) | composer.changed(writable);
            Object slot13 = composer.rememberedValue();
            int num17;
            int num18;
            if (!flag5 && slot13 != emptySlot) {
                num17 = num15;
                num18 = num14;
            } else {
                Object companion = EditorReplayBase.Companion;
                num17 = num15;
                String dataDir = context.getApplicationInfo().dataDir;
                num18 = num14;
                // The journal is given the source file, a "files" directory under the app's data
                // directory, the write flag and the tag "sqlite". Because it is remembered by path
                // and writability, every task below holds the same journal object until one of
                // those changes.
                File file1 = new File(dataDir, "files");
                boolean writable2 = viewerIntent.canWrite();
                slot13 = new EditorReplayBase(file, file1, writable2, "sqlite");
                composer.updateRememberedValue(slot13);
            }
            EditorReplayBase journal = (EditorReplayBase) slot13;
            // JournalOpenTask is rebuilt only when the journal instance changes. That keeps the
            // function object handed to f1.r_2.g the same across passes for one journal.
            boolean instanceChanged1 = composer.changedInstance(journal);
            Object slot14 = composer.rememberedValue();
            if (instanceChanged1 || slot14 == emptySlot) {
                slot14 = new JournalOpenTask(journal, null, 3);
                composer.updateRememberedValue(slot14);
            }
            // f1.r_2.g, h, i, j and c each receive one or more plain values followed by a
            // remembered task. The values are recomputed every pass, while the task object changes
            // only when its own rebuild check fires.
            f1.r_2.g(composer, journal, (Function2) slot14);
            String absolutePath1 = file.getAbsolutePath();
            String text3 = viewerIntent.fingerprint();
            // The working copy path is keyed on the absolute path and viewerIntent.fingerprint(),
            // not on writability. A change in write permission keeps the same copy, while a new
            // fingerprint produces a new file.
            boolean flag6 = composer.changed(absolutePath1) | composer.changed(text3);
            Object slot15 = composer.rememberedValue();
            androidx.compose.runtime.MutableIntState intState3;
            androidx.compose.runtime.MutableState state10;
            if (!flag6 && slot15 != emptySlot) {
                intState3 = intState1;
                state10 = state1;
            } else {
                String dataDir = context.getApplicationInfo().dataDir;
                File file1 = new File(dataDir, "cache");
                String name = file.getName();
                // te.n_2.H1 receives 12 and the fingerprint; its result becomes the middle part of
                // the working copy name.
                String text4 = te.n_2.H1(12, viewerIntent.fingerprint());
                // A random UUID is appended, so each recreation of this slot names a different
                // file, even for the same source and fingerprint. Example: a source named notes.db
                // gives a name of the form sqliteedit-notes.db-<part>-<uuid>.db inside the cache
                // directory.
                UUID uuid = UUID.randomUUID();
                state10 = state1;
                intState3 = intState1;
                String text5 = q5.x_2.m("sqliteedit-", name, "-", text4, "-").append(uuid).append(".db").toString();
                slot15 = new File(file1, text5);
                composer.updateRememberedValue(slot15);
            }
            File file1 = (File) slot15;
            String absolutePath2 = file1.getAbsolutePath();
            // WorkingCopyCleanup captures the working copy and the journal and is rebuilt when
            // either instance changes. It is handed to f1.r_2.d with the journal and the copy's
            // path, so the objects it refers to match the ones in use.
            boolean flag7 = composer.changedInstance(file1) | composer.changedInstance(journal);
            Object slot16 = composer.rememberedValue();
            if (flag7 || slot16 == emptySlot) {
                slot16 = new WorkingCopyCleanup(2, file1, journal);
                composer.updateRememberedValue(slot16);
            }
            f1.r_2.d(journal, absolutePath2, (Function1) slot16, composer);
            // The coroutine scope has no key and is created once. SaveAction, ReloadAction, the
            // delete, history, paste and load actions, ClipboardEffect, GridKeyHandler and
            // ExportDialogButtons all receive it.
            Object slot17 = composer.rememberedValue();
            if (slot17 == emptySlot) {
                slot17 = f1.r_2.q(composer);
                composer.updateRememberedValue(slot17);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) slot17;
            // One mutex per file path is handed to PageLoadTask, SelectionSyncTask,
            // EditSessionTask, ClipboardEffect, SaveAction, ReloadAction and the delete, history
            // and row load actions. Because they share this single instance, work that locks it
            // from any of them is serialized with the rest.
            boolean dirty10 = composer.changed(file.getAbsolutePath());
            Object slot18 = composer.rememberedValue();
            if (dirty10 || slot18 == emptySlot) {
                slot18 = ff.d_2.a();
                composer.updateRememberedValue(slot18);
            }
            kotlinx.coroutines.sync.Mutex mutex4 = (kotlinx.coroutines.sync.Mutex) slot18;
            // One ClockSync per file path, shared by the selection sync, edit session, clipboard,
            // row delete, selection delete and undo and redo paths.
            boolean dirty11 = composer.changed(file.getAbsolutePath());
            Object slot19 = composer.rememberedValue();
            if (dirty11 || slot19 == emptySlot) {
                slot19 = new ClockSync();
                composer.updateRememberedValue(slot19);
            }
            ClockSync clock = (ClockSync) slot19;
            // Holds the table list, seeded from dbSnapshot.tables and replaced only when the
            // snapshot object changes. The current TableData is picked from it by the selected
            // index. TableLoadTask, PageLoadTask, ColumnSyncTask and the tab and list UI also
            // receive the holder.
            boolean dirty12 = composer.changed(dbSnapshot);
            Object slot20 = composer.rememberedValue();
            if (dirty12 || slot20 == emptySlot) {
                slot20 = f1.r_2.F(dbSnapshot.tables);
                composer.updateRememberedValue(slot20);
            }
            androidx.compose.runtime.MutableState state11 = (androidx.compose.runtime.MutableState) slot20;
            String absolutePath3 = file.getAbsolutePath();
            String text4 = viewerIntent.fingerprint();
            // FileStateProducer is rebuilt only when the file instance changes. f1.r_2.J receives
            // it with the path and fingerprint, and the resulting State is later compared with
            // TRUE and FALSE to gate editing and pick the notice text.
            boolean instanceChanged2 = composer.changedInstance(file);
            EditorReplayBase journal1 = journal;
            Object slot21 = composer.rememberedValue();
            String text5;
            if (!instanceChanged2 && slot21 != emptySlot) {
                text5 = absolutePath3;
            } else {
                text5 = absolutePath3;
                slot21 = new FileStateProducer(file, null, 7);
                composer.updateRememberedValue(slot21);
            }
            Function2 producer1 = (Function2) slot21;
            // The assignments below only copy references under new names; no slot is read and
            // nothing is created.
            Object empty = emptySlot;
            String text6 = text4;
            Function2 producer3 = producer1;
            ClockSync clock1 = clock;
            kotlinx.coroutines.CoroutineScope scope1 = scope;
            kotlinx.coroutines.sync.Mutex mutex5 = mutex4;
            int num19 = num16;
            androidx.compose.runtime.MutableState state12 = state4;
            androidx.compose.runtime.MutableState state13 = state9;
            int num20 = num17;
            int num21 = num18;
            androidx.compose.runtime.MutableState state14 = state8;
            Context context1 = context;
            androidx.compose.runtime.MutableState state15 = state3;
            zc.d3_2 host1 = host;
            EditorReplayBase journal3 = journal1;
            androidx.compose.runtime.MutableState state16 = state11;
            Object empty1 = empty;
            androidx.compose.runtime.State writableState = f1.r_2.J(null, text5, text6, producer3, composer, 6);
            // Row selection map, reset per snapshot. Its size and its f() result are inputs handed
            // with the selection report and selection sync tasks. The same map is given to paging,
            // editing, clipboard, delete, paste, cut and copy.
            boolean dirty13 = composer.changed(dbSnapshot);
            Object slot22 = composer.rememberedValue();
            if (dirty13 || slot22 == empty1) {
                slot22 = f1.r_2.E();
                composer.updateRememberedValue(slot22);
            }
            androidx.compose.runtime.snapshots.SnapshotStateMap selection = (androidx.compose.runtime.snapshots.SnapshotStateMap) slot22;
            // The TileCache is created per snapshot. The undo and redo buttons query it with
            // canUndo and canRedo, and the edit session, clipboard, delete, paste, cut, cell
            // commit and clear paths receive the same instance.
            boolean dirty14 = composer.changed(dbSnapshot);
            Object slot23 = composer.rememberedValue();
            if (dirty14 || slot23 == empty1) {
                slot23 = new TileCache();
                composer.updateRememberedValue(slot23);
            }
            TileCache history = (TileCache) slot23;
            // A revision counter starting at 0 per snapshot. It is handed to f1.r_2.h with
            // GridEffectTask(9), keys the holder read through isSingleRowDelete, and is element 3
            // of keys1, so a new revision changes that key array.
            boolean dirty15 = composer.changed(dbSnapshot);
            Object slot24 = composer.rememberedValue();
            if (dirty15 || slot24 == empty1) {
                slot24 = f1.r_2.B(0);
                composer.updateRememberedValue(slot24);
            }
            androidx.compose.runtime.MutableIntState intState4 = (androidx.compose.runtime.MutableIntState) slot24;
            // Holds the file read through exportFileOf, null until set. A non-null value opens the
            // export dialog, turns off editing, undo and redo, and appears in both reload key
            // arrays.
            boolean dirty16 = composer.changed(dbSnapshot);
            Object slot25 = composer.rememberedValue();
            if (dirty16 || slot25 == empty1) {
                slot25 = f1.r_2.F(null);
                composer.updateRememberedValue(slot25);
            }
            androidx.compose.runtime.MutableState state17 = (androidx.compose.runtime.MutableState) slot25;
            // Flag written through the EditSession's StateSetter(2), false per snapshot. It is
            // read through isDirty: a true value turns off undo and redo, and the flag appears in
            // both reload key arrays and reaches the tab content and ClipboardEffect.
            boolean dirty17 = composer.changed(dbSnapshot);
            Object slot26 = composer.rememberedValue();
            if (dirty17 || slot26 == empty1) {
                slot26 = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot26);
            }
            androidx.compose.runtime.MutableState state18 = (androidx.compose.runtime.MutableState) slot26;
            boolean dirty18 = composer.changed(dbSnapshot);
            androidx.compose.runtime.snapshots.SnapshotStateMap selection1 = selection;
            Object slot27 = composer.rememberedValue();
            androidx.compose.runtime.MutableIntState intState5;
            // EditSession is built per snapshot around StateSetter(2, state18). That setter is how
            // the session reports its flag back to this function.
            if (!dirty18 && slot27 != empty1) {
                intState5 = intState4;
            } else {
                intState5 = intState4;
                StateSetter setter = new StateSetter(2, state18);
                slot27 = new EditSession(setter);
                composer.updateRememberedValue(slot27);
            }
            EditSession session = (EditSession) slot27;
            // Holder seeded with vd.v_2.g per snapshot. Under later names it is passed to
            // PageLoadTask and EditSessionTask.
            boolean dirty19 = composer.changed(dbSnapshot);
            Object slot28 = composer.rememberedValue();
            if (dirty19 || slot28 == empty1) {
                slot28 = f1.r_2.F(vd.v_2.g);
                composer.updateRememberedValue(slot28);
            }
            androidx.compose.runtime.MutableState state19 = (androidx.compose.runtime.MutableState) slot28;
            // Holds a PendingPrompt, null per snapshot. When pendingPromptOf finds one,
            // PromptDialogs.Show is composed. EditSessionTask receives this holder.
            boolean dirty20 = composer.changed(dbSnapshot);
            androidx.compose.runtime.MutableState state20 = state18;
            Object slot29 = composer.rememberedValue();
            if (dirty20 || slot29 == empty1) {
                slot29 = f1.r_2.F(null);
                composer.updateRememberedValue(slot29);
            }
            androidx.compose.runtime.MutableState state21 = (androidx.compose.runtime.MutableState) slot29;
            // Holds a kotlin.Pair, null per snapshot. TableLoadTask receives it, and its value is
            // handed to f1.r_2.h with SearchTask. PageLoadTask, ColumnSyncTask, the sort callback
            // and SearchHandler keep the same holder.
            boolean dirty21 = composer.changed(dbSnapshot);
            androidx.compose.runtime.MutableState state22 = state21;
            Object slot30 = composer.rememberedValue();
            if (dirty21 || slot30 == empty1) {
                slot30 = f1.r_2.F(null);
                composer.updateRememberedValue(slot30);
            }
            androidx.compose.runtime.MutableState state23 = (androidx.compose.runtime.MutableState) slot30;
            // Holds the text read by cellTextOf for the cell edit dialog, empty per snapshot.
            // TableLoadTask, ColumnSyncTask, GridKeyHandler, GridContent and CellCommitTask all
            // receive it.
            boolean dirty22 = composer.changed(dbSnapshot);
            EditSession session1 = session;
            Object slot31 = composer.rememberedValue();
            if (dirty22 || slot31 == empty1) {
                slot31 = f1.r_2.F("");
                composer.updateRememberedValue(slot31);
            }
            androidx.compose.runtime.MutableState state24 = (androidx.compose.runtime.MutableState) slot31;
            // The editor state is obtained through CellEditors.rememberState and is not keyed here
            // on the snapshot. ColumnSyncTask and the cell EditDialog share it.
            CellEditorState editor1 = CellEditors.rememberState(composer);
            // Flag false per snapshot. Its value is element 3 of the column sync key array, and
            // ColumnSyncTask receives the holder itself.
            boolean dirty23 = composer.changed(dbSnapshot);
            CellEditorState editor2 = editor1;
            Object slot32 = composer.rememberedValue();
            if (dirty23 || slot32 == empty1) {
                slot32 = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot32);
            }
            androidx.compose.runtime.MutableState state25 = (androidx.compose.runtime.MutableState) slot32;
            // Holds a Long row id, null per snapshot. A non-null value shows the delete
            // confirmation dialog, which passes it to DeleteRowAction. GridEffectTask(9) and
            // RowFocusAction also receive the holder.
            boolean dirty24 = composer.changed(dbSnapshot);
            androidx.compose.runtime.MutableState state26 = state25;
            Object slot33 = composer.rememberedValue();
            if (dirty24 || slot33 == empty1) {
                slot33 = f1.r_2.F(null);
                composer.updateRememberedValue(slot33);
            }
            androidx.compose.runtime.MutableState state27 = (androidx.compose.runtime.MutableState) slot33;
            // Counter starting at 0 per snapshot, handed to EditSessionTask; a change of holder
            // forces that task to be rebuilt.
            boolean dirty25 = composer.changed(dbSnapshot);
            androidx.compose.runtime.MutableState state28 = state19;
            Object slot34 = composer.rememberedValue();
            if (dirty25 || slot34 == empty1) {
                slot34 = f1.r_2.B(0);
                composer.updateRememberedValue(slot34);
            }
            androidx.compose.runtime.MutableIntState intState6 = (androidx.compose.runtime.MutableIntState) slot34;
            // Flag read through isRefreshing, false per snapshot. It is handed with
            // GridEffectTask(9), SelectionReportTask and keys2, and is passed to TableLoadTask,
            // PageLoadTask, SelectionSyncTask, EditSessionTask and ExportProducer.
            boolean dirty26 = composer.changed(dbSnapshot);
            androidx.compose.runtime.MutableIntState intState7 = intState6;
            Object slot35 = composer.rememberedValue();
            if (dirty26 || slot35 == empty1) {
                slot35 = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot35);
            }
            androidx.compose.runtime.MutableState state29 = (androidx.compose.runtime.MutableState) slot35;
            androidx.compose.runtime.MutableState state30 = state15;
            // Holds the pending query, keyed on the path rather than the snapshot, so it survives
            // a reload of the same file. pendingQueryOf reads it, and its sql() string is one of
            // the selection sync keys.
            boolean dirty27 = composer.changed(file.getAbsolutePath());
            androidx.compose.runtime.MutableState state31 = state24;
            Object slot36 = composer.rememberedValue();
            if (dirty27 || slot36 == empty1) {
                slot36 = f1.r_2.F(null);
                composer.updateRememberedValue(slot36);
            }
            androidx.compose.runtime.MutableState state32 = (androidx.compose.runtime.MutableState) slot36;
            // The row id, the isRefreshing value and the revision are read once to key the next
            // holder and again as the values handed with GridEffectTask(9), so both see this
            // pass's values.
            Long value = (Long) state27.getValue();
            androidx.compose.runtime.MutableState state33 = state32;
            boolean flag8 = isRefreshing(state29);
            androidx.compose.runtime.MutableState state34 = state23;
            int revision = intState5.getIntValue();
            boolean dirty29 = composer.changed(value);
            // This holder resets to false whenever the pending row id, the isRefreshing value or
            // the revision changes. GridEffectTask(9) receives it, and the delete dialog reads it
            // through isSingleRowDelete to choose between the single-row and large confirmation
            // texts.
            boolean flag9 = composer.changed(flag8) | dirty29 | composer.changed(revision);
            Object slot37 = composer.rememberedValue();
            if (flag9 || slot37 == empty1) {
                slot37 = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot37);
            }
            androidx.compose.runtime.MutableState state35 = (androidx.compose.runtime.MutableState) slot37;
            Long value1 = (Long) state27.getValue();
            Boolean flagKey = isRefreshing(state29);
            int revision2 = intState5.getIntValue();
            androidx.compose.runtime.MutableState state36 = state;
            Integer keyInt = revision2;
            // GridEffectTask(9) is rebuilt when any holder it captures, or the working copy,
            // journal or history instance, changes. Otherwise the stored task object is reused.
            boolean flag10 = composer.changed(state27) | composer.changed(state29) | composer.changed(state35) | composer.changedInstance(file1)
                    | composer.changedInstance(journal3) | composer.changedInstance(history);
            androidx.compose.runtime.MutableState state37 = state27;
            Object slot38 = composer.rememberedValue();
            androidx.compose.runtime.MutableState state38;
            androidx.compose.runtime.MutableState state39;
            EditorReplayBase journal4;
            TileCache history1;
            if (!flag10 && slot38 != empty1) {
                state38 = state35;
                state39 = state29;
                journal4 = journal3;
                history1 = history;
            } else {
                state38 = state35;
                TileCache history2 = history;
                androidx.compose.runtime.MutableState state40 = state29;
                EditorReplayBase journal5 = journal3;
                slot38 = new GridEffectTask(9, state37, state40, state38, file1, journal5, history2, null);
                state39 = state40;
                journal4 = journal5;
                history1 = history2;
                composer.updateRememberedValue(slot38);
            }
            f1.r_2.h(value1, flagKey, keyInt, (Function2) slot38, composer);
            // Flag false per snapshot. Its negation enables the load-previous and load-next
            // buttons, and both LoadMoreAction variants receive the holder.
            boolean dirty31 = composer.changed(dbSnapshot);
            Object slot39 = composer.rememberedValue();
            if (dirty31 || slot39 == empty1) {
                slot39 = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot39);
            }
            androidx.compose.runtime.MutableState state40 = (androidx.compose.runtime.MutableState) slot39;
            // The base table is taken from the table list. Its index is selectedTableOf(intState)
            // combined by o7.t_2.u with a value o7.s_2.r derives from the same list.
            TableData table = (TableData) ((List) state16.getValue())
                    .get(o7.t_2.u(selectedTableOf(intState), o7.s_2.r((List) state16.getValue())));
            // Flag false per snapshot, read through isMenuOpen for the Toolbar and passed to
            // MenuStateSetter(29).
            boolean dirty32 = composer.changed(dbSnapshot);
            Object slot40 = composer.rememberedValue();
            if (dirty32 || slot40 == empty1) {
                slot40 = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot40);
            }
            androidx.compose.runtime.MutableState state41 = (androidx.compose.runtime.MutableState) slot40;
            // Holds the quoted identifier of the base table's name, rebuilt when the selected
            // index or the snapshot changes. tableTitleOf reads it for the Toolbar title, and
            // ActionBinder(16) captures it.
            int selected1 = selectedTableOf(intState);
            boolean dirty33 = composer.changed(dbSnapshot);
            boolean flag11 = composer.changed(selected1) | dirty33;
            Object slot41 = composer.rememberedValue();
            if (flag11 || slot41 == empty1) {
                slot41 = f1.r_2.F(SqlText.quoteIdentifier(table.name));
                composer.updateRememberedValue(slot41);
            }
            androidx.compose.runtime.MutableState state42 = (androidx.compose.runtime.MutableState) slot41;
            // Holds an override TableData, null per snapshot. When overrideTableOf returns a
            // table, the grid shows it instead of the base table. Editing, the unfiltered-view
            // flag, the loading placeholder and the row load row all require it to be null.
            boolean dirty34 = composer.changed(dbSnapshot);
            androidx.compose.runtime.MutableState state43 = state40;
            Object slot42 = composer.rememberedValue();
            if (dirty34 || slot42 == empty1) {
                slot42 = f1.r_2.F(null);
                composer.updateRememberedValue(slot42);
            }
            androidx.compose.runtime.MutableState state44 = (androidx.compose.runtime.MutableState) slot42;
            // Holds the value read through statusTextOf for the Toolbar, null per snapshot.
            // ActionBinder(16), DiscardAction, ReloadAction and TableLoadTask receive it.
            boolean dirty35 = composer.changed(dbSnapshot);
            TableData table1 = table;
            Object slot43 = composer.rememberedValue();
            if (dirty35 || slot43 == empty1) {
                slot43 = f1.r_2.F(null);
                composer.updateRememberedValue(slot43);
            }
            androidx.compose.runtime.MutableState state45 = (androidx.compose.runtime.MutableState) slot43;
            // Flag false per snapshot, read through isBusy. A true value turns off editing,
            // changes the notice text and is passed to the Toolbar.
            boolean dirty36 = composer.changed(dbSnapshot);
            androidx.compose.runtime.MutableState state46 = state41;
            Object slot44 = composer.rememberedValue();
            if (dirty36 || slot44 == empty1) {
                slot44 = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot44);
            }
            androidx.compose.runtime.MutableState state47 = (androidx.compose.runtime.MutableState) slot44;
            // Three DeferredAction6 objects are created per snapshot. They are shared by
            // ActionBinder(17), the reload tasks, TableLoadTask, the tab and table list content,
            // ReloadAction, DiscardAction, PasteAction, GridKeyHandler and the row load actions.
            // This first one is tied to keys1 and ReloadTask.
            boolean dirty37 = composer.changed(dbSnapshot);
            androidx.compose.runtime.MutableState state48 = state42;
            Object slot45 = composer.rememberedValue();
            if (dirty37 || slot45 == empty1) {
                slot45 = new DeferredAction6();
                composer.updateRememberedValue(slot45);
            }
            DeferredAction6 deferred1 = (DeferredAction6) slot45;
            boolean dirty38 = composer.changed(dbSnapshot);
            TileCache history2 = history1;
            Object slot46 = composer.rememberedValue();
            if (dirty38 || slot46 == empty1) {
                slot46 = new DeferredAction6();
                composer.updateRememberedValue(slot46);
            }
            DeferredAction6 deferred2 = (DeferredAction6) slot46;
            boolean dirty39 = composer.changed(dbSnapshot);
            EditorReplayBase journal5 = journal4;
            Object slot47 = composer.rememberedValue();
            if (dirty39 || slot47 == empty1) {
                slot47 = new DeferredAction6();
                composer.updateRememberedValue(slot47);
            }
            DeferredAction6 deferred4 = (DeferredAction6) slot47;
            // Flag false per snapshot, passed to ColumnSyncTask.
            boolean dirty40 = composer.changed(dbSnapshot);
            File file2 = file1;
            Object slot48 = composer.rememberedValue();
            if (dirty40 || slot48 == empty1) {
                slot48 = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot48);
            }
            androidx.compose.runtime.MutableState state49 = (androidx.compose.runtime.MutableState) slot48;
            // The snapshot, the o7.t_2.M result for the row window, interactive and editable are
            // passed through f1.r_2.P. ReloadAction captures the first three resulting holders;
            // GridKeyHandler captures the last.
            androidx.compose.runtime.MutableState state50 = f1.r_2.P(dbSnapshot, composer);
            Integer keyInt1 = rowOffset;
            androidx.compose.runtime.MutableState state51 = state49;
            androidx.compose.runtime.MutableState state52 = f1.r_2.P(o7.t_2.M(keyInt1, rowLimit), composer);
            androidx.compose.runtime.MutableState state53 = f1.r_2.P(interactive, composer);
            androidx.compose.runtime.MutableState state54 = f1.r_2.P(editable, composer);
            // ActionBinder(17) holds all three deferred actions and is rebuilt only when one of
            // them is a new instance. It is handed with them to f1.r_2.c.
            boolean flag12 = composer.changedInstance(deferred1) | composer.changedInstance(deferred2) | composer.changedInstance(deferred4);
            androidx.compose.runtime.MutableState state55 = state54;
            Object slot49 = composer.rememberedValue();
            androidx.compose.runtime.MutableState state56;
            if (!flag12 && slot49 != empty1) {
                state56 = state52;
            } else {
                state56 = state52;
                slot49 = new ActionBinder(deferred1, deferred2, deferred4, 17);
                composer.updateRememberedValue(slot49);
            }
            f1.r_2.c(deferred1, deferred2, deferred4, (Function1) slot49, composer);
            // DeferredActionTask variant 0 is bound to the third deferred action and handed to
            // f1.r_2.i together with editable.
            Boolean flagKey2 = editable;
            boolean instanceChanged3 = composer.changedInstance(deferred4);
            DeferredAction6 deferred5 = deferred1;
            Object slot50 = composer.rememberedValue();
            DeferredAction6 deferred6;
            if (!instanceChanged3 && slot50 != empty1) {
                deferred6 = deferred2;
            } else {
                deferred6 = deferred2;
                slot50 = new DeferredActionTask(deferred4, null, 0);
                composer.updateRememberedValue(slot50);
            }
            f1.r_2.i(deferred4, flagKey2, (Function2) slot50, composer);
            // keys1 lists the values handed with ReloadTask: the first deferred action, the row
            // window, the revision, the export key, interactive, the isDirty value and the export
            // file. ReloadTask itself is rebuilt only for new deferred instances, so this array
            // carries every other input.
            Object[] keys1 = {deferred5, rowOffset, rowLimit, intState5.getIntValue(), text2, interactive, isDirty(state20),
                    exportFileOf(state17)};
            DeferredAction6 deferred7 = deferred5;
            boolean flag13 = composer.changedInstance(deferred7) | composer.changedInstance(deferred4);
            Object slot51 = composer.rememberedValue();
            if (flag13 || slot51 == empty1) {
                slot51 = new ReloadTask(deferred7, deferred4, null, 26);
                composer.updateRememberedValue(slot51);
            }
            f1.r_2.j(keys1, (Function2) slot51, composer);
            // keys2 mirrors keys1 for the second deferred action, but puts the isRefreshing value
            // where keys1 has the revision. Example: a refresh that leaves the revision unchanged
            // alters keys2 and not keys1.
            Object[] keys2 = new Object[8];
            Integer keyInt2 = rowOffset;
            Integer keyInt3 = rowLimit;
            Boolean flagKey4 = isRefreshing(state39);
            Boolean flagKey5 = interactive;
            Boolean flagKey6 = isDirty(state20);
            File file3 = exportFileOf(state17);
            DeferredAction6 deferred8 = deferred6;
            keys2[0] = deferred8;
            keys2[1] = keyInt2;
            keys2[2] = keyInt3;
            String text7 = text2;
            keys2[3] = text7;
            keys2[4] = flagKey4;
            keys2[5] = flagKey5;
            keys2[6] = flagKey6;
            keys2[7] = file3;
            Object[] keys3 = keys2;
            DeferredAction6 deferred9 = deferred8;
            String text8 = text7;
            // DeferredActionTask variant 1 is bound to the second deferred action and rebuilt only
            // when that instance changes.
            boolean instanceChanged4 = composer.changedInstance(deferred9);
            androidx.compose.runtime.MutableState state57 = state39;
            Object slot52 = composer.rememberedValue();
            androidx.compose.runtime.MutableState state58;
            if (!instanceChanged4 && slot52 != empty1) {
                state58 = state47;
            } else {
                state58 = state47;
                slot52 = new DeferredActionTask(deferred9, null, 1);
                composer.updateRememberedValue(slot52);
            }
            f1.r_2.j(keys3, (Function2) slot52, composer);
            zc.n2_2 saveHandle;
            // The save handle exists only in interactive mode. The replace groups carry distinct
            // keys, so switching interactive on or off does not make one branch read the other's
            // remembered values.
            if (interactive) {
                composer.startReplaceGroup(769851492);
                // Example: with an export key K, the handle is registered under "sqlite-bounded:"
                // followed by K.
                String text9 = "sqlite-bounded:" + text8;
                boolean dirty41 = composer.changed(state5);
                Object slot53 = composer.rememberedValue();
                if (dirty41 || slot53 == empty1) {
                    slot53 = new StateSetter(1, state5);
                    composer.updateRememberedValue(slot53);
                }
                Function1 callback5 = (Function1) slot53;
                boolean flag14 = composer.changed(state5) | composer.changedInstance(context1);
                Object slot54 = composer.rememberedValue();
                if (flag14 || slot54 == empty1) {
                    // SaveResultHandler captures the context and the same holder that
                    // StateSetter(1) writes. It is rebuilt when either the holder or the context
                    // instance changes.
                    slot54 = new SaveResultHandler(context1, state5, 1);
                    composer.updateRememberedValue(slot54);
                }
                // num21 >> 6 & 0x380 moves saveHandler's field from bits 13 to 15 of changed1 down
                // to bits 7 to 9, the position of the third argument. The callee thus gets the
                // caller's change status for the callback it receives there. Example: a changed
                // saveHandler (16384) becomes 256.
                saveHandle = zc.a3_2.e(text9, callback5, saveHandler, (Function1) slot54, null, null, null, null, null,
                        null, null, composer, num21 >> 6 & 0x380, 2032);
                composer.endReplaceGroup();
            } else {
                // The non-interactive branch opens and closes an empty group so the slot layout
                // after this point matches in both modes.
                composer.startReplaceGroup(770286670);
                composer.endReplaceGroup();
                saveHandle = null;
            }
            boolean flag14;
            // flag14 is true when a save handle exists and its a() returns true, or when the
            // export-key flag holds true. It travels on as the save flag for SaveAction and the
            // Toolbar.
            if (saveHandle != null && saveHandle.a() || (Boolean) state6.getValue()) {
                flag14 = true;
            } else {
                flag14 = false;
            }
            // TableLoadTask is handed to f1.r_2.g with the selected table index. Its rebuild check
            // covers the three deferred actions and every holder it captures, so a change in any
            // of them yields a task object bound to the current holders.
            Integer keyInt4 = selectedTableOf(intState);
            boolean flag15 = composer.changedInstance(deferred7) | composer.changedInstance(deferred9) | composer.changedInstance(deferred4);
            androidx.compose.runtime.MutableState state59 = state36;
            boolean flag16 = flag15 | composer.changed(state59);
            androidx.compose.runtime.MutableState state60 = state5;
            boolean flag17 = flag16 | composer.changed(state34) | composer.changed(state31) | composer.changed(intState3)
                    | composer.changed(state10);
            androidx.compose.runtime.MutableState state61 = state30;
            boolean flag18 = flag17 | composer.changed(state61) | composer.changed(state44) | composer.changed(state45);
            androidx.compose.runtime.MutableState state62 = state44;
            boolean flag19 = flag18 | composer.changed(state58) | composer.changed(state16) | composer.changed(state57)
                    | composer.changedInstance(file2) | composer.changedInstance(journal5) | composer.changed(state14);
            Object slot53 = composer.rememberedValue();
            androidx.compose.runtime.MutableState state63;
            androidx.compose.runtime.MutableState state64;
            androidx.compose.runtime.MutableState state65;
            DeferredAction6 deferred10;
            DeferredAction6 deferred11;
            DeferredAction6 deferred12;
            androidx.compose.runtime.MutableState state66;
            androidx.compose.runtime.MutableIntState intState8;
            File file4;
            androidx.compose.runtime.MutableState state67;
            androidx.compose.runtime.MutableState state68;
            EditorReplayBase journal6;
            androidx.compose.runtime.MutableState state69;
            if (!flag19 && slot53 != empty1) {
                state64 = state61;
                state65 = state59;
                deferred10 = deferred7;
                deferred11 = deferred4;
                deferred12 = deferred9;
                state66 = state14;
                intState8 = intState3;
                state63 = state58;
                file4 = file2;
                state67 = state10;
                state68 = state34;
                journal6 = journal5;
                state69 = state45;
            } else {
                state63 = state58;
                state64 = state61;
                androidx.compose.runtime.MutableState state70 = state59;
                DeferredAction6 deferred13 = deferred4;
                deferred12 = deferred9;
                androidx.compose.runtime.MutableState state71 = state14;
                intState8 = intState3;
                File file5 = file2;
                androidx.compose.runtime.MutableState state72 = state16;
                androidx.compose.runtime.MutableIntState intState9 = intState;
                androidx.compose.runtime.MutableState state73 = state34;
                androidx.compose.runtime.MutableState state74 = state31;
                EditorReplayBase journal7 = journal5;
                state69 = state45;
                DeferredAction6 deferred14 = deferred7;
                // TableLoadTask receives the three deferred actions and the selection, Pair,
                // cell-text, page, search, sort, override, status and busy holders. It also
                // receives the table list, the selected index, the working copy, the journal, the
                // isRefreshing holder and the composition-local holder.
                slot53 = new TableLoadTask(deferred14, deferred12, deferred13, state70, state73, state74, intState8,
                        state10, state64, state62, state69, state63, state72, intState9, file5, journal7, state57,
                        state71, null);
                state65 = state70;
                state68 = state73;
                state67 = state10;
                state16 = state72;
                file4 = file5;
                journal6 = journal7;
                state66 = state71;
                deferred10 = deferred14;
                deferred11 = deferred13;
                state31 = state74;
                intState = intState9;
                composer.updateRememberedValue(slot53);
            }
            f1.r_2.g(composer, keyInt4, (Function2) slot53);
            // Holder null per snapshot, handed to SearchTask and later to SearchHandler.
            boolean dirty41 = composer.changed(dbSnapshot);
            Object slot54 = composer.rememberedValue();
            if (dirty41 || slot54 == empty1) {
                slot54 = f1.r_2.F(null);
                composer.updateRememberedValue(slot54);
            }
            androidx.compose.runtime.MutableState state70 = (androidx.compose.runtime.MutableState) slot54;
            Integer keyInt5 = selectedTableOf(intState);
            kotlin.Pair value2 = (kotlin.Pair) state68.getValue();
            int num22 = num19;
            // num23 isolates query's field from the working mask. 2048 means the query differs
            // from the previous pass, which forces a new SearchTask here and a new SearchHandler
            // later.
            int num23 = num22 & 0x1c00;
            String text9 = text8;
            boolean flag20 = num23 == 2048 | composer.changed(state70) | composer.changed(state67) | composer.changed(state68)
                    | composer.changedInstance(context1) | composer.changed(state66);
            Object slot55 = composer.rememberedValue();
            androidx.compose.runtime.MutableState state71;
            Object empty3;
            zc.n2_2 saveHandle1;
            androidx.compose.runtime.MutableState state72;
            androidx.compose.runtime.MutableState state73;
            int num24;
            EditorReplayBase journal7;
            File file5;
            boolean flag21;
            androidx.compose.runtime.MutableIntState intState9;
            androidx.compose.runtime.MutableState state74;
            androidx.compose.runtime.MutableState state75;
            androidx.compose.runtime.MutableState state76;
            androidx.compose.runtime.MutableState state77;
            androidx.compose.runtime.MutableState state78;
            EditSession session3;
            CellEditorState editor3;
            androidx.compose.runtime.MutableState state79;
            androidx.compose.runtime.MutableIntState intState10;
            androidx.compose.runtime.MutableState state80;
            androidx.compose.runtime.MutableState state81;
            Context context2;
            Integer keyInt6;
            androidx.compose.runtime.MutableState state82;
            Object slot56;
            kotlin.Pair pair;
            androidx.compose.runtime.MutableState state83;
            androidx.compose.runtime.MutableState state84;
            androidx.compose.runtime.MutableState state85;
            if (!flag20 && slot55 != empty1) {
                state71 = state65;
                empty3 = empty1;
                saveHandle1 = saveHandle;
                state72 = state67;
                state73 = state66;
                num24 = num23;
                journal7 = journal6;
                file5 = file4;
                flag21 = flag14;
                intState9 = intState5;
                state74 = state69;
                state75 = state31;
                state76 = state48;
                state77 = state50;
                state78 = state22;
                session3 = session1;
                editor3 = editor2;
                state79 = state28;
                intState10 = intState7;
                state80 = state53;
                state81 = state55;
                context2 = context1;
                keyInt6 = keyInt5;
                state82 = state68;
                slot56 = slot55;
                pair = value2;
                state83 = state63;
                state84 = state57;
                state85 = state46;
            } else {
                Integer keyInt7 = keyInt5;
                state71 = state65;
                empty3 = empty1;
                saveHandle1 = saveHandle;
                journal7 = journal6;
                num24 = num23;
                file5 = file4;
                flag21 = flag14;
                intState9 = intState5;
                state74 = state69;
                state75 = state31;
                state76 = state48;
                state77 = state50;
                state78 = state22;
                session3 = session1;
                editor3 = editor2;
                state79 = state28;
                intState10 = intState7;
                state80 = state53;
                state81 = state55;
                context2 = context1;
                keyInt6 = keyInt7;
                pair = value2;
                state83 = state63;
                state84 = state57;
                state85 = state46;
                // SearchTask captures the query, the context and the search, Pair and
                // composition-local holders. It is handed to f1.r_2.h with the query, the selected
                // index and the current Pair value.
                slot56 = new SearchTask(query, context2, state70, state67, state68, state66, null);
                state72 = state67;
                state82 = state68;
                state73 = state66;
                composer.updateRememberedValue(slot56);
            }
            f1.r_2.h(query, keyInt6, pair, (Function2) slot56, composer);
            // The selection map's size, the isRefreshing value and interactive are the values
            // handed with SelectionReportTask.
            Integer keyInt7 = selection1.size();
            Boolean flagKey7 = isRefreshing(state84);
            Boolean flagKey8 = interactive;
            // num25 picks interactive's field from changed1 and num26 picks onSelection's field
            // from changed. The tests against 1048576 and 8388608 mean that argument differs from
            // the previous pass.
            int num25 = 0x380000 & num21;
            int num26 = 0x1c00000 & num22;
            int num27 = num25;
            androidx.compose.runtime.snapshots.SnapshotStateMap selection3 = selection1;
            boolean flag22 = num25 == 1048576 | num26 == 8388608 | composer.changed(selection3);
            androidx.compose.runtime.MutableState state86 = state84;
            boolean flag23 = flag22 | composer.changed(state86);
            Boolean flagKey9 = flagKey8;
            Object slot57 = composer.rememberedValue();
            androidx.compose.runtime.MutableIntState intState11;
            Object empty4;
            Context context3;
            androidx.compose.runtime.MutableState state87;
            int num28;
            int num29;
            Boolean flagKey10;
            androidx.compose.runtime.MutableState state88;
            androidx.compose.runtime.snapshots.SnapshotStateMap selection4;
            if (!flag23 && slot57 != empty3) {
                intState11 = intState9;
                empty4 = empty3;
                context3 = context2;
                state87 = state70;
                num28 = num26;
                num29 = num27;
                flagKey10 = flagKey9;
                state88 = state72;
                selection4 = selection3;
            } else {
                intState11 = intState9;
                empty4 = empty3;
                context3 = context2;
                state87 = state70;
                num28 = num26;
                num29 = num27;
                flagKey10 = flagKey9;
                selection4 = selection3;
                state88 = state72;
                // SelectionReportTask(7) captures onSelection, the selection map, the isRefreshing
                // holder and interactive. A new onSelection reaches the task only through this
                // rebuild.
                slot57 = new SelectionReportTask(7, onSelection, selection4, state86, null, interactive);
                composer.updateRememberedValue(slot57);
            }
            Function2 block4 = (Function2) slot57;
            // num30 shifts changed1 right by 12 so onExport's field (bits 16 to 18) lands at bits
            // 4 to 6. Masked with 0x70, it becomes ExportBridge.Register's status for its second
            // argument.
            int num30 = num21 >> 12;
            f1.r_2.h(keyInt7, flagKey7, flagKey10, block4, composer);
            Boolean flagKey11 = interactive;
            Integer keyInt8 = rowLimit;
            // num31 keeps rowLimit's field from changed; 1048576 means rowLimit changed.
            // PageLoadTask is rebuilt on that, when interactive flips, or when any captured
            // instance or holder changes.
            int num31 = num22 & 0x380000;
            boolean flag24 = num31 == 1048576 | num29 == 1048576 | composer.changedInstance(session3);
            TileCache history3 = history2;
            boolean flag25 = flag24 | composer.changedInstance(history3);
            androidx.compose.runtime.MutableIntState intState12 = intState11;
            boolean flag26 = flag25 | composer.changed(intState12) | composer.changed(selection4) | composer.changed(state86);
            androidx.compose.runtime.MutableState state89 = state82;
            boolean flag27 = flag26 | composer.changed(state89);
            androidx.compose.runtime.MutableState state90 = state71;
            boolean flag28 = flag27 | composer.changed(state90) | composer.changed(state16) | composer.changedInstance(mutex5)
                    | composer.changed(state33) | composer.changedInstance(context3) | composer.changedInstance(file5) | composer.changedInstance(journal7)
                    | composer.changed(state73);
            androidx.compose.runtime.MutableState state91 = state79;
            boolean flag29 = flag28 | composer.changed(state91);
            androidx.compose.runtime.MutableState state92 = state91;
            Object slot58 = composer.rememberedValue();
            Object empty5;
            androidx.compose.runtime.MutableState state93;
            androidx.compose.runtime.MutableState state94;
            androidx.compose.runtime.MutableIntState intState13;
            EditSession session4;
            Context context4;
            kotlinx.coroutines.sync.Mutex mutex6;
            File file6;
            EditorReplayBase journal8;
            l1: {
                if (!flag29) {
                    empty5 = empty4;
                    if (slot58 != empty5) {
                        state93 = state90;
                        state94 = state89;
                        intState13 = intState12;
                        session4 = session3;
                        context4 = context3;
                        mutex6 = mutex5;
                        file6 = file5;
                        journal8 = journal7;
                        break l1;
                    }
                } else {
                    empty5 = empty4;
                }
                state93 = state90;
                androidx.compose.runtime.MutableState state95 = state89;
                intState13 = intState12;
                EditSession session5 = session3;
                kotlinx.coroutines.sync.Mutex mutex7 = mutex5;
                File file7 = file5;
                EditorReplayBase journal9 = journal7;
                Context context5 = context3;
                // PageLoadTask captures interactive, rowLimit, the edit session, history,
                // selection map, revision counter and the isRefreshing, Pair and selection
                // holders. It also captures the mutex, working copy, journal, pending query,
                // context, selected index, composition-local holder, table list and seeded holder.
                // It is handed to f1.r_2.i with interactive and rowLimit.
                slot58 = new PageLoadTask(interactive, rowLimit, session5, history3, selection4, intState13, state86,
                        state95, state93, mutex7, file7, journal9, state33, context5, intState, state73, state16,
                        state92, null);
                session4 = session5;
                state94 = state95;
                mutex6 = mutex7;
                file6 = file7;
                journal8 = journal9;
                context4 = context5;
                composer.updateRememberedValue(slot58);
            }
            f1.r_2.i(flagKey11, keyInt8, (Function2) slot58, composer);
            // keys4 holds the selection map's f() result, the isRefreshing value, the pending
            // query's sql() (null when none is pending), the intent's display name and
            // fingerprint, and interactive.
            java.util.Map snapshot5 = selection4.f();
            Boolean flagKey12 = isRefreshing(state86);
            PendingQuery pendingQuery = pendingQueryOf(state33);
            Object[] keys4 = {snapshot5, flagKey12, pendingQuery != null ? pendingQuery.sql() : null,
                    viewerIntent.displayName(), viewerIntent.fingerprint(), interactive};
            int num32 = num29;
            ClockSync clock3 = clock1;
            // SelectionSyncTask is rebuilt when interactive (num29) or viewerIntent (num35 == 32)
            // is marked changed. It is also rebuilt when the clock, selection map, isRefreshing
            // holder, context, journal, file, mutex, working copy or pending-query holder changes.
            boolean flag30 = num29 == 1048576 | composer.changedInstance(clock3) | composer.changed(selection4) | composer.changed(state86);
            int num33 = num22;
            int num34 = num31;
            int num35 = num20;
            boolean flag31 = flag30 | num35 == 32 | composer.changedInstance(context4) | composer.changedInstance(journal8) | composer.changedInstance(file)
                    | composer.changedInstance(mutex6) | composer.changedInstance(file6);
            androidx.compose.runtime.MutableState state95 = state33;
            boolean flag32 = flag31 | composer.changed(state95);
            Object[] keys5 = keys4;
            Object slot59 = composer.rememberedValue();
            Object empty6;
            TileCache history4;
            int num36;
            androidx.compose.runtime.MutableState state96;
            int num37;
            int num38;
            Object[] keys6;
            androidx.compose.runtime.MutableIntState intState14;
            int num39;
            androidx.compose.runtime.MutableState state97;
            androidx.compose.runtime.MutableState state98;
            androidx.compose.runtime.MutableState state99;
            androidx.compose.runtime.MutableState state100;
            androidx.compose.runtime.MutableState state101;
            androidx.compose.runtime.MutableState state102;
            androidx.compose.runtime.MutableState state103;
            if (!flag32 && slot59 != empty5) {
                empty6 = empty5;
                history4 = history3;
                num36 = num35;
                state96 = state95;
                num37 = num21;
                num38 = num32;
                keys6 = keys5;
                intState14 = intState13;
                num39 = num33;
                state97 = state16;
                state98 = state94;
                state99 = state60;
                state100 = state43;
                state101 = state92;
                state102 = state51;
                state103 = state56;
            } else {
                num36 = num35;
                empty6 = empty5;
                androidx.compose.runtime.snapshots.SnapshotStateMap selection5 = selection4;
                androidx.compose.runtime.MutableState state104 = state86;
                history4 = history3;
                EditorReplayBase journal9 = journal8;
                File file7 = file6;
                androidx.compose.runtime.MutableState state105 = state95;
                num37 = num21;
                num38 = num32;
                keys6 = keys5;
                intState14 = intState13;
                num39 = num33;
                state97 = state16;
                state98 = state94;
                state99 = state60;
                state100 = state43;
                state101 = state92;
                state102 = state51;
                state103 = state56;
                // SelectionSyncTask captures interactive, the clock, the selection map,
                // viewerIntent, the context, the isRefreshing holder, the journal, the source
                // file, the mutex, the working copy and the pending-query holder.
                slot59 = new SelectionSyncTask(interactive, clock3, selection5, viewerIntent, context4, state104,
                        journal9, file, mutex6, file7, state105, null);
                selection4 = selection5;
                state96 = state105;
                file6 = file7;
                journal8 = journal9;
                state86 = state104;
                composer.updateRememberedValue(slot59);
            }
            f1.r_2.j(keys6, (Function2) slot59, composer);
            Boolean flagKey13 = interactive;
            Integer keyInt9 = rowOffset;
            // num40 keeps rowOffset's field; 131072 means the offset changed. Together with
            // interactive's field, it decides whether EditSessionTask must be rebuilt against the
            // new window.
            int num40 = num39 & 0x70000;
            Boolean flagKey14 = flagKey13;
            androidx.compose.runtime.MutableIntState intState15 = intState10;
            boolean flag33 = num38 == 1048576 | num40 == 131072 | composer.changed(intState15);
            EditSession session5 = session4;
            boolean flag34 = flag33 | composer.changedInstance(session5) | composer.changedInstance(clock3) | composer.changed(selection4)
                    | composer.changed(state86);
            androidx.compose.runtime.MutableIntState intState16 = intState15;
            ClockSync clock4 = clock3;
            int num41 = num36;
            boolean flag35 = flag34 | num41 == 32 | composer.changedInstance(history4);
            int num42 = num41;
            androidx.compose.runtime.MutableIntState intState17 = intState14;
            boolean flag36 = flag35 | composer.changed(intState17);
            androidx.compose.runtime.MutableIntState intState18 = intState17;
            androidx.compose.runtime.MutableState state104 = state101;
            // The task is also rebuilt when onExit's field reads 67108864, onMessage's reads
            // 536870912, onSelection's reads 8388608, or onToggle's field in changed1 reads
            // 8388608. Each callback it holds is therefore the one from the current call.
            boolean flag37 = (num39 & 0xe000000) == 67108864 | flag36 | composer.changed(state104) | composer.changedInstance(mutex6)
                    | composer.changedInstance(file6) | composer.changedInstance(journal8) | composer.changedInstance(context4) | composer.changedInstance(file);
            int num43 = num39 & 0x70000000;
            boolean flag38 = flag37 | num43 == 536870912 | composer.changed(state73);
            androidx.compose.runtime.MutableState state105 = state97;
            boolean flag39 = flag38 | composer.changed(state105) | composer.changed(state96);
            androidx.compose.runtime.MutableState state106 = state105;
            androidx.compose.runtime.MutableState state107 = state104;
            int num44 = num28;
            boolean flag40 = flag39 | num44 == 8388608 | composer.changed(state78);
            int num45 = num44;
            boolean flag41 = flag40 | (num37 & 0x1c00000) == 8388608;
            Object slot60 = composer.rememberedValue();
            Object empty7;
            androidx.compose.runtime.MutableState state108;
            Integer keyInt10;
            Context context5;
            androidx.compose.runtime.snapshots.SnapshotStateMap selection5;
            androidx.compose.runtime.MutableState state109;
            EditSession session6;
            kotlinx.coroutines.sync.Mutex mutex7;
            EditorReplayBase journal9;
            File file7;
            int num46;
            int num47;
            int num48;
            Boolean flagKey15;
            int num49;
            TileCache history5;
            int num50;
            int num51;
            androidx.compose.runtime.MutableState state110;
            androidx.compose.runtime.MutableIntState intState19;
            RowKey rowKey2;
            androidx.compose.runtime.MutableIntState intState20;
            androidx.compose.runtime.MutableState state111;
            String text10;
            kotlinx.coroutines.CoroutineScope scope3;
            int num52;
            androidx.compose.runtime.MutableState state112;
            l2: {
                if (!flag41) {
                    Object empty8 = empty6;
                    if (slot60 != empty8) {
                        empty7 = empty8;
                        state108 = state96;
                        keyInt10 = keyInt9;
                        context5 = context4;
                        selection5 = selection4;
                        state109 = state86;
                        session6 = session5;
                        mutex7 = mutex6;
                        journal9 = journal8;
                        file7 = file6;
                        num46 = num43;
                        num47 = num38;
                        num48 = num40;
                        flagKey15 = flagKey14;
                        num49 = num34;
                        history5 = history4;
                        num50 = num42;
                        num51 = num37;
                        state110 = state73;
                        intState19 = intState18;
                        rowKey2 = rowKey;
                        intState20 = intState8;
                        state111 = state64;
                        text10 = text9;
                        scope3 = scope1;
                        num52 = num45;
                        state112 = state93;
                        break l2;
                    }
                    empty6 = empty8;
                }
                androidx.compose.runtime.MutableState state113 = state96;
                keyInt10 = keyInt9;
                context5 = context4;
                EditSession session7 = session5;
                num46 = num43;
                num47 = num38;
                num48 = num40;
                flagKey15 = flagKey14;
                num49 = num34;
                TileCache history6 = history4;
                num50 = num42;
                num51 = num37;
                androidx.compose.runtime.MutableState state114 = state73;
                androidx.compose.runtime.MutableIntState intState21 = intState18;
                rowKey2 = rowKey;
                intState20 = intState8;
                state111 = state64;
                text10 = text9;
                scope3 = scope1;
                num52 = num45;
                empty7 = empty6;
                androidx.compose.runtime.MutableState state115 = state86;
                kotlinx.coroutines.sync.Mutex mutex8 = mutex6;
                File file8 = file6;
                state112 = state93;
                // EditSessionTask receives interactive, rowOffset, the session, the clock, the
                // selection map, the intent, history, the journal, both files, the mutex, the
                // context and most holders. It also receives all four callbacks: onExit,
                // onSelection, onMessage and onToggle. It is handed to f1.r_2.i with interactive
                // and rowOffset.
                EditSessionTask editTask = new EditSessionTask(interactive, rowOffset, session7, intState16, clock4,
                        selection4, viewerIntent, history6, onExit, journal8, onSelection, onMessage, onToggle,
                        state115, intState21, state107, mutex8, context5, file, file8, state114, intState, state106,
                        state113, state78, null);
                session6 = session7;
                selection5 = selection4;
                journal9 = journal8;
                state109 = state115;
                mutex7 = mutex8;
                file7 = file8;
                state110 = state114;
                state108 = state113;
                intState19 = intState21;
                history5 = history6;
                composer.updateRememberedValue(editTask);
                slot60 = editTask;
            }
            f1.r_2.i(flagKey15, keyInt10, (Function2) slot60, composer);
            // When pendingPromptOf finds a prompt, its spec is shown through PromptDialogs.Show
            // with a PromptResultHandler rebuilt per prompt instance. Otherwise an empty group
            // with a different key keeps the later slots in place.
            PendingPrompt prompt = pendingPromptOf(state78);
            Object empty8;
            if (prompt == null) {
                composer.startReplaceGroup(788362707);
                composer.endReplaceGroup();
                empty8 = empty7;
            } else {
                composer.startReplaceGroup(788362708);
                PromptSpec promptSpec = prompt.spec();
                boolean instanceChanged5 = composer.changedInstance(prompt);
                Object slot61 = composer.rememberedValue();
                empty8 = empty7;
                if (instanceChanged5 || slot61 == empty8) {
                    slot61 = new PromptResultHandler(15, prompt);
                    composer.updateRememberedValue(slot61);
                }
                PromptDialogs.Show(promptSpec, (Function1) slot61, composer, 0);
                composer.endReplaceGroup();
            }
            // The body is a single column node. It is created with createNode on first insertion
            // and reused with useNode on later passes, and it is closed by the final endNode after
            // the grid and footer.
            androidx.compose.ui.Modifier.Companion modifierBase = v1.o_2.g;
            androidx.compose.ui.Modifier mod = y.c_2.l(y.q2_2.d(modifierBase));
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int hashCode = Long.hashCode(f1.r_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier mod1 = o7.s_2.B(composer, mod);
            v2.g_2 factory1 = n2.a_2.p(v2.i_2.d, composer);
            if (composer.getInserting()) {
                composer.createNode(factory1);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, n2.a_2.h(composer, columnPolicy, composer, locals, hashCode), v2.h_2.c());
            f1.r_2.N(composer, v2.h_2.a());
            f1.r_2.R(composer, mod1, v2.h_2.e());
            // Flag for the table list dialog with no key, so it stays as it was across snapshot
            // changes. TableTabsContent and the dialog content capture it.
            Object slot61 = composer.rememberedValue();
            if (slot61 == empty8) {
                slot61 = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot61);
            }
            androidx.compose.runtime.MutableState state113 = (androidx.compose.runtime.MutableState) slot61;
            // The tab index list is rebuilt only when the table count or the selected index
            // changes. With at most 128 tables, it comes from a value o7.s_2.r derives from the
            // table list.
            int size = ((List) state106.getValue()).size();
            int selected3 = selectedTableOf(intState);
            boolean flag42 = composer.changed(size) | composer.changed(selected3);
            Object slot62 = composer.rememberedValue();
            if (flag42 || slot62 == empty8) {
                if (((List) state106.getValue()).size() <= 128) {
                    slot62 = vd.o_2.p1(o7.s_2.r((List) state106.getValue()));
                } else {
                    // With more than 128 tables, the list starts from o7.t_2.O(0, 128). The
                    // selected index is supplied to o7.s_2.y only when it is 128 or above; below
                    // that, null is supplied. Example: 300 tables with table 200 selected passes
                    // 200; with table 5 selected it passes null.
                    List list = vd.o_2.p1(o7.t_2.O(0, 128));
                    int selected4 = selectedTableOf(intState);
                    Integer keyInt11 = selected4;
                    slot62 = vd.o_2.S0(list, o7.s_2.y(selected4 < 128 ? null : keyInt11));
                }
                composer.updateRememberedValue(slot62);
            }
            List list = (List) slot62;
            // tabIndex is where the selected table sits in that list. List.indexOf gives -1 when
            // the index is absent, and the result is combined with 0 through o7.t_2.m before it
            // reaches the tab row.
            int tabIndex = o7.t_2.m(list.indexOf(selectedTableOf(intState)), 0);
            androidx.compose.runtime.ProvidableCompositionLocal colorLocal = b1.c2_2.a;
            long containerColor = ((b1.a2_2) composer.consume(colorLocal)).b();
            long contentColor = ((b1.a2_2) composer.consume(colorLocal)).d();
            DeferredAction6 deferred14 = deferred12;
            androidx.compose.runtime.MutableState state114 = state17;
            androidx.compose.runtime.MutableState state115 = state20;
            // TableTabsContent is built fresh on each pass, not remembered. It captures the tab
            // list, the three deferred actions, the table list, the selected index, the isDirty
            // and export-file holders and the dialog flag.
            TableTabsContent tabsContent = new TableTabsContent(list, deferred10, deferred14, deferred11, state106,
                    intState, state115, state114, state113);
            DeferredAction6 deferred15 = deferred14;
            androidx.compose.runtime.internal.ComposableLambda content = p1.k_2.d(-609520720, tabsContent, composer);
            androidx.compose.runtime.ProvidableCompositionLocal colorLocal2 = colorLocal;
            androidx.compose.ui.Modifier.Companion modifier = modifierBase;
            androidx.compose.runtime.MutableState state116 = state115;
            androidx.compose.runtime.MutableState state117 = state114;
            // The tab row receives tabIndex, two colors read from the b1.c2_2.a local and the
            // content lambda.
            b1.a0_2.f(16, 0.0F, tabIndex, 805502976, containerColor, contentColor, composer, null, null, content, null,
                    null);
            Context context6;
            androidx.compose.runtime.MutableIntState intState21;
            kotlinx.coroutines.sync.Mutex mutex8;
            TileCache history6;
            File file8;
            DeferredAction6 deferred16;
            DeferredAction6 deferred17;
            androidx.compose.runtime.MutableState state118;
            androidx.compose.runtime.MutableState state119;
            DeferredAction6 deferred18;
            androidx.compose.runtime.MutableState state120;
            ClockSync clock5;
            EditorReplayBase journal10;
            EditSession session7;
            androidx.compose.runtime.MutableState state121;
            androidx.compose.runtime.MutableState state122;
            Object empty9;
            // The table list dialog is composed only while isDialogOpen reads true for the flag
            // holder. DismissAction(27) is remembered once, because the flag holder has no key and
            // so stays the same object.
            if (isDialogOpen(state113)) {
                composer.startReplaceGroup(1608698467);
                Object slot63 = composer.rememberedValue();
                androidx.compose.runtime.MutableState state123;
                if (slot63 == empty8) {
                    state123 = state113;
                    slot63 = new DismissAction(27, state123);
                    composer.updateRememberedValue(slot63);
                } else {
                    state123 = state113;
                }
                Function0 action9 = (Function0) slot63;
                androidx.compose.runtime.internal.ComposableLambda content1 = p1.k_2.d(807724759, new b1.n_2(28, state123), composer);
                androidx.compose.runtime.internal.ComposableLambda content3 = SqliteViewerSingletons.tableListTitle;
                DeferredAction6 deferred19 = deferred15;
                androidx.compose.runtime.MutableState state124 = state106;
                androidx.compose.runtime.MutableIntState intState22 = intState;
                // b1.s0_2 variant 8 receives the table list, the first, second and third deferred
                // actions, the selected index and the dialog flag. It is built fresh each pass.
                b1.s0_2 tableListContent = new b1.s0_2(state124, deferred10, deferred19, deferred11, intState22,
                        state123, 8);
                intState = intState22;
                androidx.compose.runtime.internal.ComposableLambda content4 = p1.k_2.d(-336224996, tableListContent, composer);
                Object empty10 = empty8;
                context6 = context5;
                intState21 = intState19;
                mutex8 = mutex7;
                history6 = history5;
                file8 = file7;
                deferred16 = deferred19;
                deferred17 = deferred11;
                state118 = state124;
                state119 = state110;
                deferred18 = deferred10;
                state120 = state109;
                clock5 = clock4;
                journal10 = journal9;
                session7 = session6;
                state121 = state107;
                state122 = state108;
                empty9 = empty10;
                b1.a0_2.a(action9, content1, null, null, null, content3, content4, null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1769526, 0, 16284);
                composer.endReplaceGroup();
            } else {
                empty9 = empty8;
                history6 = history5;
                context6 = context5;
                file8 = file7;
                state119 = state110;
                intState21 = intState19;
                mutex8 = mutex7;
                deferred16 = deferred15;
                deferred17 = deferred11;
                state118 = state106;
                deferred18 = deferred10;
                state120 = state109;
                clock5 = clock4;
                journal10 = journal9;
                session7 = session6;
                state121 = state107;
                state122 = state108;
                composer.startReplaceGroup(1609887224);
                composer.endReplaceGroup();
            }
            b1.a0_2.c(null, 0.0F, c2.v_2.c(0.08F, ((b1.a2_2) composer.consume(colorLocal2)).d()), composer, 0, 3);
            // The shown table is the override when overrideTableOf returns one, otherwise the base
            // table.
            TableData table2 = overrideTableOf(state62);
            TableData table3;
            if (table2 == null) {
                table3 = table1;
            } else {
                table3 = table2;
            }
            // Visible rows are recomputed only when the shown table, the search text or the sort
            // spec changes. RowFilters.filter runs first and RowFilters.sort then orders what is
            // left.
            String text11 = searchTextOf(state88);
            SortSpec sort1 = sortOf(state111);
            boolean dirty42 = composer.changed(table3);
            boolean flag43 = composer.changed(text11) | dirty42 | composer.changed(sort1);
            Object slot63 = composer.rememberedValue();
            Object empty10 = empty9;
            if (flag43 || slot63 == empty10) {
                List list1 = table3.rows();
                slot63 = RowFilters.sort(RowFilters.filter(searchTextOf(state88), list1), sortOf(state111));
                composer.updateRememberedValue(slot63);
            }
            List list1 = (List) slot63;
            // Each visible row is mapped back to its position in the full rows list. The search
            // compares row objects by reference, so it relies on the filter returning the same
            // List instances. Two rows with equal cells still map to their own positions.
            boolean flag44 = composer.changed(table3) | composer.changed(list1);
            Object slot64 = composer.rememberedValue();
            List list2;
            TableData table4;
            if (!flag44 && slot64 != empty10) {
                list2 = list1;
                table4 = table3;
            } else {
                int num53 = vd.p_2.R(list1, 10);
                ArrayList list3 = new ArrayList<>(num53);
                // Example: rows [A, B, C] filtered and sorted to [C, A] give the positions [2, 0].
                for (List list4 : (List<List>) list1) {
                    Iterator iterator = table3.rows().iterator();
                    int num54 = 0;
                    while (true) {
                        if (iterator.hasNext()) {
                            if ((List) iterator.next() != list4) {
                                num54++;
                                continue;
                            }
                        } else {
                            num54 = -1;
                        }
                        list3.add(Integer.valueOf(num54));
                        break;
                    }
                }
                // When the table has row ids, they are reordered to match the visible rows.
                // Continuing the example, ids [10, 11, 12] become [12, 10]. A table without row
                // ids yields null here.
                List rowIds2 = table3.rowIds;
                ArrayList list4;
                if (rowIds2 != null) {
                    int num54 = vd.p_2.R(list3, 10);
                    ArrayList list5 = new ArrayList<>(num54);
                    int size1 = list3.size();
                    int num55 = 0;
                    while (num55 < size1) {
                        Object slot65 = list3.get(num55);
                        num55++;
                        list5.add(Long.valueOf(((Number) rowIds2.get(((Number) slot65).intValue())).longValue()));
                    }
                    list4 = list5;
                } else {
                    list4 = null;
                }
                // rowMeta is reordered the same way when present, so each visible row keeps its
                // own metadata entry.
                List list5 = table3.rowMeta();
                ArrayList list6;
                if (list5 != null) {
                    int num54 = vd.p_2.R(list3, 10);
                    ArrayList list7 = new ArrayList<>(num54);
                    int size1 = list3.size();
                    int num55 = 0;
                    while (num55 < size1) {
                        Object slot65 = list3.get(num55);
                        num55++;
                        list7.add((List) list5.get(((Number) slot65).intValue()));
                    }
                    list6 = list7;
                } else {
                    list6 = null;
                }
                list2 = list1;
                TableData table5 = table3;
                // TableData.copy builds the displayed table from the shown table with the visible
                // rows, the reordered ids and metadata, and the constants passed alongside. It is
                // rebuilt when the shown table or the visible row list changes.
                slot64 = TableData.copy(table5, list2, 0, list4, list6, 1883);
                table4 = table5;
                composer.updateRememberedValue(slot64);
            }
            TableData table5 = (TableData) slot64;
            // The selection export is rebuilt when the selection, the displayed table, the
            // description text or the selection map's f() result changes.
            java.util.Map snapshot6 = selection5.f();
            GridSelection value3 = (GridSelection) state112.getValue();
            androidx.compose.runtime.MutableState state123 = state119;
            // describeSelection is computed here only as a key, so a change in the description
            // text also refreshes the export.
            String text12 = value3 != null ? describeSelection(state123, value3, table5) : null;
            boolean flag45 = composer.changed((GridSelection) state112.getValue()) | composer.changed(table5) | composer.changed(text12)
                    | composer.changed(snapshot6);
            Object slot65 = composer.rememberedValue();
            if (flag45 || slot65 == empty10) {
                GridSelection value4 = (GridSelection) state112.getValue();
                SelectionExport export;
                // With no GridSelection the export is null. Otherwise a SelectionExport pairs a
                // SelectionExportTask over the selection and the displayed table with an
                // ActionBinder(15) that also captures the map snapshot.
                if (value4 != null) {
                    ActionBinder binder = new ActionBinder(value4, table5, snapshot6, 15);
                    SelectionExportTask exportTask = new SelectionExportTask(value4, table5, null, 0);
                    export = new SelectionExport(exportTask, binder);
                } else {
                    export = null;
                }
                composer.updateRememberedValue(export);
                slot65 = export;
            }
            SelectionExport selectionExport = (SelectionExport) slot65;
            // Only interactive viewers register a selection export; otherwise null is registered
            // together with onExport.
            ExportBridge.Register(!interactive ? null : selectionExport, onExport, composer, num30 & 0x70);
            // Four separate scroll states are created. The first serves the grid and is reset on
            // column page changes, the second the selection bar, the third the column pager row
            // and the fourth the row load row.
            androidx.compose.foundation.ScrollState scroll = q.o_2.r(composer);
            androidx.compose.foundation.ScrollState scroll1 = q.o_2.r(composer);
            androidx.compose.foundation.ScrollState scroll3 = q.o_2.r(composer);
            androidx.compose.foundation.ScrollState scroll4 = q.o_2.r(composer);
            // listState is the lazy list state for the grid rows. ScrollSyncTask,
            // GridEffectTask(10), GridKeyHandler, the grid modifier and the list itself receive
            // it.
            androidx.compose.foundation.lazy.LazyListState listState = a0.q0_2.a(0, composer, 3);
            Object slot66 = composer.rememberedValue();
            androidx.compose.ui.focus.FocusRequester focus4 = (androidx.compose.ui.focus.FocusRequester) (slot66 == empty10 ? ff.f_2.e(composer) : slot66);
            // Flag with no key, false at first. StateSetter(0) built on it is attached to the grid
            // modifier through a2.d_2.A.
            Object slot67 = composer.rememberedValue();
            if (slot67 == empty10) {
                slot67 = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot67);
            }
            androidx.compose.runtime.MutableState state124 = (androidx.compose.runtime.MutableState) slot67;
            // Column widths come from GridSupport.columnWidths on the displayed table, recomputed
            // only when that table changes, and are handed to GridContent.
            boolean dirty43 = composer.changed(table5);
            Object slot68 = composer.rememberedValue();
            if (dirty43 || slot68 == empty10) {
                slot68 = GridSupport.columnWidths(table5);
                composer.updateRememberedValue(slot68);
            }
            List list3 = (List) slot68;
            // Holds the index of an expanded column, reset to null whenever the shown table
            // changes, so an index from one table is not applied to another table's columns.
            boolean dirty44 = composer.changed(table4);
            Object slot69 = composer.rememberedValue();
            if (dirty44 || slot69 == empty10) {
                slot69 = f1.r_2.F(null);
                composer.updateRememberedValue(slot69);
            }
            androidx.compose.runtime.MutableState state125 = (androidx.compose.runtime.MutableState) slot69;
            Number number = expandedColumnOf(state125);
            androidx.compose.foundation.ScrollState scroll5;
            androidx.compose.foundation.ScrollState scroll6;
            androidx.compose.foundation.ScrollState scroll7;
            androidx.compose.runtime.MutableState state126;
            List list4;
            androidx.compose.foundation.lazy.LazyListState listState1;
            // With no expanded column, nothing is composed in this group except its empty start
            // and end.
            if (number == null) {
                composer.startReplaceGroup(1612234450);
                composer.endReplaceGroup();
                scroll5 = scroll1;
                scroll6 = scroll3;
                scroll7 = scroll4;
                state126 = state124;
                list4 = list3;
                listState1 = listState;
            } else {
                composer.startReplaceGroup(1612234451);
                int intValue = number.intValue();
                // The column name is vd.o_2.v0 applied to the index and the shown table's columns.
                // When that yields null, an empty title is used.
                String text13 = (String) vd.o_2.v0(intValue, table4.columns());
                if (text13 == null) {
                    text13 = "";
                }
                scroll5 = scroll1;
                Iterable iterable = table4.rows();
                scroll6 = scroll3;
                scroll7 = scroll4;
                androidx.compose.runtime.MutableState state127 = state124;
                int num53 = vd.p_2.R(iterable, 10);
                ArrayList list5 = new ArrayList<>(num53);
                Iterator iterator = iterable.iterator();
                // Copies every row of the shown table, replacing cells for which
                // SqlText.isNullMarker is true with an empty string. Example: a row ["7", <null
                // marker>] becomes ["7", ""]. The copy is rebuilt on each pass while the dialog is
                // open.
                while (iterator.hasNext()) {
                    Iterable iterable1 = (List) iterator.next();
                    Iterator iterator1 = iterator;
                    int num54 = intValue;
                    int num55 = vd.p_2.R(iterable1, 10);
                    ArrayList list6 = new ArrayList<>(num55);
                    for (String text14 : (Iterable<String>) iterable1) {
                        if (SqlText.isNullMarker(text14)) {
                            text14 = "";
                        }
                        list6.add(text14);
                    }
                    list5.add(list6);
                    iterator = iterator1;
                    intValue = num54;
                }
                int num54 = intValue;
                boolean dirty45 = composer.changed(state125);
                Object slot70 = composer.rememberedValue();
                if (dirty45 || slot70 == empty10) {
                    // DismissAction(12) built on the expanded-column holder becomes the dialog's
                    // dismiss callback.
                    slot70 = new DismissAction(12, state125);
                    composer.updateRememberedValue(slot70);
                }
                Function0 action9 = (Function0) slot70;
                state126 = state127;
                list4 = list3;
                listState1 = listState;
                // ColumnDialog receives the title, the copied rows, the column index, false and
                // the dismiss action.
                ColumnDialog.Show(text13, list5, num54, false, action9, composer, 3072);
                composer.endReplaceGroup();
            }
            long colorA = c2.v_2.c(0.5F, ne.b_2.D(composer).B);
            long colorB = ne.b_2.D(composer).g();
            long colorC = ne.b_2.D(composer).h();
            long colorA1 = colorA;
            long colorD = ne.b_2.D(composer).a;
            long colorB1 = colorB;
            long colorE = c2.v_2.c(0.18F, colorD);
            // The pager pages over columns, not rows. Pagers.of receives the shown table's column
            // count and the page index and is rebuilt when either changes. Its currentPage resets
            // the grid scroll, and its total and pageSize decide whether the page controls appear.
            List list5 = table4.columns();
            int totalRows19 = table4.totalRows;
            int size1 = list5.size();
            int page = intState20.getIntValue();
            boolean flag46 = composer.changed(size1) | composer.changed(page);
            Object slot70 = composer.rememberedValue();
            if (flag46 || slot70 == empty10) {
                slot70 = Pagers.of(table4.columns().size(), intState20.getIntValue());
                composer.updateRememberedValue(slot70);
            }
            Pager pager = (Pager) slot70;
            Integer keyInt11 = selectedTableOf(intState);
            TableData table6 = overrideTableOf(state62);
            boolean loaded6 = table1.isLoaded();
            int num53 = totalRows19;
            TableData table7 = table4;
            TableData table8 = table1;
            List rowIds3 = table8.rowIds;
            TableData table9 = table5;
            String tableName7 = table8.name;
            Pager pager1 = pager;
            Boolean flagKey17 = loaded6;
            long colorC1 = colorC;
            androidx.compose.runtime.MutableState state127 = state62;
            // FocusResetTask(18) captures the base table, the override holder and the focus
            // requester. It is handed to f1.r_2.h with the selected index, the override table and
            // whether the base table is loaded.
            boolean flag47 = composer.changed(state127) | composer.changedInstance(table8);
            Object slot71 = composer.rememberedValue();
            androidx.compose.runtime.MutableState state128;
            TableData table10;
            if (!flag47 && slot71 != empty10) {
                state128 = state127;
                table10 = table1;
            } else {
                androidx.compose.runtime.MutableState state129 = state127;
                TableData table11 = table1;
                slot71 = new FocusResetTask(18, table11, state129, focus4, null, false);
                table10 = table11;
                state128 = state129;
                composer.updateRememberedValue(slot71);
            }
            f1.r_2.h(keyInt11, table6, flagKey17, (Function2) slot71, composer);
            boolean flag48;
            // flag48 marks an unfiltered view: no override table, te.n_2.P0 true for the search
            // text, and no sort. ScrollSyncTask receives it, and it is one of the values handed
            // with that task.
            if (overrideTableOf(state128) == null && te.n_2.P0(searchTextOf(state88)) && sortOf(state111) == null) {
                flag48 = true;
            } else {
                flag48 = false;
            }
            // Flag false per snapshot, captured by ScrollSyncTask.
            boolean dirty47 = composer.changed(dbSnapshot);
            Object slot72 = composer.rememberedValue();
            if (dirty47 || slot72 == empty10) {
                slot72 = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(slot72);
            }
            androidx.compose.runtime.MutableState state129 = (androidx.compose.runtime.MutableState) slot72;
            // onRequest, the visible row count, the selected index and the table name are passed
            // through f1.r_2.P, and ScrollSyncTask receives the resulting holders.
            androidx.compose.runtime.MutableState state130 = f1.r_2.P(onRequest, composer);
            androidx.compose.runtime.MutableState state131 = f1.r_2.P(list2.size(), composer);
            androidx.compose.runtime.MutableState state132 = f1.r_2.P(selectedTableOf(intState), composer);
            androidx.compose.foundation.ScrollState scroll8 = scroll;
            androidx.compose.runtime.MutableState state133 = f1.r_2.P(tableName7, composer);
            int selected7 = selectedTableOf(intState);
            String text13 = tableName7;
            Integer keyInt12 = selected7;
            boolean loaded8 = table10.isLoaded();
            androidx.compose.runtime.MutableState state134 = state125;
            Boolean flagKey18 = loaded8;
            Boolean flagKey19 = flag48;
            boolean flag49 = composer.changedInstance(table10) | composer.changed(state129);
            androidx.compose.runtime.MutableState state135 = state129;
            RowKey rowKey3 = rowKey2;
            boolean flag50 = flag49 | composer.changed(rowKey3) | composer.changed(flag48) | composer.changed(listState1)
                    | composer.changedInstance(list2) | composer.changed(state130) | composer.changed(state132) | composer.changed(state133)
                    | composer.changed(state131) | composer.changed(state123);
            androidx.compose.runtime.MutableState state136 = state131;
            Object slot73 = composer.rememberedValue();
            androidx.compose.foundation.lazy.LazyListState listState3;
            if (!flag50 && slot73 != empty10) {
                listState3 = listState1;
            } else {
                androidx.compose.foundation.lazy.LazyListState listState4 = listState1;
                androidx.compose.runtime.MutableIntState intState22 = intState;
                // ScrollSyncTask captures the base table, the parsed row key, the unfiltered flag,
                // the flag above, the selected index, the list state, the visible rows, the four
                // wrapped holders and the composition-local holder. It is handed with the selected
                // index, the loaded flag and flag48.
                slot73 = new ScrollSyncTask(table10, rowKey3, flag48, state135, intState22, listState4, list2,
                        state130, state132, state133, state136, state123, null);
                intState = intState22;
                listState3 = listState4;
                composer.updateRememberedValue(slot73);
            }
            f1.r_2.h(keyInt12, flagKey18, flagKey19, (Function2) slot73, composer);
            Integer keyInt13 = selectedTableOf(intState);
            Boolean flagKey20 = table10.isLoaded();
            int num54 = num51;
            androidx.compose.runtime.MutableState state137 = state118;
            // The task is rebuilt when onDismiss (& 0x380 == 256) or dbSelection2 (& 0x70 == 32)
            // is marked changed in changed1. It is also rebuilt when the table list, base table,
            // list state or visible rows change.
            boolean flag52 = (num54 & 0x380) == 256 | (num54 & 0x70) == 32 | composer.changed(state137)
                    | composer.changedInstance(table10) | composer.changed(listState3) | composer.changedInstance(list2);
            Object slot74 = composer.rememberedValue();
            androidx.compose.runtime.MutableState state138;
            TableData table11;
            long colorA2;
            androidx.compose.foundation.ScrollState scroll9;
            androidx.compose.foundation.ScrollState scroll10;
            androidx.compose.foundation.ScrollState scroll11;
            long colorB2;
            int num55;
            long colorC2;
            androidx.compose.ui.focus.FocusRequester focus5;
            Pager pager3;
            long colorE2;
            List list6;
            androidx.compose.runtime.MutableState state139;
            androidx.compose.foundation.ScrollState scroll12;
            if (!flag52 && slot74 != empty10) {
                state138 = state137;
                table11 = table10;
                colorA2 = colorA1;
                scroll9 = scroll5;
                scroll10 = scroll6;
                scroll11 = scroll7;
                colorB2 = colorB1;
                num55 = num53;
                colorC2 = colorC1;
                focus5 = focus4;
                pager3 = pager1;
                colorE2 = colorE;
                list6 = rowIds3;
                state139 = state123;
                scroll12 = scroll8;
            } else {
                TableData table12 = table10;
                colorA2 = colorA1;
                scroll9 = scroll5;
                scroll10 = scroll6;
                scroll11 = scroll7;
                colorB2 = colorB1;
                num55 = num53;
                colorC2 = colorC1;
                List list7 = list2;
                focus5 = focus4;
                pager3 = pager1;
                colorE2 = colorE;
                androidx.compose.foundation.lazy.LazyListState listState4 = listState3;
                list6 = rowIds3;
                state139 = state123;
                scroll12 = scroll8;
                // GridEffectTask(10) captures dbSelection2, onDismiss, the base table, the table
                // list, the selected index, the list state and the visible rows. It is handed with
                // dbSelection2, the selected index and the loaded flag.
                GridEffectTask gridTask = new GridEffectTask(dbSelection2, onDismiss, table12, state137, intState,
                        listState4, list7, null, 10);
                table11 = table12;
                state138 = state137;
                listState3 = listState4;
                list2 = list7;
                composer.updateRememberedValue(gridTask);
                slot74 = gridTask;
            }
            f1.r_2.h(dbSelection2, keyInt13, flagKey20, (Function2) slot74, composer);
            // The grid's scroll state gets a ScrollResetTask(5) handed with the current column
            // page. The task is rebuilt only when the scroll state instance changes.
            Integer keyInt14 = pager3.currentPage();
            boolean dirty48 = composer.changed(scroll12);
            Object slot75 = composer.rememberedValue();
            if (dirty48 || slot75 == empty10) {
                slot75 = new ScrollResetTask(5, scroll12, null);
                composer.updateRememberedValue(slot75);
            }
            f1.r_2.g(composer, keyInt14, (Function2) slot75);
            boolean flag53;
            // Editing is enabled only when every condition holds: editable, the writability State
            // equal to TRUE, not busy, no export file, no override table, te.n_2.P0 true for the
            // search text, no sort, and row ids present on the base table. Example: a base table
            // without row ids, or a sort in place, leaves it false.
            if (editable && Intrinsics.areEqual((Boolean) writableState.getValue(), Boolean.TRUE)
                    && !isBusy(state83) && exportFileOf(state117) == null && overrideTableOf(state128) == null
                    && te.n_2.P0(searchTextOf(state88)) && sortOf(state111) == null && list6 != null) {
                flag53 = true;
            } else {
                flag53 = false;
            }
            boolean flag54;
            TableData table12;
            List list7;
            androidx.compose.foundation.lazy.LazyListState listState4;
            androidx.compose.runtime.MutableState state140;
            List list8;
            String text14;
            androidx.compose.foundation.ScrollState scroll13;
            androidx.compose.runtime.MutableState state141;
            androidx.compose.runtime.MutableState state142;
            Object empty11;
            TableData table13;
            // A one-line notice is shown when editing was requested but is not enabled and the
            // base table has loaded.
            if (editable && !flag53 && table11.isLoaded()) {
                composer.startReplaceGroup(1617789000);
                // The notice text follows the writability State. FALSE gives the refused message.
                // A non-null value while not busy gives the read-only-table message when row ids
                // are missing, and otherwise the clear-filters message. A null value or a busy
                // flag gives the wait message. Example: TRUE, not busy, ids present and a sort set
                // gives the clear-filters text.
                String text15 = ne.b_2.d0(Intrinsics.areEqual((Boolean) writableState.getValue(), Boolean.FALSE)
                        ? R.string.sqlite_authoring_refused
                        : (Boolean) writableState.getValue() != null && !isBusy(state83)
                        ? list6 == null ? R.string.sqlite_edit_readonly_table : R.string.sqlite_edit_clear_filters
                        : R.string.sqlite_msg_wait_for_the_current_database_operation, composer);
                androidx.compose.ui.Modifier mod3 = y.a2_2.x(q.o_2.f(y.q2_2.f(modifier), ne.b_2.D(composer).i()), 12, 6);
                androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                int hashCode1 = Long.hashCode(f1.r_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier mod4 = o7.s_2.B(composer, mod3);
                v2.g_2 factory3 = n2.a_2.p(v2.i_2.d, composer);
                if (composer.getInserting()) {
                    composer.createNode(factory3);
                } else {
                    composer.useNode();
                }
                n2.a_2.s(composer, a0.t_2.i(composer, rowPolicy, composer, locals1, hashCode1), composer, composer,
                        mod4);
                androidx.compose.ui.text.TextStyle style = ne.b_2.K(composer).f();
                long textColor4 = ne.b_2.D(composer).f();
                String text16 = text15;
                flag54 = flag53;
                table12 = table9;
                list7 = list6;
                listState4 = listState3;
                state140 = state138;
                list8 = list2;
                text14 = text13;
                scroll13 = scroll12;
                state141 = state139;
                state142 = state134;
                empty11 = empty10;
                table13 = table7;
                zc.x_2.b(text16, null, textColor4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 0, 0, 65530);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                listState4 = listState3;
                flag54 = flag53;
                list8 = list2;
                scroll13 = scroll12;
                empty11 = empty10;
                list7 = list6;
                table12 = table9;
                state140 = state138;
                text14 = text13;
                state141 = state139;
                state142 = state134;
                table13 = table7;
                composer.startReplaceGroup(1618788440);
                composer.endReplaceGroup();
            }
            // keys7 holds the editing flag, the loaded flag, the table name and the value of the
            // flag holder reset per snapshot. ColumnSyncTask is handed with them.
            Object[] keys7 = new Object[4];
            keys7[0] = flag54;
            keys7[1] = table11.isLoaded();
            Boolean value4 = (Boolean) state26.getValue();
            String text15 = text14;
            keys7[2] = text15;
            keys7[3] = value4;
            Object[] keys8 = keys7;
            androidx.compose.runtime.MutableState state143 = state26;
            boolean dirty49 = composer.changed(state143);
            CellEditorState editor4 = editor3;
            boolean flag55 = dirty49 | composer.changed(editor4);
            androidx.compose.runtime.MutableState state144 = state140;
            boolean flag56 = flag55 | composer.changed(state144);
            boolean flag57 = flag54;
            boolean flag58 = flag56 | composer.changed(flag57);
            TableData table14 = table11;
            boolean flag59 = flag58 | composer.changedInstance(table14);
            androidx.compose.runtime.MutableState state145 = state117;
            boolean flag60 = flag59 | composer.changed(state145);
            androidx.compose.runtime.MutableState state146 = state102;
            boolean flag61 = flag60 | composer.changed(state146);
            Context context7 = context6;
            boolean flag62 = flag61 | composer.changedInstance(context7);
            androidx.compose.runtime.MutableState state147 = state141;
            boolean flag63 = flag62 | composer.changed(state147);
            androidx.compose.runtime.MutableState state148 = state98;
            boolean flag64 = flag63 | composer.changed(state148);
            androidx.compose.runtime.MutableState state149 = state75;
            boolean flag65 = flag64 | composer.changed(state149);
            Object slot76 = composer.rememberedValue();
            Object empty12;
            boolean flag66;
            TableData table15;
            androidx.compose.runtime.MutableState state150;
            CellEditorState editor5;
            Context context8;
            androidx.compose.runtime.MutableState state151;
            androidx.compose.runtime.MutableState state152;
            l4: {
                if (!flag65) {
                    empty12 = empty11;
                    if (slot76 != empty12) {
                        flag66 = flag57;
                        table15 = table14;
                        state150 = state149;
                        editor5 = editor4;
                        context8 = context7;
                        state151 = state146;
                        state152 = state147;
                        break l4;
                    }
                } else {
                    empty12 = empty11;
                }
                boolean flag67 = flag57;
                TableData table16 = table14;
                state150 = state149;
                CellEditorState editor6 = editor4;
                androidx.compose.runtime.MutableState state153 = state147;
                Context context9 = context7;
                androidx.compose.runtime.MutableState state154 = state146;
                // ColumnSyncTask captures the editor state, the editing flag, the base table, the
                // table list, the selected index and the context. It also captures the
                // export-file, cell-text and Pair holders, two flag holders and the
                // composition-local holder, and is rebuilt when any of them changes.
                slot76 = new ColumnSyncTask(editor6, flag67, table16, state143, state144, intState, context9, state145,
                        state154, state153, state148, state150, null);
                editor5 = editor6;
                flag66 = flag67;
                table15 = table16;
                context8 = context9;
                state151 = state154;
                state152 = state153;
                composer.updateRememberedValue(slot76);
            }
            f1.r_2.j(keys8, (Function2) slot76, composer);
            // The snackbar host comes from a composition local. It is handed with editable and the
            // current export file to f1.r_2.c, together with ClipboardEffect.
            zc.w5_2 snackbar = (zc.w5_2) composer.consume(zc.x5_2.a());
            Boolean flagKey21 = editable;
            File file9 = exportFileOf(state145);
            // ClipboardEffect is rebuilt when editable is marked changed (num39 & 0xe000 ==
            // 16384), or when onSelection, onMessage or viewerIntent are marked changed. It is
            // also rebuilt when any captured holder or instance changes.
            boolean flag67 = (num39 & 0xe000) == 16384 | composer.changed(state145) | composer.changed(snackbar);
            TileCache history7 = history6;
            boolean flag68 = flag67 | composer.changedInstance(history7);
            androidx.compose.runtime.MutableState state153 = state116;
            boolean flag69 = flag68 | composer.changed(state153) | composer.changed(state148) | composer.changedInstance(context8)
                    | composer.changed(state152) | composer.changed(state144);
            androidx.compose.runtime.snapshots.SnapshotStateMap selection6 = selection5;
            boolean flag70 = flag69 | composer.changed(selection6);
            androidx.compose.runtime.MutableIntState intState22 = intState21;
            boolean flag71 = flag70 | composer.changed(intState22);
            zc.w5_2 snackbar1 = snackbar;
            Boolean flagKey22 = flagKey21;
            int num56 = num52;
            androidx.compose.runtime.MutableState state154 = state120;
            boolean flag72 = flag71 | num56 == 8388608 | composer.changed(state154);
            int num57 = num56;
            kotlinx.coroutines.CoroutineScope scope6 = scope3;
            boolean flag73 = flag72 | composer.changedInstance(scope6);
            kotlinx.coroutines.CoroutineScope scope7 = scope6;
            EditSession session8 = session7;
            boolean flag74 = flag73 | composer.changedInstance(session8);
            EditSession session9 = session8;
            boolean flag75 = flag74 | composer.changedInstance(clock5);
            kotlinx.coroutines.sync.Mutex mutex9 = mutex8;
            boolean flag76 = flag75 | composer.changedInstance(mutex9);
            kotlinx.coroutines.sync.Mutex mutex10 = mutex9;
            File file10 = file8;
            boolean flag77 = flag76 | composer.changedInstance(file10);
            File file11 = file10;
            EditorReplayBase journal11 = journal10;
            boolean flag78 = flag77 | composer.changedInstance(journal11);
            EditorReplayBase journal12 = journal11;
            androidx.compose.runtime.MutableState state155 = state154;
            int num58 = num46;
            androidx.compose.runtime.MutableState state156 = state121;
            boolean flag79 = flag78 | num58 == 536870912 | composer.changed(state156);
            int num59 = num58;
            boolean flag80 = flag79 | composer.changedInstance(file);
            androidx.compose.runtime.MutableState state157 = state156;
            int num60 = num50;
            androidx.compose.runtime.MutableState state158 = state122;
            boolean flag81 = flag80 | num60 == 32 | composer.changed(state158);
            int num61 = num60;
            androidx.compose.runtime.MutableState state159 = state112;
            boolean flag82 = flag81 | composer.changed(state159);
            Object slot77 = composer.rememberedValue();
            androidx.compose.runtime.MutableState state160;
            Object empty13;
            androidx.compose.runtime.MutableState state161;
            String text16;
            File file12;
            androidx.compose.runtime.snapshots.SnapshotStateMap selection7;
            androidx.compose.runtime.MutableState state162;
            androidx.compose.runtime.MutableState state163;
            androidx.compose.runtime.MutableIntState intState23;
            androidx.compose.runtime.MutableState state164;
            zc.w5_2 snackbar3;
            Boolean flagKey23;
            androidx.compose.runtime.MutableState state165;
            kotlinx.coroutines.sync.Mutex mutex11;
            File file13;
            androidx.compose.runtime.MutableState state166;
            kotlinx.coroutines.CoroutineScope scope8;
            boolean flag83;
            androidx.compose.runtime.MutableState state167;
            TableData table16;
            int num62;
            int num63;
            int num64;
            ClockSync clock6;
            androidx.compose.runtime.MutableState state168;
            if (!flag82 && slot77 != empty12) {
                state160 = state159;
                empty13 = empty12;
                state161 = state158;
                text16 = text15;
                file12 = file9;
                selection7 = selection6;
                state162 = state144;
                state163 = state145;
                intState23 = intState22;
                state164 = state148;
                snackbar3 = snackbar1;
                flagKey23 = flagKey22;
                state165 = state151;
                mutex11 = mutex10;
                file13 = file11;
                state166 = state150;
                scope8 = scope7;
                flag83 = flag66;
                state167 = state155;
                table16 = table15;
                num62 = num57;
                num63 = num61;
                num64 = num59;
                clock6 = clock5;
                state168 = state153;
            } else {
                empty13 = empty12;
                androidx.compose.runtime.MutableState state169 = state158;
                text16 = text15;
                file12 = file9;
                TileCache history8 = history7;
                androidx.compose.runtime.MutableState state170 = state153;
                selection7 = selection6;
                androidx.compose.runtime.MutableState state171 = state152;
                androidx.compose.runtime.MutableState state172 = state145;
                androidx.compose.runtime.MutableIntState intState24 = intState22;
                androidx.compose.runtime.MutableState state173 = state148;
                zc.w5_2 snackbar4 = snackbar1;
                flagKey23 = flagKey22;
                state165 = state151;
                kotlinx.coroutines.sync.Mutex mutex12 = mutex10;
                File file14 = file11;
                state166 = state150;
                kotlinx.coroutines.CoroutineScope scope9 = scope7;
                flag83 = flag66;
                androidx.compose.runtime.MutableState state174 = state155;
                table16 = table15;
                num62 = num57;
                num63 = num61;
                num64 = num59;
                ClockSync clock7 = clock5;
                androidx.compose.runtime.MutableState state175 = state159;
                // ClipboardEffect receives editable, the snackbar, the export-file holder,
                // history, the context, the selection map, onSelection and onMessage. It also
                // receives the intent, the journal, both files, the mutex, the scope, the session,
                // the clock and the display holders.
                slot77 = new ClipboardEffect(editable, snackbar4, state172, history8, context8, selection7,
                        onSelection, state170, state173, state171, state144, intState24, state174, scope9, session9,
                        clock7, mutex12, onMessage, viewerIntent, journal12, file14, state157, file, state169, intState,
                        state175);
                snackbar3 = snackbar4;
                state163 = state172;
                state164 = state173;
                state162 = state144;
                state167 = state174;
                scope8 = scope9;
                clock6 = clock7;
                mutex11 = mutex12;
                file13 = file14;
                state161 = state169;
                state160 = state175;
                state168 = state170;
                intState23 = intState24;
                history7 = history8;
                state152 = state171;
                composer.updateRememberedValue(slot77);
            }
            f1.r_2.c(snackbar3, flagKey23, file12, (Function1) slot77, composer);
            Context context9;
            androidx.compose.runtime.MutableIntState intState24;
            androidx.compose.runtime.MutableState state169;
            kotlinx.coroutines.sync.Mutex mutex12;
            androidx.compose.runtime.snapshots.SnapshotStateMap selection8;
            TileCache history8;
            File file14;
            androidx.compose.runtime.MutableState state170;
            androidx.compose.runtime.MutableState state171;
            androidx.compose.runtime.MutableState state172;
            androidx.compose.runtime.MutableState state173;
            androidx.compose.runtime.MutableState state174;
            kotlinx.coroutines.CoroutineScope scope9;
            EditorReplayBase journal13;
            androidx.compose.runtime.MutableState state175;
            EditSession session10;
            androidx.compose.runtime.MutableState state176;
            androidx.compose.runtime.MutableState state177;
            Object empty14;
            ClockSync clock7;
            // The export dialog appears while exportFileOf returns a file. Its dismiss callback is
            // a NoOpAction(9) remembered once. Its buttons come from ExportDialogButtons, which
            // captures the session, the export-file holder, several display holders, the page
            // index, the mutex and the scope.
            if (exportFileOf(state163) != null) {
                composer.startReplaceGroup(1650982343);
                Object slot78 = composer.rememberedValue();
                Object empty15 = empty13;
                if (slot78 == empty15) {
                    slot78 = new NoOpAction(9);
                    composer.updateRememberedValue(slot78);
                }
                Function0 action13 = (Function0) slot78;
                androidx.compose.runtime.MutableState state178 = state162;
                androidx.compose.runtime.MutableState state179 = state163;
                androidx.compose.runtime.MutableIntState intState25 = intState;
                ExportDialogButtons dialogButtons = new ExportDialogButtons(session9, state179, state168, state178,
                        state152, state160, state164, intState25, mutex11, scope8);
                intState = intState25;
                androidx.compose.runtime.MutableState state180 = state179;
                androidx.compose.runtime.MutableState state181 = state178;
                androidx.compose.runtime.internal.ComposableLambda content1 = p1.k_2.d(-711516897, dialogButtons, composer);
                androidx.compose.runtime.internal.ComposableLambda content3 = SqliteViewerSingletons.exportTitle;
                androidx.compose.runtime.internal.ComposableLambda content4 = SqliteViewerSingletons.exportText;
                ClockSync clock8 = clock6;
                Object empty16 = empty15;
                androidx.compose.runtime.internal.ComposableLambda content5 = content1;
                kotlinx.coroutines.CoroutineScope scope10 = scope8;
                androidx.compose.runtime.MutableState state182 = state168;
                context9 = context8;
                intState24 = intState23;
                state169 = state160;
                mutex12 = mutex11;
                selection8 = selection7;
                history8 = history7;
                file14 = file13;
                state170 = state181;
                state171 = state180;
                state172 = state152;
                state173 = state164;
                state174 = state167;
                scope9 = scope10;
                journal13 = journal12;
                state175 = state182;
                session10 = session9;
                state176 = state157;
                state177 = state161;
                empty14 = empty16;
                clock7 = clock8;
                b1.a0_2.a(action13, content5, null, null, null, content3, content4, null, 0L, 0L, 0L, 0L, 0.0F,
                        null, composer, 1769526, 0, 16284);
                composer.endReplaceGroup();
            } else {
                clock7 = clock6;
                context9 = context8;
                selection8 = selection7;
                history8 = history7;
                file14 = file13;
                state172 = state152;
                scope9 = scope8;
                state175 = state168;
                intState24 = intState23;
                state169 = state160;
                mutex12 = mutex11;
                state170 = state162;
                state171 = state163;
                state173 = state164;
                state174 = state167;
                journal13 = journal12;
                session10 = session9;
                state176 = state157;
                state177 = state161;
                empty14 = empty13;
                composer.startReplaceGroup(1651552216);
                composer.endReplaceGroup();
            }
            // A non-null row id in the delete holder opens the confirmation dialog. The title,
            // message and confirm label are looked up on each pass while it is open.
            Number value5 = (Long) state37.getValue();
            androidx.compose.runtime.MutableState state178;
            int num65;
            int num66;
            TableData table17;
            int num67;
            boolean flag84;
            androidx.compose.runtime.MutableState state179;
            Context context10;
            androidx.compose.runtime.MutableState state180;
            EditorReplayBase journal14;
            File file15;
            kotlinx.coroutines.CoroutineScope scope10;
            kotlinx.coroutines.sync.Mutex mutex13;
            ClockSync clock8;
            androidx.compose.runtime.MutableState state181;
            androidx.compose.runtime.snapshots.SnapshotStateMap selection9;
            TileCache history9;
            androidx.compose.runtime.MutableIntState intState25;
            androidx.compose.runtime.MutableState state182;
            androidx.compose.runtime.MutableState state183;
            EditSession session11;
            androidx.compose.runtime.MutableState state184;
            androidx.compose.runtime.MutableState state185;
            androidx.compose.runtime.MutableState state186;
            androidx.compose.runtime.MutableState state187;
            Object empty15;
            if (value5 == null) {
                composer.startReplaceGroup(1655990268);
                composer.endReplaceGroup();
                state178 = state37;
                num65 = num47;
                num66 = num63;
                table17 = table16;
                num67 = num62;
                flag84 = flag83;
                state179 = state169;
                context10 = context9;
                state180 = state172;
                journal14 = journal13;
                file15 = file14;
                scope10 = scope9;
                mutex13 = mutex12;
                clock8 = clock7;
                state181 = state170;
                selection9 = selection8;
                history9 = history8;
                intState25 = intState24;
                state182 = state171;
                state183 = state175;
                session11 = session10;
                state184 = state176;
                state185 = state173;
                state186 = state174;
                state187 = state177;
                empty15 = empty14;
            } else {
                composer.startReplaceGroup(1655990269);
                long longValue = value5.longValue();
                String text17 = ne.b_2.d0(R.string.ui_delete_this_row, composer);
                // isSingleRowDelete, on the holder reset by row id, isRefreshing value and
                // revision, picks the single-row message when true and the large-delete message
                // otherwise.
                String text18 = ne.b_2.d0(isSingleRowDelete(state38) ? R.string.sqlite_confirm_delete_row
                        : R.string.sqlite_confirm_delete_row_large, composer);
                String text19 = ne.b_2.d0(R.string.ui_delete, composer);
                androidx.compose.runtime.MutableState state188 = state37;
                boolean dirty50 = composer.changed(state188);
                int num68 = num47;
                boolean flag85 = flag83;
                // DeleteRowAction is rebuilt when interactive, onSelection or viewerIntent is
                // marked changed, or when any captured holder or instance changes. Passing
                // longValue to changed means a new row id alone is enough to rebuild it.
                boolean flag86 = dirty50 | num68 == 1048576 | composer.changed(flag85);
                androidx.compose.runtime.MutableState state189 = state171;
                boolean flag87 = flag86 | composer.changed(state189);
                androidx.compose.runtime.MutableState state190 = state175;
                boolean flag88 = flag87 | composer.changed(state190);
                androidx.compose.runtime.snapshots.SnapshotStateMap selection10 = selection8;
                boolean flag89 = flag88 | composer.changed(selection10);
                androidx.compose.runtime.MutableState state191 = state173;
                boolean flag90 = flag89 | composer.changed(state191);
                Context context11 = context9;
                boolean flag91 = flag90 | composer.changedInstance(context11);
                state180 = state172;
                boolean flag92 = flag91 | composer.changed(state180);
                TableData table18 = table16;
                boolean flag93 = flag92 | composer.changedInstance(table18);
                kotlinx.coroutines.CoroutineScope scope11 = scope9;
                boolean flag94 = flag93 | composer.changedInstance(scope11);
                EditSession session12 = session10;
                boolean flag95 = flag94 | composer.changedInstance(session12);
                androidx.compose.runtime.MutableState state192 = state188;
                ClockSync clock9 = clock7;
                boolean flag96 = flag95 | composer.changedInstance(clock9);
                ClockSync clock10 = clock9;
                kotlinx.coroutines.sync.Mutex mutex14 = mutex12;
                boolean flag97 = flag96 | composer.changedInstance(mutex14);
                kotlinx.coroutines.sync.Mutex mutex15 = mutex14;
                androidx.compose.runtime.MutableState state193 = state174;
                boolean flag98 = flag97 | composer.changed(state193);
                androidx.compose.runtime.MutableState state194 = state193;
                TileCache history10 = history8;
                boolean flag99 = flag98 | composer.changedInstance(history10);
                TileCache history11 = history10;
                File file16 = file14;
                boolean flag100 = flag99 | composer.changedInstance(file16);
                File file17 = file16;
                EditorReplayBase journal15 = journal13;
                boolean flag101 = flag100 | composer.changedInstance(journal15);
                EditorReplayBase journal16 = journal15;
                boolean flag102 = flag101 | composer.changedInstance(file);
                int num69 = num68;
                int num70 = num63;
                androidx.compose.runtime.MutableState state195 = state176;
                boolean flag103 = flag102 | num70 == 32 | composer.changed(state195);
                int num71 = num70;
                androidx.compose.runtime.MutableIntState intState26 = intState24;
                boolean flag104 = flag103 | composer.changed(intState26);
                androidx.compose.runtime.MutableIntState intState27 = intState26;
                androidx.compose.runtime.MutableState state196 = state177;
                boolean flag105 = flag104 | composer.changed(state196);
                androidx.compose.runtime.MutableState state197 = state196;
                androidx.compose.runtime.MutableState state198 = state170;
                boolean flag106 = flag105 | composer.changed(state198);
                androidx.compose.runtime.MutableState state199 = state198;
                androidx.compose.runtime.MutableState state200 = state169;
                boolean flag107 = flag106 | composer.changed(state200);
                androidx.compose.runtime.MutableState state201 = state200;
                androidx.compose.runtime.MutableState state202 = state195;
                int num72 = num62;
                boolean flag108 = flag107 | num72 == 8388608 | composer.changed(longValue);
                Object slot78 = composer.rememberedValue();
                TableData table19;
                File file18;
                Object empty16;
                EditSession session13;
                androidx.compose.runtime.snapshots.SnapshotStateMap selection11;
                boolean flag109;
                androidx.compose.runtime.MutableState state203;
                androidx.compose.runtime.MutableState state204;
                androidx.compose.runtime.MutableState state205;
                TileCache history12;
                androidx.compose.runtime.MutableIntState intState28;
                androidx.compose.runtime.MutableState state206;
                androidx.compose.runtime.MutableState state207;
                EditorReplayBase journal17;
                l5: {
                    Object empty17;
                    if (!flag108) {
                        empty17 = empty14;
                        if (slot78 != empty17) {
                            table19 = table18;
                            file18 = file17;
                            num67 = num72;
                            empty16 = empty17;
                            session13 = session12;
                            selection11 = selection10;
                            scope10 = scope11;
                            flag109 = flag85;
                            state203 = state189;
                            state204 = state190;
                            state205 = state191;
                            num65 = num69;
                            history12 = history11;
                            num66 = num71;
                            intState28 = intState27;
                            state179 = state201;
                            state206 = state192;
                            state207 = state194;
                            journal17 = journal16;
                            context10 = context11;
                            break l5;
                        }
                    } else {
                        empty17 = empty14;
                    }
                    EditSession session14 = session12;
                    boolean flag110 = flag85;
                    TableData table20 = table18;
                    kotlinx.coroutines.CoroutineScope scope12 = scope11;
                    Context context12 = context11;
                    num67 = num72;
                    empty16 = empty17;
                    androidx.compose.runtime.MutableState state208 = state180;
                    androidx.compose.runtime.MutableState state209 = state191;
                    num65 = num69;
                    TileCache history13 = history11;
                    kotlinx.coroutines.sync.Mutex mutex16 = mutex15;
                    num66 = num71;
                    androidx.compose.runtime.MutableIntState intState29 = intState27;
                    androidx.compose.runtime.MutableState state210 = state201;
                    state206 = state192;
                    androidx.compose.runtime.MutableState state211 = state194;
                    File file19 = file17;
                    EditorReplayBase journal18 = journal16;
                    // DeleteRowAction captures the row id, interactive, the editing flag, the
                    // selection map, the context, the base table, the scope, the session, the
                    // clock, the mutex, history, the working copy, the journal, the source file,
                    // the intent, onSelection and related holders. It becomes the dialog's confirm
                    // action.
                    DeleteRowAction deleteTask = new DeleteRowAction(state206, state208, longValue, interactive,
                            flag110, selection10, context12, table20, scope12, state189, state190, state209,
                            session14, clock10, mutex16, state211, history13, file19, journal18, file, viewerIntent,
                            onSelection, state202, intState29, state197, state199, state210);
                    flag109 = flag110;
                    selection11 = selection10;
                    table19 = table20;
                    scope10 = scope12;
                    state203 = state189;
                    state205 = state209;
                    session13 = session14;
                    state207 = state211;
                    file18 = file19;
                    journal17 = journal18;
                    intState28 = intState29;
                    state179 = state210;
                    state180 = state208;
                    state204 = state190;
                    mutex15 = mutex16;
                    context10 = context12;
                    history12 = history13;
                    composer.updateRememberedValue(deleteTask);
                    slot78 = deleteTask;
                }
                Function0 action16 = (Function0) slot78;
                boolean dirty51 = composer.changed(state206);
                Object slot79 = composer.rememberedValue();
                Object empty17;
                l6: {
                    if (!dirty51) {
                        empty17 = empty16;
                        if (slot79 != empty17) {
                            break l6;
                        }
                    } else {
                        empty17 = empty16;
                    }
                    // DismissAction(13) on the row id holder is the dialog's cancel action,
                    // rebuilt only when that holder changes.
                    slot79 = new DismissAction(13, state206);
                    composer.updateRememberedValue(slot79);
                }
                Function0 action17 = (Function0) slot79;
                state178 = state206;
                history9 = history12;
                journal14 = journal17;
                state183 = state204;
                selection9 = selection11;
                intState25 = intState28;
                String text20 = text18;
                String text21 = text19;
                state181 = state199;
                state182 = state203;
                state186 = state207;
                flag84 = flag109;
                table17 = table19;
                session11 = session13;
                state184 = state202;
                state187 = state197;
                clock8 = clock10;
                empty15 = empty17;
                file15 = file18;
                state185 = state205;
                mutex13 = mutex15;
                pc.f0_2.a(text17, text20, text21, action16, action17, true, false, false, composer, 196608, 448);
                composer.endReplaceGroup();
            }
            // SearchHandler becomes the Toolbar's search callback. It is rebuilt when the query is
            // marked changed (num24 == 2048), or when any captured holder or the context changes.
            String text17 = searchTextOf(state88);
            boolean flag85 = composer.changed(state185) | composer.changedInstance(context10) | composer.changed(state180);
            androidx.compose.runtime.MutableState state188 = state88;
            boolean flag86 = flag85 | composer.changed(state188);
            androidx.compose.runtime.MutableState state189 = state87;
            boolean flag87 = flag86 | composer.changed(state189) | num24 == 2048 | composer.changed(state179);
            Object slot78 = composer.rememberedValue();
            androidx.compose.runtime.MutableState state190;
            androidx.compose.runtime.MutableState state191;
            Context context11;
            androidx.compose.runtime.MutableState state192;
            androidx.compose.runtime.MutableState state193;
            if (!flag87 && slot78 != empty15) {
                state190 = state188;
                state191 = state179;
                context11 = context10;
                state192 = state180;
                state193 = state185;
            } else {
                androidx.compose.runtime.MutableState state194 = state188;
                state191 = state179;
                Context context12 = context10;
                androidx.compose.runtime.MutableState state195 = state180;
                androidx.compose.runtime.MutableState state196 = state185;
                // SearchHandler captures the context, the query, the Pair, composition-local,
                // search and selection holders, and the holder first created for SearchTask.
                SearchHandler searchHandler = new SearchHandler(context12, query, state196, state195, state194,
                        state189, state191);
                state193 = state196;
                state192 = state195;
                state190 = state194;
                context11 = context12;
                composer.updateRememberedValue(searchHandler);
                slot78 = searchHandler;
            }
            Function1 callback7 = (Function1) slot78;
            SortSpec sort2 = sortOf(state111);
            // The Toolbar gets a column index only when the current selection is of kind Column.
            // Any other kind, or no selection, gives null.
            GridSelection value6 = (GridSelection) state191.getValue();
            Integer keyInt15;
            if (value6 != null) {
                if (value6.kind != SelectionKind.Column) {
                    value6 = null;
                }
                if (value6 != null) {
                    keyInt15 = value6.column();
                } else {
                    keyInt15 = null;
                }
            } else {
                keyInt15 = null;
            }
            // The Toolbar gets the shown table's columns, the number of visible rows, the number
            // of loaded rows and the table's totalRows. Example: 3 visible of 50 loaded with
            // totalRows 120 passes 3, 50 and 120.
            List list9 = table13.columns();
            int size2 = list8.size();
            int size3 = table13.rows().size();
            TableData table18 = table13;
            int totalRows20 = table18.totalRows;
            boolean flag88 = composer.changed(state193) | composer.changedInstance(context11) | composer.changed(state192);
            androidx.compose.runtime.MutableState state194 = state111;
            boolean flag89 = flag88 | composer.changed(state194) | composer.changed(state191);
            Object slot79 = composer.rememberedValue();
            androidx.compose.runtime.MutableState state195;
            if (!flag89 && slot79 != empty15) {
                state195 = state194;
            } else {
                androidx.compose.runtime.MutableState state196 = state194;
                // b1.e4_2 variant 11 becomes the Toolbar's sort callback. It captures the context
                // and the Pair, composition-local, sort and selection holders, and is rebuilt when
                // any of them changes.
                slot79 = new b1.e4_2(context11, state193, state192, state196, state191, 11);
                state195 = state196;
                composer.updateRememberedValue(slot79);
            }
            Function2 block5 = (Function2) slot79;
            boolean dirty50 = composer.changed(state195);
            Object slot80 = composer.rememberedValue();
            if (dirty50 || slot80 == empty15) {
                // DismissAction(14) on the sort holder is passed to the Toolbar next to the sort
                // callback.
                slot80 = new DismissAction(14, state195);
                composer.updateRememberedValue(slot80);
            }
            Function0 action14 = (Function0) slot80;
            boolean flag90 = flag21;
            // SaveAction is rebuilt when the save flag, the save handle, the export key or the
            // shown table changes. The scope, host, wrapped export key, error, mutex, selection
            // map, working copy, journal, visible rows or any captured holder also trigger a
            // rebuild.
            boolean flag91 = composer.changed(flag90) | composer.changedInstance(context11) | composer.changed(state192) | composer.changed(state190)
                    | composer.changed(state195);
            androidx.compose.runtime.MutableState state196 = state128;
            boolean flag92 = flag91 | composer.changed(state196);
            zc.n2_2 saveHandle3 = saveHandle1;
            boolean flag93 = flag92 | composer.changed(saveHandle3);
            androidx.compose.runtime.MutableState state197 = state6;
            boolean flag94 = flag93 | composer.changed(state197);
            String text18 = text10;
            boolean flag95 = flag94 | composer.changed(text18) | composer.changedInstance(table18);
            int num68 = totalRows20;
            boolean flag96 = flag95 | composer.changedInstance(scope10) | composer.changedInstance(host1) | composer.changed(state12)
                    | composer.changed(state99) | composer.changedInstance(mutex13);
            androidx.compose.runtime.MutableState state198 = state186;
            boolean flag97 = flag96 | composer.changed(state198);
            androidx.compose.runtime.MutableState state199 = state198;
            androidx.compose.runtime.snapshots.SnapshotStateMap selection10 = selection9;
            boolean flag98 = flag97 | composer.changed(selection10);
            androidx.compose.runtime.snapshots.SnapshotStateMap selection11 = selection10;
            boolean flag99 = flag98 | composer.changedInstance(file15) | composer.changedInstance(journal14);
            List list10 = list8;
            boolean flag100 = flag99 | composer.changedInstance(list10);
            List list11 = list10;
            Object slot81 = composer.rememberedValue();
            androidx.compose.runtime.MutableState state200;
            boolean flag101;
            androidx.compose.runtime.MutableState state201;
            TableData table19;
            String text19;
            kotlinx.coroutines.sync.Mutex mutex15;
            androidx.compose.runtime.snapshots.SnapshotStateMap selection12;
            List list12;
            kotlinx.coroutines.CoroutineScope scope11;
            androidx.compose.runtime.MutableState state202;
            File file16;
            EditorReplayBase journal15;
            androidx.compose.runtime.MutableState state203;
            if (!flag100 && slot81 != empty15) {
                state200 = state195;
                flag101 = flag90;
                state201 = state196;
                table19 = table18;
                text19 = text18;
                mutex15 = mutex13;
                selection12 = selection11;
                list12 = list11;
                scope11 = scope10;
                state202 = state199;
                file16 = file15;
                journal15 = journal14;
                state203 = state12;
            } else {
                androidx.compose.runtime.MutableState state204 = state195;
                boolean flag102 = flag90;
                androidx.compose.runtime.MutableState state205 = state196;
                TableData table20 = table18;
                String text20 = text18;
                kotlinx.coroutines.sync.Mutex mutex16 = mutex13;
                List list13 = list11;
                kotlinx.coroutines.CoroutineScope scope12 = scope10;
                androidx.compose.runtime.MutableState state206 = state199;
                androidx.compose.runtime.MutableState state207 = state12;
                androidx.compose.runtime.snapshots.SnapshotStateMap selection13 = selection11;
                // SaveAction captures the save flag, the context, the save handle, the export key,
                // the shown table, the scope and the visible rows, plus the host, mutex, selection
                // map, working copy, journal and several holders. The Toolbar receives it along
                // with the same flag as a separate value.
                slot81 = new SaveAction(flag102, context11, saveHandle3, text20, table20, scope12, list13, state192,
                        state190, state204, state205, state197, host1, state207, mutex16, state99, selection13,
                        state206, file15, journal14);
                flag101 = flag102;
                text19 = text20;
                table19 = table20;
                scope11 = scope12;
                list12 = list13;
                state200 = state204;
                state201 = state205;
                state203 = state207;
                mutex15 = mutex16;
                selection12 = selection13;
                state202 = state206;
                file16 = file15;
                journal15 = journal14;
                composer.updateRememberedValue(slot81);
            }
            Function0 action16 = (Function0) slot81;
            // MenuStateSetter(29) on the menu flag becomes the Toolbar's menu callback and is
            // rebuilt when that holder changes.
            boolean flag102 = isMenuOpen(state85);
            androidx.compose.runtime.MutableState state204 = state85;
            boolean dirty51 = composer.changed(state204);
            androidx.compose.runtime.MutableState state205 = state190;
            Object slot82 = composer.rememberedValue();
            androidx.compose.runtime.MutableState state206;
            if (!dirty51 && slot82 != empty15) {
                state206 = state191;
            } else {
                state206 = state191;
                slot82 = new MenuStateSetter(29, state204);
                composer.updateRememberedValue(slot82);
            }
            Function1 callback8 = (Function1) slot82;
            // The Toolbar title comes from tableTitleOf on the quoted-name holder.
            // ActionBinder(16) ties the first deferred action to that holder and the status holder
            // for the title callback.
            String text20 = tableTitleOf(state76);
            DeferredAction6 deferred21 = deferred18;
            boolean instanceChanged5 = composer.changedInstance(deferred21);
            androidx.compose.runtime.MutableState state207 = state76;
            boolean flag103 = instanceChanged5 | composer.changed(state207);
            kotlinx.coroutines.sync.Mutex mutex17 = mutex15;
            androidx.compose.runtime.MutableState state208 = state74;
            boolean flag104 = flag103 | composer.changed(state208);
            androidx.compose.runtime.MutableState state209 = state203;
            Object slot83 = composer.rememberedValue();
            if (flag104 || slot83 == empty15) {
                slot83 = new ActionBinder(deferred21, state207, state208, 16);
                composer.updateRememberedValue(slot83);
            }
            Function1 callback9 = (Function1) slot83;
            // The busy flag, the status text and whether an override table is set reach the
            // Toolbar as plain values computed on this pass.
            boolean busy4 = isBusy(state83);
            String text21 = statusTextOf(state208);
            boolean flag105 = overrideTableOf(state201) != null;
            int num69 = num65;
            androidx.compose.runtime.MutableState state210 = state83;
            boolean flag106 = num69 == 1048576 | composer.changed(state210);
            int num70 = num69;
            androidx.compose.runtime.MutableState state211 = state183;
            boolean flag107 = flag106 | composer.changed(state211);
            androidx.compose.runtime.MutableState state212 = state211;
            androidx.compose.runtime.MutableState state213 = state165;
            boolean flag108 = flag107 | composer.changed(state213);
            androidx.compose.runtime.MutableState state214 = state213;
            androidx.compose.runtime.MutableState state215 = state182;
            boolean flag109 = flag108 | composer.changed(state215) | composer.changed(selection12) | composer.changed(state193)
                    | composer.changedInstance(context11) | composer.changed(state192) | composer.changed(state207);
            androidx.compose.runtime.MutableState state216 = state215;
            boolean flag110 = flag109 | composer.changedInstance(dbSnapshot);
            TableData table20 = table17;
            boolean flag111 = flag110 | composer.changedInstance(table20);
            TableData table21 = table20;
            androidx.compose.runtime.MutableIntState intState26 = intState25;
            boolean flag112 = flag111 | composer.changed(intState26) | composer.changed(text19);
            androidx.compose.runtime.MutableIntState intState27 = intState26;
            androidx.compose.runtime.MutableState state217 = state210;
            int num71 = num48;
            int num72 = num71;
            int num73 = num49;
            // ReloadAction is rebuilt when interactive, rowOffset or rowLimit is marked changed.
            // It is also rebuilt when the snapshot, the base table, the export key or any captured
            // holder, instance or deferred action changes.
            boolean flag113 = flag112 | num71 == 131072 | num73 == 1048576 | composer.changed(state202)
                    | composer.changedInstance(journal15) | composer.changedInstance(file16);
            DeferredAction6 deferred22 = deferred16;
            boolean flag114 = flag113 | composer.changedInstance(deferred22) | composer.changedInstance(deferred21) | composer.changedInstance(scope11);
            DeferredAction6 deferred23 = deferred21;
            androidx.compose.runtime.MutableState state218 = state80;
            boolean flag115 = flag114 | composer.changed(state218);
            androidx.compose.runtime.MutableState state219 = state218;
            androidx.compose.runtime.MutableState state220 = state77;
            boolean flag116 = flag115 | composer.changed(state220);
            androidx.compose.runtime.MutableState state221 = state220;
            boolean flag117 = flag116 | composer.changed(state209);
            androidx.compose.runtime.MutableState state222 = state181;
            boolean flag118 = flag117 | composer.changed(state222);
            androidx.compose.runtime.MutableState state223 = state222;
            androidx.compose.runtime.MutableState state224 = state103;
            boolean flag119 = flag118 | composer.changed(state224);
            androidx.compose.runtime.MutableState state225 = state224;
            boolean flag120 = flag119 | composer.changedInstance(mutex17) | composer.changed(state208) | composer.changed(state206);
            androidx.compose.runtime.MutableIntState intState28 = intState20;
            boolean flag121 = flag120 | composer.changed(intState28);
            androidx.compose.runtime.MutableIntState intState29 = intState28;
            boolean flag122 = flag121 | composer.changed(state201) | composer.changed(state205) | composer.changed(state200);
            Object slot84 = composer.rememberedValue();
            androidx.compose.runtime.MutableState state226;
            int num74;
            Context context12;
            EditorReplayBase journal16;
            Object empty16;
            androidx.compose.runtime.MutableState state227;
            androidx.compose.runtime.MutableIntState intState30;
            androidx.compose.runtime.MutableIntState intState31;
            androidx.compose.runtime.MutableIntState intState32;
            androidx.compose.runtime.MutableState state228;
            androidx.compose.runtime.MutableState state229;
            androidx.compose.runtime.MutableState state230;
            androidx.compose.runtime.MutableState state231;
            androidx.compose.runtime.MutableState state232;
            androidx.compose.runtime.MutableState state233;
            androidx.compose.runtime.MutableState state234;
            int num75;
            int num76;
            androidx.compose.runtime.MutableState state235;
            DeferredAction6 deferred24;
            androidx.compose.runtime.MutableState state236;
            androidx.compose.runtime.MutableState state237;
            int num77;
            androidx.compose.runtime.MutableState state238;
            androidx.compose.runtime.MutableState state239;
            DeferredAction6 deferred25;
            if (!flag122 && slot84 != empty15) {
                state226 = state202;
                num74 = num73;
                context12 = context11;
                journal16 = journal15;
                empty16 = empty15;
                state227 = state206;
                intState30 = intState27;
                intState31 = intState29;
                intState32 = intState;
                state228 = state205;
                state229 = state217;
                state230 = state221;
                state231 = state212;
                state232 = state214;
                state233 = state219;
                state234 = state225;
                num75 = num70;
                num76 = num72;
                state235 = state216;
                deferred24 = deferred22;
                state236 = state208;
                state237 = state193;
                num77 = num68;
                state238 = state200;
                state239 = state201;
                deferred25 = deferred23;
            } else {
                androidx.compose.runtime.MutableState state240 = state202;
                num74 = num73;
                androidx.compose.runtime.snapshots.SnapshotStateMap selection13 = selection12;
                androidx.compose.runtime.MutableState state241 = state207;
                androidx.compose.runtime.MutableState state242 = state193;
                EditorReplayBase journal17 = journal15;
                File file17 = file16;
                androidx.compose.runtime.MutableState state243 = state192;
                String text22 = text19;
                kotlinx.coroutines.CoroutineScope scope12 = scope11;
                empty16 = empty15;
                androidx.compose.runtime.MutableState state244 = state206;
                kotlinx.coroutines.sync.Mutex mutex18 = mutex17;
                androidx.compose.runtime.MutableState state245 = state223;
                intState30 = intState27;
                androidx.compose.runtime.MutableIntState intState33 = intState29;
                androidx.compose.runtime.MutableIntState intState34 = intState;
                androidx.compose.runtime.MutableState state246 = state205;
                androidx.compose.runtime.MutableState state247 = state200;
                androidx.compose.runtime.MutableState state248 = state201;
                androidx.compose.runtime.MutableState state249 = state217;
                DeferredAction6 deferred26 = deferred23;
                androidx.compose.runtime.MutableState state250 = state221;
                androidx.compose.runtime.MutableState state251 = state212;
                androidx.compose.runtime.MutableState state252 = state219;
                androidx.compose.runtime.MutableState state253 = state225;
                num75 = num70;
                num76 = num72;
                androidx.compose.runtime.MutableState state254 = state216;
                DeferredAction6 deferred27 = deferred22;
                androidx.compose.runtime.MutableState state255 = state208;
                Context context13 = context11;
                num77 = num68;
                androidx.compose.runtime.MutableState state256 = state214;
                // ReloadAction receives interactive, the selection map, the context, the snapshot,
                // the base table, the export key, the row window, the journal, the working copy,
                // the first two deferred actions and the scope. It also gets the wrapped snapshot,
                // window and interactive holders, the mutex and most display holders. The Toolbar
                // exposes it.
                slot84 = new ReloadAction(interactive, selection13, context13, dbSnapshot, table21, text22, rowOffset,
                        rowLimit, journal17, file17, deferred27, deferred26, scope12, state249, state251, state256,
                        state254, state242, state243, state241, intState34, intState30, state240, state252, state250,
                        state209, state253, state245, mutex18, state255, state244, intState33, state248, state246,
                        state247);
                file16 = file17;
                deferred24 = deferred27;
                journal16 = journal17;
                deferred25 = deferred26;
                state232 = state256;
                state192 = state243;
                state226 = state240;
                state233 = state252;
                state230 = state250;
                state234 = state253;
                state236 = state255;
                state227 = state244;
                state239 = state248;
                state228 = state246;
                state229 = state249;
                state235 = state254;
                intState32 = intState34;
                state223 = state245;
                mutex17 = mutex18;
                scope11 = scope12;
                state231 = state251;
                state237 = state242;
                context12 = context13;
                text19 = text22;
                state238 = state247;
                selection12 = selection13;
                intState31 = intState33;
                composer.updateRememberedValue(slot84);
            }
            Function0 action18 = (Function0) slot84;
            boolean flag123 = composer.changedInstance(deferred25) | composer.changedInstance(deferred24);
            Function0 action19 = action18;
            boolean flag124 = flag123 | composer.changedInstance(deferred17) | composer.changed(state239) | composer.changed(state236)
                    | composer.changed(state227) | composer.changed(intState31) | composer.changed(state228) | composer.changed(state238);
            Object slot85 = composer.rememberedValue();
            androidx.compose.runtime.MutableState state240 = state227;
            Object empty17 = empty16;
            androidx.compose.runtime.MutableIntState intState33;
            androidx.compose.runtime.MutableState state241;
            androidx.compose.runtime.MutableState state242;
            androidx.compose.runtime.MutableState state243;
            DeferredAction6 deferred26;
            if (!flag124 && slot85 != empty17) {
                intState33 = intState31;
                state241 = state238;
                state242 = state239;
                state243 = state228;
                deferred26 = deferred24;
            } else {
                androidx.compose.runtime.MutableIntState intState34 = intState31;
                androidx.compose.runtime.MutableState state244 = state238;
                androidx.compose.runtime.MutableState state245 = state239;
                androidx.compose.runtime.MutableState state246 = state228;
                DeferredAction6 deferred27 = deferred24;
                // DiscardAction ties all three deferred actions to the override, status,
                // selection, page, search and sort holders. It is rebuilt when any of them
                // changes.
                slot85 = new DiscardAction(deferred25, deferred27, deferred17, state245, state236, state240,
                        intState34, state246, state244);
                state242 = state245;
                intState33 = intState34;
                state243 = state246;
                deferred26 = deferred27;
                state241 = state244;
                composer.updateRememberedValue(slot85);
            }
            Function0 action20 = (Function0) slot85;
            androidx.compose.runtime.MutableState state244 = state13;
            boolean dirty52 = composer.changed(state244);
            Object slot86 = composer.rememberedValue();
            if (dirty52 || slot86 == empty17) {
                // DismissAction(15) on the save-dialog flag goes to the Toolbar and is rebuilt
                // only when that holder changes.
                slot86 = new DismissAction(15, state244);
                composer.updateRememberedValue(slot86);
            }
            Function0 action21 = (Function0) slot86;
            // The Toolbar's error text comes from errorTextOf on the holder written by the
            // interactive save setup.
            String text22 = errorTextOf(state99);
            Object empty18 = empty17;
            androidx.compose.runtime.MutableState state245 = state244;
            androidx.compose.runtime.snapshots.SnapshotStateMap selection13 = selection12;
            File file17 = file16;
            androidx.compose.runtime.MutableState state246 = state192;
            String text23 = text19;
            kotlinx.coroutines.CoroutineScope scope12 = scope11;
            androidx.compose.runtime.MutableState state247 = state237;
            androidx.compose.runtime.MutableState state248 = state231;
            Context context13 = context12;
            androidx.compose.runtime.MutableState state249 = state235;
            Function0 action22 = action19;
            androidx.compose.runtime.MutableIntState intState34 = intState30;
            androidx.compose.runtime.MutableState state250 = state229;
            androidx.compose.runtime.MutableState state251 = state240;
            kotlinx.coroutines.sync.Mutex mutex23 = mutex17;
            androidx.compose.runtime.MutableState state252 = state223;
            androidx.compose.runtime.MutableIntState intState35 = intState33;
            androidx.compose.runtime.MutableState state253 = state243;
            androidx.compose.runtime.MutableState state254 = state241;
            DeferredAction6 deferred27 = deferred26;
            androidx.compose.runtime.MutableState state255 = state226;
            EditorReplayBase journal17 = journal16;
            androidx.compose.runtime.MutableState state256 = state209;
            DeferredAction6 deferred28 = deferred17;
            // The Toolbar receives values computed on this pass together with the remembered
            // callbacks, so what it shows follows the current search, sort, selection, counts,
            // busy state and save flag.
            Toolbar(text17, callback7, sort2, keyInt15, list9, size2, size3, num77, block5, action14, action16,
                    flag102, callback8, text20, callback9, busy4, text21, flag105, action22, action20, action21,
                    text22, flag101, composer, 0);
            androidx.compose.runtime.MutableState state257;
            File file18;
            androidx.compose.runtime.MutableState state258;
            EditorReplayBase journal18;
            Object empty19;
            // While isExportDialogOpen reads true, the dialog titled saveTitle is composed.
            // ExportProducer is rebuilt when the isRefreshing holder, working copy, journal or
            // composition-local holder changes. It feeds f1.r_2.K with the snapshot, and
            // ExportDialogContent(1) receives the resulting holder.
            if (isExportDialogOpen(state245)) {
                composer.startReplaceGroup(1680727463);
                androidx.compose.runtime.MutableState state259 = state255;
                boolean dirty53 = composer.changed(state259);
                File file19 = file17;
                boolean flag125 = dirty53 | composer.changedInstance(file19);
                EditorReplayBase journal19 = journal17;
                boolean flag126 = flag125 | composer.changedInstance(journal19);
                androidx.compose.runtime.MutableState state260 = state246;
                boolean flag127 = flag126 | composer.changed(state260);
                Object slot87 = composer.rememberedValue();
                Object empty20;
                androidx.compose.runtime.MutableState state261;
                EditorReplayBase journal20;
                l7: {
                    if (!flag127) {
                        empty20 = empty18;
                        if (slot87 != empty20) {
                            state261 = state259;
                            journal20 = journal19;
                            break l7;
                        }
                    } else {
                        empty20 = empty18;
                    }
                    androidx.compose.runtime.MutableState state262 = state259;
                    EditorReplayBase journal21 = journal19;
                    slot87 = new ExportProducer(file19, journal21, state262, state260, null);
                    journal20 = journal21;
                    state261 = state262;
                    composer.updateRememberedValue(slot87);
                }
                // num39 >> 3 & 0x70 moves dbSnapshot's field from bits 7 to 9 of changed down to
                // bits 4 to 6, the position of f1.r_2.K's second argument, where the snapshot is
                // passed.
                androidx.compose.runtime.MutableState state262 = f1.r_2.K(null, dbSnapshot, (Function2) slot87, composer, num39 >> 3 & 0x70 | 6);
                androidx.compose.runtime.MutableState state263 = state245;
                boolean dirty54 = composer.changed(state263);
                Object slot88 = composer.rememberedValue();
                if (dirty54 || slot88 == empty20) {
                    // DismissAction(16) on the dialog flag is the dialog's dismiss callback;
                    // b1.n_2 variant 24 on the same holder supplies its button content.
                    slot88 = new DismissAction(16, state263);
                    composer.updateRememberedValue(slot88);
                }
                Function0 action24 = (Function0) slot88;
                androidx.compose.runtime.internal.ComposableLambda content1 = p1.k_2.d(-1829697410, new b1.n_2(24, state263), composer);
                androidx.compose.runtime.internal.ComposableLambda saveTitle = SqliteViewerSingletons.saveTitle;
                androidx.compose.runtime.internal.ComposableLambda content3 = p1.k_2.d(-1653784189, new ExportDialogContent(1, state262), composer);
                state257 = state260;
                file18 = file19;
                state258 = state261;
                journal18 = journal20;
                empty19 = empty20;
                b1.a0_2.a(action24, content1, null, null, null, saveTitle, content3, null, 0L, 0L, 0L, 0L, 0.0F,
                        null, composer, 1769520, 0, 16284);
                composer.endReplaceGroup();
            } else {
                state257 = state246;
                journal18 = journal17;
                file18 = file17;
                state258 = state255;
                empty19 = empty18;
                composer.startReplaceGroup(1684218776);
                composer.endReplaceGroup();
            }
            // With no override table and the base table not yet loaded, a box with weight 1.0
            // holding a loading message takes the grid's place.
            if (overrideTableOf(state242) == null && !table21.isLoaded()) {
                composer.startReplaceGroup(1684502023);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                androidx.compose.ui.Modifier mod3 = y.q2_2.f(new y.s1_2(1.0F, true));
                t2.x0 measurePolicy = y.r_2.d(v1.b_2.k, false);
                int hashCode1 = Long.hashCode(f1.r_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier mod4 = o7.s_2.B(composer, mod3);
                v2.g_2 factory3 = n2.a_2.p(v2.i_2.d, composer);
                if (composer.getInserting()) {
                    composer.createNode(factory3);
                } else {
                    composer.useNode();
                }
                n2.a_2.s(composer, n2.a_2.g(composer, measurePolicy, composer, locals1, hashCode1), composer,
                        composer, mod4);
                String text24 = ne.b_2.d0(R.string.sqlite_loading_table, composer);
                androidx.compose.ui.text.TextStyle style = ne.b_2.K(composer).c();
                zc.x_2.b(text24, null, c2.v_2.c(0.62F, ne.b_2.D(composer).d()), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Otherwise the grid fills the remaining height with weight 1.0 and is attached to
                // the focus requester.
                composer.startReplaceGroup(1685539686);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                androidx.compose.ui.Modifier mod3 = y.q2_2.f(new y.s1_2(1.0F, true));
                androidx.compose.ui.focus.FocusRequester focus13 = focus5;
                androidx.compose.ui.Modifier mod4 = a2.d_2.k(mod3, focus13);
                Object slot87 = composer.rememberedValue();
                Object empty20 = empty19;
                androidx.compose.runtime.MutableState state259;
                if (slot87 == empty20) {
                    state259 = state126;
                    // StateSetter(0) on the keyless flag is remembered once, since that holder is
                    // the same object on every pass, and attached through a2.d_2.A.
                    slot87 = new StateSetter(0, state259);
                    composer.updateRememberedValue(slot87);
                } else {
                    state259 = state126;
                }
                androidx.compose.ui.Modifier mod5 = a2.d_2.A(mod4, (Function1) slot87);
                androidx.compose.runtime.MutableState state260 = state251;
                boolean dirty53 = composer.changed(state260);
                List list13 = list12;
                boolean flag125 = dirty53 | composer.changedInstance(list13);
                TableData table22 = table19;
                boolean flag126 = flag125 | composer.changedInstance(table22);
                androidx.compose.runtime.MutableIntState intState36 = intState35;
                boolean flag127 = flag126 | composer.changed(intState36);
                Pager pager4 = pager3;
                boolean flag128 = flag127 | composer.changedInstance(pager4);
                kotlinx.coroutines.CoroutineScope scope14 = scope12;
                boolean flag129 = flag128 | composer.changedInstance(scope14);
                androidx.compose.foundation.lazy.LazyListState listState5 = listState4;
                boolean flag130 = flag129 | composer.changed(listState5);
                TableData table23 = table12;
                boolean flag131 = flag130 | composer.changedInstance(table23);
                androidx.compose.runtime.snapshots.SnapshotStateMap selection14 = selection13;
                boolean flag132 = flag131 | composer.changed(selection14);
                Context context14 = context13;
                boolean flag133 = flag132 | composer.changedInstance(context14);
                TableData table24 = table23;
                androidx.compose.runtime.MutableState state261 = state257;
                boolean flag134 = flag133 | composer.changed(state261);
                androidx.compose.runtime.MutableState state262 = state261;
                boolean flag135 = flag84;
                boolean flag136 = flag134 | composer.changed(flag135);
                boolean flag137 = flag135;
                androidx.compose.ui.Modifier mod6 = mod5;
                int num78 = num75;
                androidx.compose.runtime.MutableState state263 = state248;
                boolean flag138 = flag136 | num78 == 1048576 | composer.changed(state263);
                int num79 = num78;
                androidx.compose.runtime.MutableState state264 = state232;
                boolean flag139 = flag138 | composer.changed(state264);
                androidx.compose.runtime.MutableState state265 = state264;
                androidx.compose.runtime.MutableState state266 = state249;
                boolean flag140 = flag139 | composer.changed(state266);
                androidx.compose.runtime.MutableState state267 = state266;
                androidx.compose.runtime.MutableState state268 = state247;
                boolean flag141 = flag140 | composer.changed(state268);
                androidx.compose.runtime.MutableState state269 = state268;
                boolean flag142 = flag141 | composer.changedInstance(table21) | composer.changedInstance(dbSnapshot);
                String text24 = text23;
                boolean flag143 = flag142 | composer.changed(text24);
                String text25 = text24;
                androidx.compose.runtime.MutableState state270 = state263;
                int num80 = num74;
                androidx.compose.runtime.MutableIntState intState37 = intState34;
                int num81;
                // num81 is assigned inside the condition. rowOffset's field is tested against
                // 131072 and rowLimit's against 1048576 in the same expression.
                boolean flag144 = flag143 | (num81 = num76) == 131072 | num80 == 1048576 | composer.changed(intState37);
                int num82 = num80;
                androidx.compose.runtime.MutableState state271 = state258;
                boolean flag145 = flag144 | composer.changed(state271);
                androidx.compose.runtime.MutableState state272 = state271;
                DeferredAction6 deferred29 = deferred28;
                boolean flag146 = flag145 | composer.changedInstance(deferred29);
                DeferredAction6 deferred30 = deferred29;
                androidx.compose.runtime.MutableState state273 = state233;
                boolean flag147 = flag146 | composer.changed(state273);
                androidx.compose.runtime.MutableState state274 = state273;
                androidx.compose.runtime.MutableState state275 = state230;
                boolean flag148 = flag147 | composer.changed(state275);
                androidx.compose.runtime.MutableState state276 = state275;
                androidx.compose.runtime.MutableState state277 = state256;
                boolean flag149 = flag148 | composer.changed(state277);
                androidx.compose.runtime.MutableState state278 = state277;
                androidx.compose.runtime.MutableState state279 = state252;
                boolean flag150 = flag149 | composer.changed(state279);
                androidx.compose.runtime.MutableState state280 = state279;
                androidx.compose.runtime.MutableState state281 = state234;
                boolean flag151 = flag150 | composer.changed(state281);
                androidx.compose.runtime.MutableState state282 = state281;
                androidx.compose.runtime.MutableState state283 = state81;
                boolean flag152 = flag151 | composer.changed(state283);
                androidx.compose.runtime.MutableState state284 = state283;
                boolean flag153 = flag152 | composer.changed(state242);
                androidx.compose.runtime.MutableState state285 = state250;
                boolean flag154 = flag153 | composer.changed(state285);
                androidx.compose.runtime.MutableState state286 = state285;
                androidx.compose.runtime.MutableState state287 = state253;
                boolean flag155 = flag154 | composer.changed(state287);
                androidx.compose.runtime.MutableState state288 = state287;
                androidx.compose.runtime.MutableState state289 = state254;
                boolean flag156 = flag155 | composer.changed(state289);
                androidx.compose.runtime.MutableState state290 = state289;
                TileCache history10 = history9;
                boolean flag157 = flag156 | composer.changedInstance(history10);
                TileCache history11 = history10;
                androidx.compose.runtime.MutableIntState intState38 = intState37;
                int num83 = num67;
                androidx.compose.runtime.MutableState state291 = state166;
                boolean flag158 = flag157 | num83 == 8388608 | composer.changed(state291);
                Object slot88 = composer.rememberedValue();
                int num84;
                androidx.compose.runtime.MutableState state292;
                androidx.compose.runtime.snapshots.SnapshotStateMap selection15;
                Object empty21;
                List list14;
                TableData table25;
                Pager pager5;
                kotlinx.coroutines.CoroutineScope scope15;
                androidx.compose.foundation.lazy.LazyListState listState6;
                androidx.compose.ui.Modifier mod7;
                androidx.compose.runtime.MutableIntState intState39;
                androidx.compose.runtime.MutableState state293;
                androidx.compose.runtime.MutableIntState intState40;
                androidx.compose.runtime.MutableState state294;
                DeferredAction6 deferred31;
                androidx.compose.runtime.MutableState state295;
                androidx.compose.runtime.MutableState state296;
                androidx.compose.runtime.MutableState state297;
                String text26;
                androidx.compose.runtime.MutableState state298;
                TileCache history12;
                androidx.compose.runtime.MutableState state299;
                androidx.compose.runtime.MutableState state300;
                int num85;
                int num86;
                int num87;
                Context context15;
                androidx.compose.ui.focus.FocusRequester focus16;
                if (!flag158 && slot88 != empty20) {
                    num84 = num83;
                    state292 = state291;
                    selection15 = selection14;
                    empty21 = empty20;
                    list14 = list13;
                    table25 = table22;
                    pager5 = pager4;
                    scope15 = scope14;
                    listState6 = listState5;
                    mod7 = mod6;
                    intState39 = intState32;
                    state293 = state262;
                    intState40 = intState38;
                    state294 = state286;
                    deferred31 = deferred30;
                    state295 = state290;
                    state296 = state269;
                    state297 = state288;
                    text26 = text25;
                    state298 = state272;
                    history12 = history11;
                    state299 = state270;
                    state300 = state265;
                    num85 = num79;
                    num86 = num82;
                    num87 = num81;
                    context15 = context14;
                    focus16 = focus13;
                } else {
                    num84 = num83;
                    androidx.compose.runtime.MutableState state301 = state291;
                    empty21 = empty20;
                    List list15 = list13;
                    androidx.compose.runtime.MutableState state302 = state259;
                    TableData table26 = table22;
                    androidx.compose.runtime.MutableState state303 = state260;
                    androidx.compose.runtime.MutableIntState intState41 = intState36;
                    androidx.compose.foundation.lazy.LazyListState listState7 = listState5;
                    mod7 = mod6;
                    TableData table27 = table24;
                    androidx.compose.runtime.MutableIntState intState42 = intState38;
                    androidx.compose.runtime.MutableState state304 = state286;
                    DeferredAction6 deferred32 = deferred30;
                    androidx.compose.runtime.MutableState state305 = state280;
                    androidx.compose.runtime.MutableState state306 = state267;
                    androidx.compose.runtime.MutableState state307 = state290;
                    androidx.compose.runtime.MutableState state308 = state242;
                    androidx.compose.runtime.MutableState state309 = state269;
                    androidx.compose.runtime.MutableState state310 = state288;
                    String text27 = text25;
                    androidx.compose.runtime.MutableState state311 = state272;
                    TileCache history13 = history11;
                    androidx.compose.runtime.MutableState state312 = state270;
                    androidx.compose.runtime.MutableState state313 = state265;
                    num85 = num79;
                    num86 = num82;
                    num87 = num81;
                    androidx.compose.runtime.snapshots.SnapshotStateMap selection16 = selection14;
                    Context context16 = context14;
                    focus16 = focus13;
                    Pager pager6 = pager4;
                    kotlinx.coroutines.CoroutineScope scope16 = scope14;
                    androidx.compose.runtime.MutableState state314 = state262;
                    // GridKeyHandler captures the visible rows, the shown table, the pager, the
                    // scope, the editing flag and nearly every holder. It also captures the
                    // snapshot, export key, row window, interactive, third deferred action,
                    // history and onSelection, and is attached to the grid modifier through
                    // n2.e_2.w.
                    slot88 = new GridKeyHandler(list15, table26, pager6, scope16, flag137, state302, state303,
                            intState41, listState7, table27, selection16, context16, state314, table21, dbSnapshot,
                            text27, rowOffset, rowLimit, deferred32, interactive, state312, state313, state306,
                            state309, intState32, intState42, state311, state274, state276, state278, state282,
                            state284, state305, state308, state304, state310, state307, history13, onSelection,
                            state301);
                    list14 = list15;
                    table25 = table26;
                    pager5 = pager6;
                    scope15 = scope16;
                    listState6 = listState7;
                    deferred31 = deferred32;
                    state299 = state312;
                    state300 = state313;
                    state296 = state309;
                    intState39 = intState32;
                    intState40 = intState42;
                    state298 = state311;
                    state294 = state304;
                    state295 = state307;
                    history12 = history13;
                    state292 = state301;
                    table24 = table27;
                    selection15 = selection16;
                    context15 = context16;
                    state293 = state314;
                    text26 = text27;
                    state260 = state303;
                    intState36 = intState41;
                    state297 = state310;
                    composer.updateRememberedValue(slot88);
                }
                // The handler modifier is then passed through q.m0_2.e with false and 3.
                androidx.compose.ui.Modifier mod8 = q.m0_2.e(n2.e_2.w(mod7, (Function1) slot88), false, 3);
                Context context16 = context15;
                String text27 = text26;
                TileCache history13 = history12;
                androidx.compose.runtime.MutableState state301 = state299;
                androidx.compose.runtime.MutableState state302 = state300;
                androidx.compose.runtime.MutableState state303 = state296;
                androidx.compose.runtime.MutableState state304 = state294;
                TableData table26 = table24;
                DeferredAction6 deferred32 = deferred31;
                androidx.compose.runtime.MutableState state305 = state242;
                Pager pager6 = pager5;
                androidx.compose.runtime.MutableState state306 = state298;
                TableData table27 = table25;
                List list15 = list14;
                boolean flag159 = flag137;
                androidx.compose.runtime.MutableState state307 = state276;
                androidx.compose.foundation.ScrollState scroll14 = scroll13;
                androidx.compose.runtime.MutableState state308 = state274;
                androidx.compose.runtime.MutableState state309 = state284;
                androidx.compose.runtime.MutableState state310 = state282;
                // sa.p_2.O receives the grid modifier together with the grid's scroll state and
                // the list state.
                androidx.compose.ui.Modifier mod9 = sa.p_2.O(mod8, scroll14, listState6, 0.0F, composer, 0, 4);
                boolean tintChanged = composer.changed(colorB2);
                long colorA3 = colorA2;
                boolean flag160 = tintChanged | composer.changed(colorA3) | composer.changed(scroll14) | composer.changedInstance(pager6)
                        | composer.changed(state260) | composer.changed(state295) | composer.changedInstance(table27);
                androidx.compose.ui.Modifier mod10 = mod9;
                boolean flag161 = flag160 | composer.changedInstance(list4);
                androidx.compose.foundation.ScrollState scroll15 = scroll14;
                boolean flag162 = flag161 | composer.changed(colorE2) | composer.changed(intState36);
                androidx.compose.runtime.MutableState state311 = state142;
                boolean flag163 = composer.changed(state311) | flag162 | composer.changed(state293) | composer.changed(state297)
                        | composer.changedInstance(list15);
                androidx.compose.foundation.lazy.LazyListState listState7 = listState6;
                long colorC3 = colorC2;
                boolean flag164 = flag163 | composer.changed(colorC3) | composer.changed(flag159);
                androidx.compose.runtime.MutableState state312 = state311;
                boolean flag165 = flag164 | composer.changed(state267) | composer.changed(state302) | composer.changedInstance(context16)
                        | composer.changedInstance(table21) | composer.changed(state303) | composer.changed(state292);
                Object slot89 = composer.rememberedValue();
                Object empty22;
                Context context17;
                boolean flag166;
                androidx.compose.runtime.MutableState state313;
                List list16;
                androidx.compose.runtime.MutableState state314;
                Pager pager7;
                TableData table28;
                androidx.compose.runtime.MutableState state315;
                androidx.compose.runtime.MutableState state316;
                androidx.compose.runtime.MutableState state317;
                androidx.compose.runtime.MutableIntState intState41;
                androidx.compose.runtime.MutableState state318;
                l8: {
                    if (!flag165) {
                        empty22 = empty21;
                        if (slot89 != empty22) {
                            flag166 = flag159;
                            state313 = state295;
                            list16 = list15;
                            state314 = state260;
                            pager7 = pager6;
                            table28 = table27;
                            state315 = state303;
                            context17 = context16;
                            state316 = state267;
                            state317 = state297;
                            intState41 = intState36;
                            state318 = state293;
                            break l8;
                        }
                    } else {
                        empty22 = empty21;
                    }
                    context17 = context16;
                    long colorC4 = colorC3;
                    flag166 = flag159;
                    androidx.compose.runtime.MutableState state319 = state297;
                    androidx.compose.runtime.MutableState state320 = state295;
                    androidx.compose.runtime.MutableState state321 = state260;
                    androidx.compose.runtime.MutableIntState intState42 = intState36;
                    pager7 = pager6;
                    androidx.compose.runtime.MutableState state322 = state293;
                    TableData table29 = table27;
                    androidx.compose.runtime.MutableState state323 = state303;
                    androidx.compose.runtime.MutableState state324 = state267;
                    androidx.compose.runtime.MutableState state325 = state292;
                    List list17 = list15;
                    // GridContent captures the visible rows, three theme colors and a highlight
                    // color, the scroll state, the pager, the shown table and the column widths.
                    // It also holds the expanded-column holder, the focus requester, the editing
                    // flag, the context, the base table and other display holders. It is the
                    // content lambda given to a.a_2.a with the list state.
                    slot89 = new GridContent(list17, colorB2, colorA3, scroll15, pager7, table29, list4, colorE2,
                            state321, intState42, state312, state320, focus16, state322, state319, colorC4, flag166,
                            state324, state302, context17, table21, state323, state325);
                    table28 = table29;
                    state314 = state321;
                    intState41 = intState42;
                    state313 = state320;
                    state318 = state322;
                    state316 = state324;
                    state315 = state323;
                    state292 = state325;
                    list16 = list17;
                    state317 = state319;
                    composer.updateRememberedValue(slot89);
                }
                Function1 callback10 = (Function1) slot89;
                Object empty23 = empty22;
                a.a_2.a(mod10, listState7, null, null, null, null, false, null, callback10, composer, 12582912, 380);
                b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                // The footer is a padded column. It holds a status row, then the optional column
                // pager row, the undo and redo row, the cell edit dialog, the selection bar with
                // its hints, and the row load row.
                androidx.compose.ui.Modifier mod11 = y.q2_2.f(modifier);
                float padH = 12;
                float padV = 4;
                androidx.compose.ui.Modifier mod12 = y.a2_2.x(mod11, padH, padV);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy1 = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                int hashCode1 = Long.hashCode(f1.r_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier mod13 = o7.s_2.B(composer, mod12);
                v2.g_2 factory3 = n2.a_2.p(v2.i_2.d, composer);
                if (composer.getInserting()) {
                    composer.createNode(factory3);
                } else {
                    composer.useNode();
                }
                n2.a_2.s(composer, n2.a_2.h(composer, columnPolicy1, composer, locals1, hashCode1), composer, composer,
                        mod13);
                androidx.compose.ui.Modifier mod14 = y.q2_2.f(modifier);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = y.k_2.g;
                androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(spaceBetween, centerVertically, composer, 54);
                int hashCode2 = Long.hashCode(f1.r_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier mod15 = o7.s_2.B(composer, mod14);
                v2.g_2 factory4 = v2.h_2.b();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory4);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, a0.t_2.i(composer, rowPolicy, composer, locals3, hashCode2), v2.h_2.c());
                f1.r_2.N(composer, v2.h_2.a());
                f1.r_2.R(composer, mod15, v2.h_2.e());
                // The status text starts with the visible count only when a search or sort is in
                // place, then gives totalRows and the column count. Example: 3 of 120 rows visible
                // with 5 columns gives "3 visible · 120 rows × 5 cols".
                StringBuilder builder = new StringBuilder();
                if (!te.n_2.P0(searchTextOf(state317)) || sortOf(state313) != null) {
                    builder.append(list16.size() + " visible \u00b7 ");
                }
                int size4 = table28.columns().size();
                int num88 = num55;
                builder.append(num88 + " rows \u00d7 " + size4 + " cols");
                // A truncated table appends a note built from its loaded row count. Otherwise,
                // when fewer rows are loaded than totalRows, a "showing … of …" note is appended,
                // for example with 50 loaded of 120.
                if (table28.isTruncated()) {
                    pb.md_2.r(table28.rows().size(), "  (showing first ", ", more rows not shown)", builder);
                } else if (table28.rows().size() < num88) {
                    builder.append(a1.j_2.g(table28.rows().size(), num88, "  (showing ", " of ", ")"));
                }
                String text28 = builder.toString();
                androidx.compose.ui.text.TextStyle style = ne.b_2.K(composer).f();
                long statusColor = c2.v_2.c(0.62F, ne.b_2.D(composer).e());
                androidx.compose.ui.text.TextStyle style1 = style;
                long statusColor1 = statusColor;
                androidx.compose.runtime.MutableState state319 = state318;
                Context context18 = context17;
                androidx.compose.runtime.MutableState state320 = state316;
                androidx.compose.runtime.MutableIntState intState42 = intState40;
                androidx.compose.ui.Alignment.Vertical vertical = centerVertically;
                androidx.compose.runtime.MutableState state321 = state314;
                float padV1 = padV;
                float padH1 = padH;
                androidx.compose.runtime.snapshots.SnapshotStateMap selection16 = selection15;
                TileCache history14 = history13;
                androidx.compose.runtime.MutableState state322 = state280;
                androidx.compose.runtime.MutableIntState intState43 = intState41;
                androidx.compose.runtime.MutableState state323 = state317;
                androidx.compose.runtime.MutableState state324 = state313;
                androidx.compose.runtime.MutableState state325 = state315;
                Pager pager8 = pager7;
                boolean flag167 = flag166;
                androidx.compose.runtime.MutableState state326 = state278;
                androidx.compose.runtime.MutableState state327 = state302;
                Object empty24 = empty23;
                String text29 = text27;
                androidx.compose.runtime.MutableState state328 = state320;
                Context context19 = context18;
                kotlinx.coroutines.CoroutineScope scope17 = scope15;
                zc.x_2.b(text28, null, statusColor1, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style1, composer, 0, 0, 65530);
                androidx.compose.ui.text.TextStyle style3 = ne.b_2.K(composer).f();
                // The literal "SQLite" label sits at the far end of the space-between row,
                // opposite the status text.
                zc.x_2.b("SQLite", null, c2.v_2.c(0.62F, ne.b_2.D(composer).e()), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style3, composer, 6, 0, 65530);
                composer.endNode();
                Pager pager9 = pager8;
                androidx.compose.runtime.MutableState state329;
                androidx.compose.ui.Alignment.Vertical vertical1;
                Object empty25;
                // Page controls appear only when the pager's total exceeds its page size. Example:
                // with a page size of 25, 40 columns show them and 20 columns do not.
                if (pager9.total > pager9.pageSize) {
                    composer.startReplaceGroup(-1624005687);
                    androidx.compose.ui.Modifier mod16 = q.o_2.o(y.q2_2.f(modifier), scroll10, 14);
                    androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = y.k_2.a;
                    androidx.compose.ui.Alignment.Vertical vertical3 = vertical;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy1 = y.l2_2.a(startArrangement, vertical3, composer, 48);
                    int hashCode3 = Long.hashCode(f1.r_2.w(composer));
                    androidx.compose.runtime.CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier mod17 = o7.s_2.B(composer, mod16);
                    v2.g_2 factory5 = v2.h_2.b();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory5);
                    } else {
                        composer.useNode();
                    }
                    n2.a_2.s(composer, a0.t_2.i(composer, rowPolicy1, composer, locals4, hashCode3), composer,
                            composer, mod17);
                    // The label template is fetched through the context held in the holder, using
                    // the resource id from NPFog.d. GridSupport.pageLabel fills it from the pager
                    // with b1.n_2 variant 25.
                    String string = localizedContextOf(state319).getString(NPFog.d(2132454801));
                    androidx.compose.runtime.MutableState state330 = state319;
                    boolean dirty54 = composer.changed(state330);
                    Object slot90 = composer.rememberedValue();
                    Object empty26;
                    l9: {
                        if (!dirty54) {
                            empty26 = empty24;
                            if (slot90 != empty26) {
                                break l9;
                            }
                        } else {
                            empty26 = empty24;
                        }
                        slot90 = new b1.n_2(25, state330);
                        composer.updateRememberedValue(slot90);
                    }
                    String text30 = GridSupport.pageLabel(pager9, string, (Function2) slot90);
                    androidx.compose.ui.text.TextStyle style4 = ne.b_2.K(composer).f();
                    long labelColor = c2.v_2.c(0.62F, ne.b_2.D(composer).e());
                    Pager pager10 = pager9;
                    state329 = state330;
                    vertical1 = vertical3;
                    zc.x_2.b(text30, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style4, composer, 0, 0, 65530);
                    boolean hasPrevious = pager10.hasPrevious();
                    androidx.compose.runtime.MutableIntState intState44 = intState43;
                    boolean dirty55 = composer.changed(intState44);
                    Pager pager11 = pager10;
                    boolean flag168 = dirty55 | composer.changedInstance(pager11);
                    Object slot91 = composer.rememberedValue();
                    empty25 = empty26;
                    if (flag168 || slot91 == empty25) {
                        // PageStepAction variant 0 is enabled by hasPrevious, and variant 1 below
                        // by hasNext. Both act on the page index holder and are rebuilt when that
                        // holder or the pager instance changes.
                        slot91 = new PageStepAction(pager11, intState44, 0);
                        composer.updateRememberedValue(slot91);
                    }
                    w7.u_2.g((Function0) slot91, null, hasPrevious, null, null, null,
                            SqliteViewerSingletons.previousPageIcon, composer, 805306368, 506);
                    boolean hasNext = pager11.hasNext();
                    boolean flag169 = composer.changed(intState44) | composer.changedInstance(pager11);
                    Object slot92 = composer.rememberedValue();
                    if (flag169 || slot92 == empty25) {
                        slot92 = new PageStepAction(pager11, intState44, 1);
                        composer.updateRememberedValue(slot92);
                    }
                    w7.u_2.g((Function0) slot92, null, hasNext, null, null, null,
                            SqliteViewerSingletons.nextPageIcon, composer, 805306368, 506);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    state329 = state319;
                    vertical1 = vertical;
                    empty25 = empty24;
                    composer.startReplaceGroup(-1622403700);
                    composer.endReplaceGroup();
                }
                androidx.compose.ui.Alignment.Vertical vertical3;
                kotlinx.coroutines.sync.Mutex mutex24;
                File file19;
                EditorReplayBase journal19;
                androidx.compose.runtime.snapshots.SnapshotStateMap selection17;
                Context context20;
                androidx.compose.runtime.MutableState state330;
                androidx.compose.runtime.MutableState state331;
                Object empty26;
                int num89;
                ClockSync clock9;
                kotlinx.coroutines.CoroutineScope scope18;
                androidx.compose.runtime.MutableState state332;
                int num90;
                androidx.compose.runtime.MutableState state333;
                androidx.compose.runtime.MutableState state334;
                androidx.compose.runtime.MutableState state335;
                androidx.compose.runtime.MutableState state336;
                EditSession session12;
                androidx.compose.runtime.MutableState state337;
                androidx.compose.runtime.MutableState state338;
                // Undo and redo controls exist only when editable. The replace groups carry
                // distinct keys, so the read-only path keeps its own slot layout.
                if (editable) {
                    composer.startReplaceGroup(-1622345978);
                    // canUndo is cached in a slot and re-read only when the int from
                    // intState42.getIntValue() changes, or on the first pass. Any change to the history that
                    // leaves that number unchanged leaves the undo and redo state stale until the
                    // next change of the number.
                    boolean undoChanged = composer.changed(intState42.getIntValue());
                    Object slot90 = composer.rememberedValue();
                    if (undoChanged || slot90 == empty25) {
                        slot90 = history14.canUndo();
                        composer.updateRememberedValue(slot90);
                    }
                    boolean booleanValue = (Boolean) slot90;
                    boolean redoChanged = composer.changed(intState42.getIntValue());
                    Object slot91 = composer.rememberedValue();
                    if (redoChanged || slot91 == empty25) {
                        slot91 = history14.canRedo();
                        composer.updateRememberedValue(slot91);
                    }
                    boolean booleanValue1 = (Boolean) slot91;
                    androidx.compose.ui.Modifier mod16 = y.q2_2.f(modifier);
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = y.k_2.b;
                    androidx.compose.ui.Alignment.Vertical vertical4 = vertical1;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy1 = y.l2_2.a(arrangement, vertical4, composer, 54);
                    int hashCode3 = Long.hashCode(f1.r_2.w(composer));
                    androidx.compose.runtime.CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier mod17 = o7.s_2.B(composer, mod16);
                    v2.g_2 factory5 = v2.h_2.b();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory5);
                    } else {
                        composer.useNode();
                    }
                    n2.a_2.s(composer, a0.t_2.i(composer, rowPolicy1, composer, locals4, hashCode3), composer,
                            composer, mod17);
                    // Undo is enabled when the cached canUndo is true, isDirty reads false and no
                    // export file is pending.
                    boolean flag168 = booleanValue && !isDirty(state301) && exportFileOf(state328) == null;
                    TileCache history15 = history14;
                    boolean instanceChanged6 = composer.changedInstance(history15);
                    androidx.compose.runtime.MutableState state339 = state328;
                    boolean flag169 = instanceChanged6 | composer.changed(state339);
                    androidx.compose.runtime.MutableState state340 = state301;
                    boolean flag170 = flag169 | composer.changed(state340);
                    androidx.compose.runtime.MutableState state341 = state325;
                    boolean flag171 = flag170 | composer.changed(state341);
                    Context context21 = context19;
                    boolean flag172 = flag171 | composer.changedInstance(context21);
                    androidx.compose.runtime.MutableState state342 = state329;
                    boolean flag173 = flag172 | composer.changed(state342);
                    androidx.compose.runtime.MutableState state343 = state322;
                    boolean flag174 = flag173 | composer.changed(state343);
                    androidx.compose.runtime.snapshots.SnapshotStateMap selection18 = selection16;
                    boolean flag175 = flag174 | composer.changed(selection18);
                    androidx.compose.runtime.MutableIntState intState44 = intState42;
                    boolean flag176 = flag175 | composer.changed(intState44);
                    int num91 = num84;
                    androidx.compose.runtime.MutableState state344 = state306;
                    boolean flag177 = flag176 | num91 == 8388608 | composer.changed(state344);
                    kotlinx.coroutines.CoroutineScope scope19 = scope17;
                    boolean flag178 = flag177 | composer.changedInstance(scope19);
                    int num92 = num91;
                    EditSession session13 = session11;
                    boolean flag179 = flag178 | composer.changedInstance(session13);
                    EditSession session14 = session13;
                    ClockSync clock10 = clock8;
                    boolean flag180 = flag179 | composer.changedInstance(clock10);
                    ClockSync clock11 = clock10;
                    kotlinx.coroutines.sync.Mutex mutex25 = mutex23;
                    boolean flag181 = flag180 | composer.changedInstance(mutex25);
                    kotlinx.coroutines.sync.Mutex mutex26 = mutex25;
                    File file20 = file18;
                    boolean flag182 = flag181 | composer.changedInstance(file20);
                    File file21 = file20;
                    EditorReplayBase journal20 = journal18;
                    boolean flag183 = flag182 | composer.changedInstance(journal20);
                    EditorReplayBase journal21 = journal20;
                    kotlinx.coroutines.CoroutineScope scope20 = scope19;
                    int num93 = num64;
                    androidx.compose.runtime.MutableState state345 = state184;
                    boolean flag184 = flag183 | num93 == 536870912 | composer.changed(state345);
                    int num94 = num93;
                    boolean flag185 = flag184 | composer.changedInstance(file);
                    androidx.compose.runtime.MutableState state346 = state345;
                    int num95 = num66;
                    androidx.compose.runtime.MutableState state347 = state187;
                    boolean flag186 = flag185 | num95 == 32 | composer.changed(state347);
                    int num96 = num95;
                    androidx.compose.runtime.MutableState state348 = state321;
                    boolean flag187 = flag186 | composer.changed(state348);
                    Object slot92 = composer.rememberedValue();
                    androidx.compose.runtime.MutableState state349;
                    androidx.compose.runtime.MutableState state350;
                    Object empty27;
                    androidx.compose.runtime.MutableState state351;
                    androidx.compose.runtime.MutableState state352;
                    androidx.compose.runtime.MutableIntState intState45;
                    androidx.compose.runtime.MutableState state353;
                    int num97;
                    File file22;
                    ClockSync clock12;
                    EditorReplayBase journal22;
                    int num98;
                    int num99;
                    androidx.compose.runtime.MutableState state354;
                    androidx.compose.runtime.MutableState state355;
                    androidx.compose.runtime.MutableState state356;
                    Context context22;
                    if (!flag187 && slot92 != empty25) {
                        state349 = state347;
                        vertical3 = vertical4;
                        state350 = state344;
                        empty27 = empty25;
                        state351 = state339;
                        state352 = state343;
                        intState45 = intState44;
                        state353 = state341;
                        mutex24 = mutex26;
                        num97 = num96;
                        file22 = file21;
                        clock12 = clock11;
                        journal22 = journal21;
                        num98 = num92;
                        num99 = num94;
                        state354 = state348;
                        state355 = state340;
                        state356 = state342;
                        context22 = context21;
                    } else {
                        androidx.compose.runtime.MutableState state357 = state348;
                        androidx.compose.runtime.MutableState state358 = state347;
                        vertical3 = vertical4;
                        Context context23 = context21;
                        androidx.compose.runtime.snapshots.SnapshotStateMap selection19 = selection18;
                        TileCache history16 = history15;
                        androidx.compose.runtime.MutableState state359 = state340;
                        empty27 = empty25;
                        androidx.compose.runtime.MutableState state360 = state339;
                        androidx.compose.runtime.MutableState state361 = state342;
                        androidx.compose.runtime.MutableState state362 = state343;
                        androidx.compose.runtime.MutableIntState intState46 = intState44;
                        num97 = num96;
                        File file23 = file21;
                        ClockSync clock13 = clock11;
                        EditorReplayBase journal23 = journal21;
                        num98 = num92;
                        num99 = num94;
                        androidx.compose.runtime.MutableState state363 = state344;
                        androidx.compose.runtime.MutableState state364 = state341;
                        kotlinx.coroutines.sync.Mutex mutex27 = mutex26;
                        // HistoryAction variant 2 captures history, the context, the selection
                        // map, onSelection, onMessage, the session, the clock, the mutex, the
                        // intent, the journal and both files. It is rebuilt when onSelection,
                        // onMessage or viewerIntent is marked changed, or when any captured holder
                        // changes.
                        slot92 = new HistoryAction(history16, context23, selection19, onSelection, state360,
                                state359, state364, state361, state362, intState46, state363, scope20, session14,
                                clock13, mutex27, onMessage, viewerIntent, journal23, file23, state346, file, state358,
                                intState39, state357, 2);
                        state351 = state360;
                        state355 = state359;
                        state353 = state364;
                        state352 = state362;
                        state350 = state363;
                        clock12 = clock13;
                        mutex24 = mutex27;
                        journal22 = journal23;
                        file22 = file23;
                        state349 = state358;
                        state354 = state357;
                        context22 = context23;
                        selection18 = selection19;
                        state356 = state361;
                        intState45 = intState46;
                        history15 = history16;
                        composer.updateRememberedValue(slot92);
                    }
                    Function0 action27 = (Function0) slot92;
                    androidx.compose.runtime.internal.ComposableLambda undoContent = SqliteViewerSingletons.undoIcon;
                    androidx.compose.runtime.MutableState state357 = state354;
                    file19 = file22;
                    journal19 = journal22;
                    androidx.compose.runtime.MutableState state358 = state355;
                    TileCache history16 = history15;
                    androidx.compose.runtime.MutableIntState intState46 = intState45;
                    androidx.compose.runtime.snapshots.SnapshotStateMap selection19 = selection18;
                    androidx.compose.runtime.MutableState state359 = state352;
                    androidx.compose.runtime.MutableState state360 = state353;
                    androidx.compose.runtime.MutableState state361 = state350;
                    EditSession session15 = session14;
                    androidx.compose.runtime.MutableState state362 = state346;
                    androidx.compose.runtime.MutableState state363 = state349;
                    ClockSync clock13 = clock12;
                    w7.u_2.g(action27, null, flag168, null, null, null, undoContent, composer, 805306368, 506);
                    // Redo uses the same conditions as undo, with the cached canRedo value in
                    // place of canUndo.
                    boolean flag188 = booleanValue1 && !isDirty(state358) && exportFileOf(state351) == null;
                    boolean instanceChanged7 = composer.changedInstance(history16);
                    androidx.compose.runtime.MutableState state364 = state351;
                    boolean flag189 = instanceChanged7 | composer.changed(state364);
                    androidx.compose.runtime.MutableState state365 = state358;
                    boolean flag190 = flag189 | composer.changed(state365) | composer.changed(state360) | composer.changedInstance(context22)
                            | composer.changed(state356) | composer.changed(state359) | composer.changed(selection19);
                    androidx.compose.runtime.MutableIntState intState47 = intState46;
                    boolean flag191 = flag190 | composer.changed(intState47);
                    int num100 = num98;
                    androidx.compose.runtime.MutableState state366 = state361;
                    boolean flag192 = flag191 | num100 == 8388608 | composer.changed(state366);
                    kotlinx.coroutines.CoroutineScope scope21 = scope20;
                    boolean flag193 = flag192 | composer.changedInstance(scope21);
                    EditSession session16 = session15;
                    boolean flag194 = flag193 | composer.changedInstance(session16);
                    ClockSync clock14 = clock13;
                    boolean flag195 = flag194 | composer.changedInstance(clock14);
                    androidx.compose.runtime.MutableState state367 = state364;
                    boolean flag196 = flag195 | composer.changedInstance(mutex24) | composer.changedInstance(file19) | composer.changedInstance(journal19);
                    androidx.compose.runtime.MutableIntState intState48 = intState47;
                    androidx.compose.runtime.MutableState state368 = state362;
                    boolean flag197 = flag196 | num99 == 536870912 | composer.changed(state368) | composer.changedInstance(file);
                    androidx.compose.runtime.MutableState state369 = state368;
                    int num101 = num97;
                    androidx.compose.runtime.MutableState state370 = state363;
                    boolean flag198 = flag197 | num101 == 32 | composer.changed(state370);
                    int num102 = num101;
                    androidx.compose.runtime.MutableState state371 = state357;
                    boolean flag199 = flag198 | composer.changed(state371);
                    Object slot93 = composer.rememberedValue();
                    androidx.compose.runtime.MutableState state372;
                    EditSession session17;
                    androidx.compose.runtime.MutableState state373;
                    androidx.compose.runtime.MutableState state374;
                    androidx.compose.runtime.MutableIntState intState49;
                    androidx.compose.runtime.MutableState state375;
                    l10: {
                        Object empty28;
                        if (!flag199) {
                            empty28 = empty27;
                            if (slot93 != empty28) {
                                selection17 = selection19;
                                context20 = context22;
                                state330 = state356;
                                state331 = state359;
                                empty26 = empty28;
                                state372 = state370;
                                num89 = num100;
                                clock9 = clock14;
                                session17 = session16;
                                state373 = state366;
                                scope18 = scope21;
                                state374 = state365;
                                state332 = state360;
                                num90 = num102;
                                intState49 = intState48;
                                state375 = state371;
                                break l10;
                            }
                        } else {
                            empty28 = empty27;
                        }
                        empty26 = empty28;
                        androidx.compose.runtime.MutableState state376 = state371;
                        androidx.compose.runtime.MutableState state377 = state370;
                        num89 = num100;
                        androidx.compose.runtime.snapshots.SnapshotStateMap selection20 = selection19;
                        Context context23 = context22;
                        androidx.compose.runtime.MutableState state378 = state359;
                        TileCache history17 = history16;
                        num90 = num102;
                        ClockSync clock15 = clock14;
                        androidx.compose.runtime.MutableState state379 = state366;
                        kotlinx.coroutines.CoroutineScope scope22 = scope21;
                        androidx.compose.runtime.MutableState state380 = state365;
                        androidx.compose.runtime.MutableState state381 = state360;
                        androidx.compose.runtime.MutableState state382 = state356;
                        androidx.compose.runtime.MutableIntState intState50 = intState48;
                        EditSession session18 = session16;
                        // HistoryAction variant 3 is the redo counterpart. Its captures match
                        // variant 2, with the scope passed earlier in the argument order.
                        slot93 = new HistoryAction(history17, context23, selection20, onSelection, scope22, state367,
                                state380, state381, state382, state378, intState50, state379, session18, clock15,
                                mutex24, onMessage, viewerIntent, journal19, file19, state369, file, state377,
                                intState39, state376, 3);
                        scope18 = scope22;
                        state374 = state380;
                        state332 = state381;
                        state373 = state379;
                        session17 = session18;
                        clock9 = clock15;
                        state372 = state377;
                        history16 = history17;
                        selection17 = selection20;
                        state330 = state382;
                        state331 = state378;
                        intState49 = intState50;
                        state375 = state376;
                        context20 = context23;
                        composer.updateRememberedValue(slot93);
                    }
                    Function0 action28 = (Function0) slot93;
                    androidx.compose.runtime.internal.ComposableLambda redoContent = SqliteViewerSingletons.redoIcon;
                    state333 = state375;
                    history14 = history16;
                    state334 = state374;
                    intState42 = intState49;
                    state335 = state367;
                    state336 = state373;
                    session12 = session17;
                    state337 = state369;
                    state338 = state372;
                    w7.u_2.g(action28, null, flag188, null, null, null, redoContent, composer, 805306368, 506);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    empty26 = empty25;
                    state335 = state328;
                    state334 = state301;
                    num90 = num66;
                    clock9 = clock8;
                    session12 = session11;
                    state337 = state184;
                    state338 = state187;
                    mutex24 = mutex23;
                    journal19 = journal18;
                    file19 = file18;
                    num89 = num84;
                    state336 = state306;
                    state333 = state321;
                    context20 = context19;
                    scope18 = scope17;
                    state331 = state322;
                    selection17 = selection16;
                    state332 = state325;
                    state330 = state329;
                    vertical3 = vertical1;
                    composer.startReplaceGroup(-1621386900);
                    composer.endReplaceGroup();
                }
                boolean flag168 = flag167;
                boolean flag169;
                Context context21;
                androidx.compose.runtime.MutableState state339;
                androidx.compose.runtime.MutableState state340;
                androidx.compose.runtime.MutableState state341;
                androidx.compose.runtime.snapshots.SnapshotStateMap selection18;
                androidx.compose.runtime.MutableState state342;
                kotlinx.coroutines.sync.Mutex mutex25;
                androidx.compose.runtime.MutableIntState intState44;
                File file20;
                androidx.compose.runtime.MutableState state343;
                kotlinx.coroutines.CoroutineScope scope19;
                TableData table29;
                EditorReplayBase journal20;
                TileCache history15;
                ClockSync clock10;
                int num91;
                androidx.compose.runtime.MutableState state344;
                Object empty27;
                // The cell edit dialog is considered only when editing is enabled. It is composed
                // only when the Pair holder has a value: a() gives the row position and b() the
                // column index.
                if (flag168) {
                    composer.startReplaceGroup(1333188293);
                    kotlin.Pair value7 = (kotlin.Pair) state332.getValue();
                    if (value7 == null) {
                        composer.startReplaceGroup(-1620835876);
                        composer.endReplaceGroup();
                        flag169 = flag168;
                        context21 = context20;
                        state339 = state335;
                        state340 = state330;
                        state341 = state331;
                        selection18 = selection17;
                        state342 = state334;
                        mutex25 = mutex24;
                        intState44 = intState42;
                        file20 = file19;
                        state343 = state332;
                        scope19 = scope18;
                        table29 = table21;
                        journal20 = journal19;
                        history15 = history14;
                        clock10 = clock9;
                        num91 = num85;
                        state344 = state327;
                        empty27 = empty26;
                    } else {
                        composer.startReplaceGroup(-1620835875);
                        int intValue = ((Number) value7.a()).intValue();
                        int intValue1 = ((Number) value7.b()).intValue();
                        List list17 = list7;
                        // The row id is vd.o_2.v0 applied to the row position and the base table's
                        // row ids; with no id list it is null.
                        Long rowId = list17 != null ? (Long) vd.o_2.v0(intValue, list17) : null;
                        String text30 = text16;
                        // cellTitle builds the dialog title from the base table's name, the row id
                        // and the column index.
                        String text32 = cellTitle(text30, rowId, intValue1);
                        String text33 = (String) vd.o_2.v0(intValue1, table21.columns());
                        // The column name falls back to "cell" when vd.o_2.v0 returns null for the
                        // column index.
                        String text34 = text33 == null ? "cell" : text33;
                        Long rowId2 = list17 != null ? (Long) vd.o_2.v0(intValue, list17) : null;
                        Integer keyInt16 = intValue1;
                        // cellRef is the Triple of table name, row id and column index handed to
                        // EditDialog.
                        kotlin.Triple cellRef = new kotlin.Triple(text30, rowId2, keyInt16);
                        // The initial editor text comes from cellTextOf on the cell-text holder.
                        String text35 = cellTextOf(state292);
                        int num92 = num85;
                        boolean flag170 = num92 == 1048576 | composer.changed(flag168) | composer.changed(state335)
                                | composer.changed(state334) | composer.changedInstance(context20) | composer.changed(state330);
                        TableData table30 = table21;
                        boolean flag171 = flag170 | composer.changedInstance(table30) | composer.changed(selection17) | composer.changed(state331);
                        TileCache history16 = history14;
                        boolean flag172 = flag171 | composer.changedInstance(history16);
                        androidx.compose.runtime.MutableIntState intState45 = intState42;
                        boolean flag173 = flag172 | composer.changed(intState45) | composer.changed(intValue)
                                | composer.changed(intValue1);
                        int num93 = intValue1;
                        boolean flag174 = flag173 | composer.changed(state332) | composer.changed(state333);
                        androidx.compose.runtime.MutableState state345 = state327;
                        boolean flag175 = flag174 | composer.changed(state345);
                        state344 = state345;
                        androidx.compose.runtime.MutableState state346 = state292;
                        boolean flag176 = flag175 | composer.changed(state346);
                        Object slot90 = composer.rememberedValue();
                        androidx.compose.runtime.MutableIntState intState46;
                        androidx.compose.runtime.snapshots.SnapshotStateMap selection19;
                        androidx.compose.runtime.MutableState state347;
                        androidx.compose.runtime.MutableState state348;
                        int num94;
                        kotlin.Triple cellRef1;
                        Object empty28;
                        Context context22;
                        int num95;
                        androidx.compose.runtime.MutableState state349;
                        int num96;
                        TableData table31;
                        androidx.compose.runtime.MutableState state350;
                        androidx.compose.runtime.MutableState state351;
                        l11: {
                            Object empty29;
                            if (!flag176) {
                                empty29 = empty26;
                                if (slot90 != empty29) {
                                    intState46 = intState45;
                                    selection19 = selection17;
                                    state347 = state335;
                                    state348 = state331;
                                    num94 = num92;
                                    cellRef1 = cellRef;
                                    empty28 = empty29;
                                    context22 = context20;
                                    num95 = num93;
                                    mutex25 = mutex24;
                                    file20 = file19;
                                    state349 = state333;
                                    scope19 = scope18;
                                    journal20 = journal19;
                                    clock10 = clock9;
                                    num96 = intValue;
                                    table31 = table30;
                                    state350 = state334;
                                    state351 = state332;
                                    break l11;
                                }
                            } else {
                                empty29 = empty26;
                            }
                            androidx.compose.runtime.MutableState state352 = state346;
                            int num97 = intValue;
                            num94 = num92;
                            cellRef1 = cellRef;
                            empty28 = empty29;
                            androidx.compose.runtime.snapshots.SnapshotStateMap selection20 = selection17;
                            int num98 = num93;
                            mutex25 = mutex24;
                            file20 = file19;
                            androidx.compose.runtime.MutableState state353 = state333;
                            scope19 = scope18;
                            journal20 = journal19;
                            clock10 = clock9;
                            boolean flag177 = flag168;
                            intState46 = intState45;
                            TableData table32 = table30;
                            Context context23 = context20;
                            androidx.compose.runtime.MutableState state354 = state335;
                            androidx.compose.runtime.MutableState state355 = state330;
                            androidx.compose.runtime.MutableState state356 = state331;
                            androidx.compose.runtime.MutableState state357 = state334;
                            state351 = state332;
                            // CellCommitTask becomes the dialog's commit block. It captures the
                            // row position and column index, the base table, interactive, the
                            // editing flag, the context, the selection map, history and the
                            // display holders. It is rebuilt when either index changes, when
                            // interactive is marked changed, or when any captured holder changes.
                            slot90 = new CellCommitTask(num97, num98, table32, interactive, flag177, context23,
                                    selection20, history16, state354, state357, state355, state356, intState39,
                                    intState46, state351, state353, state344, state352);
                            num95 = num98;
                            table31 = table32;
                            flag168 = flag177;
                            context22 = context23;
                            selection19 = selection20;
                            state330 = state355;
                            state348 = state356;
                            num96 = num97;
                            state349 = state353;
                            state347 = state354;
                            state350 = state357;
                            composer.updateRememberedValue(slot90);
                        }
                        Function2 commitBlock = (Function2) slot90;
                        boolean dirty54 = composer.changed(state351);
                        Object slot91 = composer.rememberedValue();
                        Object empty29;
                        l12: {
                            Object empty30;
                            if (!dirty54) {
                                empty30 = empty28;
                                if (slot91 != empty30) {
                                    empty29 = empty30;
                                    break l12;
                                }
                            } else {
                                empty30 = empty28;
                            }
                            empty29 = empty30;
                            // DismissAction(17) on the Pair holder is the dialog's dismiss
                            // callback, rebuilt only when that holder changes.
                            slot91 = new DismissAction(17, state351);
                            composer.updateRememberedValue(slot91);
                        }
                        Function0 action26 = (Function0) slot91;
                        int num97 = num94;
                        boolean flag177 = num97 == 1048576 | composer.changed(flag168) | composer.changed(state347)
                                | composer.changed(state350) | composer.changedInstance(context22) | composer.changed(state330)
                                | composer.changedInstance(table31) | composer.changed(selection19) | composer.changed(state348)
                                | composer.changedInstance(history16) | composer.changed(intState46) | composer.changed(num96)
                                | composer.changed(num95) | composer.changed(state351);
                        Object slot92 = composer.rememberedValue();
                        int num98 = num97;
                        TableData table32;
                        boolean flag178;
                        androidx.compose.runtime.MutableState state352;
                        androidx.compose.runtime.MutableState state353;
                        androidx.compose.runtime.MutableState state354;
                        androidx.compose.runtime.MutableIntState intState47;
                        androidx.compose.runtime.MutableState state355;
                        l13: {
                            Object empty30;
                            if (!flag177) {
                                Object empty31 = empty29;
                                if (slot92 != empty31) {
                                    empty27 = empty31;
                                    table32 = table31;
                                    flag178 = flag168;
                                    state352 = state350;
                                    state353 = state348;
                                    state354 = state347;
                                    intState47 = intState46;
                                    state355 = state351;
                                    state333 = state349;
                                    num91 = num98;
                                    break l13;
                                }
                                empty30 = empty31;
                            } else {
                                empty30 = empty29;
                            }
                            TableData table33 = table31;
                            androidx.compose.runtime.snapshots.SnapshotStateMap selection20 = selection19;
                            androidx.compose.runtime.MutableState state356 = state347;
                            state333 = state349;
                            empty27 = empty30;
                            num91 = num98;
                            boolean flag179 = flag168;
                            androidx.compose.runtime.MutableState state357 = state348;
                            androidx.compose.runtime.MutableState state358 = state350;
                            androidx.compose.runtime.MutableState state359 = state351;
                            androidx.compose.runtime.MutableIntState intState48 = intState46;
                            // CellClearAction is rebuilt on the same triggers as the commit block.
                            // It is passed to the dialog next to the "NULL" label.
                            CellClearAction clearAction = new CellClearAction(num96, num95, interactive, flag179,
                                    context22, table33, selection20, history16, state359, state356, state358,
                                    state330, state357, intState39, intState48);
                            flag178 = flag179;
                            table32 = table33;
                            selection19 = selection20;
                            state355 = state359;
                            state354 = state356;
                            state352 = state358;
                            state353 = state357;
                            intState47 = intState48;
                            composer.updateRememberedValue(clearAction);
                            slot92 = clearAction;
                        }
                        Function0 action27 = (Function0) slot92;
                        history15 = history16;
                        selection18 = selection19;
                        state340 = state330;
                        intState44 = intState47;
                        state341 = state353;
                        context21 = context22;
                        state339 = state354;
                        state343 = state355;
                        flag169 = flag178;
                        table29 = table32;
                        state342 = state352;
                        // EditDialog receives the column name, the current text, the commit,
                        // dismiss and clear actions, cellRef, the shared editor state and the
                        // title.
                        CellEditors.EditDialog(text34, text35, commitBlock, action26, null, "NULL", action27, cellRef1,
                                editor5, text32, null, false, false, false, false, null, composer, 196608, 0, 129296);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    flag169 = flag168;
                    context21 = context20;
                    state339 = state335;
                    state340 = state330;
                    state341 = state331;
                    selection18 = selection17;
                    state342 = state334;
                    mutex25 = mutex24;
                    intState44 = intState42;
                    file20 = file19;
                    state343 = state332;
                    scope19 = scope18;
                    table29 = table21;
                    journal20 = journal19;
                    history15 = history14;
                    clock10 = clock9;
                    num91 = num85;
                    state344 = state327;
                    empty27 = empty26;
                    composer.startReplaceGroup(-1619177716);
                    composer.endReplaceGroup();
                }
                // The selection bar shows only while a GridSelection is set. It is a scrollable
                // row with the selection description and copy and close buttons. When editing is
                // enabled, it adds paste, cut and delete buttons, plus a fill button for a range
                // within one row.
                GridSelection value7 = (GridSelection) state333.getValue();
                androidx.compose.runtime.MutableState state345;
                androidx.compose.runtime.MutableState state346;
                int num92;
                int num93;
                androidx.compose.runtime.MutableState state347;
                androidx.compose.runtime.MutableState state348;
                androidx.compose.runtime.MutableState state349;
                androidx.compose.runtime.MutableState state350;
                androidx.compose.runtime.MutableState state351;
                String text30;
                androidx.compose.runtime.MutableState state352;
                androidx.compose.ui.Alignment.Vertical vertical4;
                androidx.compose.runtime.MutableState state353;
                EditorReplayBase journal21;
                File file21;
                kotlinx.coroutines.CoroutineScope scope20;
                kotlinx.coroutines.sync.Mutex mutex26;
                int num94;
                Object empty28;
                Context context22;
                androidx.compose.runtime.MutableState state354;
                androidx.compose.runtime.MutableState state355;
                androidx.compose.runtime.snapshots.SnapshotStateMap selection19;
                androidx.compose.runtime.MutableState state356;
                androidx.compose.runtime.MutableState state357;
                androidx.compose.runtime.MutableState state358;
                TableData table30;
                boolean flag170;
                if (value7 == null) {
                    composer.startReplaceGroup(-1619051268);
                    composer.endReplaceGroup();
                    state345 = state333;
                    state346 = state344;
                    num92 = num86;
                    num93 = num87;
                    state347 = state305;
                    state348 = state304;
                    state349 = state307;
                    state350 = state310;
                    state351 = state308;
                    text30 = text29;
                    state352 = state326;
                    vertical4 = vertical3;
                    state353 = state336;
                    journal21 = journal20;
                    file21 = file20;
                    scope20 = scope19;
                    mutex26 = mutex25;
                    num94 = num91;
                    empty28 = empty27;
                    context22 = context21;
                    state354 = state340;
                    state355 = state341;
                    selection19 = selection18;
                    state356 = state339;
                    state357 = state342;
                    state358 = state343;
                    table30 = table29;
                    flag170 = true;
                } else {
                    composer.startReplaceGroup(-1619051267);
                    androidx.compose.ui.Modifier mod16 = q.o_2.o(y.q2_2.f(modifier), scroll9, 14);
                    androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = y.k_2.a;
                    androidx.compose.ui.Alignment.Vertical vertical5 = vertical3;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy1 = y.l2_2.a(startArrangement, vertical5, composer, 48);
                    int hashCode3 = Long.hashCode(f1.r_2.w(composer));
                    androidx.compose.runtime.CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier mod17 = o7.s_2.B(composer, mod16);
                    v2.g_2 factory5 = v2.h_2.b();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory5);
                    } else {
                        composer.useNode();
                    }
                    n2.a_2.s(composer, a0.t_2.i(composer, rowPolicy1, composer, locals4, hashCode3), composer,
                            composer, mod17);
                    GridSelection selectionRange = value7;
                    TableData table31 = table26;
                    androidx.compose.runtime.MutableState state359 = state340;
                    // The description is computed from the filtered, displayed table, so it
                    // matches what the grid shows rather than the full table.
                    String text32 = describeSelection(state359, selectionRange, table31);
                    androidx.compose.ui.Modifier.Companion modifier1 = modifier;
                    androidx.compose.ui.Modifier mod18 = y.q2_2.u(modifier1, 0.0F, 160, 1);
                    androidx.compose.ui.text.TextStyle style4 = ne.b_2.K(composer).f();
                    long labelColor = c2.v_2.c(0.62F, ne.b_2.D(composer).e());
                    flag170 = true;
                    GridSelection selectionRange1 = selectionRange;
                    androidx.compose.ui.Modifier.Companion modifier3 = modifier1;
                    vertical4 = vertical5;
                    zc.x_2.b(text32, mod18, labelColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                            null, style4, composer, 48, 3120, 55288);
                    androidx.compose.runtime.MutableState state360 = state333;
                    boolean dirty54 = composer.changed(state360);
                    TableData table32 = table31;
                    boolean flag171 = dirty54 | composer.changedInstance(table32);
                    androidx.compose.runtime.snapshots.SnapshotStateMap selection20 = selection18;
                    boolean flag172 = flag171 | composer.changed(selection20);
                    Context context23 = context21;
                    boolean flag173 = flag172 | composer.changedInstance(context23);
                    androidx.compose.runtime.MutableState state361 = state359;
                    boolean flag174 = flag173 | composer.changed(state361);
                    Object slot90 = composer.rememberedValue();
                    Object empty29 = empty27;
                    androidx.compose.runtime.snapshots.SnapshotStateMap selection21;
                    androidx.compose.runtime.MutableState state362;
                    Context context24;
                    if (!flag174 && slot90 != empty29) {
                        selection21 = selection20;
                        state362 = state361;
                        context24 = context23;
                    } else {
                        Context context25 = context23;
                        androidx.compose.runtime.snapshots.SnapshotStateMap selection22 = selection20;
                        androidx.compose.runtime.MutableState state363 = state361;
                        // CopySelectionAction captures the displayed table, the selection map, the
                        // context, the selection holder and the composition-local holder. It is
                        // rebuilt when any of them changes.
                        slot90 = new CopySelectionAction(table32, selection22, context25, state360, state363);
                        selection21 = selection22;
                        context24 = context25;
                        state362 = state363;
                        composer.updateRememberedValue(slot90);
                    }
                    w7.u_2.g((Function0) slot90, null, false, null, null, null, SqliteViewerSingletons.copyIcon,
                            composer, 805306368, 510);
                    boolean dirty55 = composer.changed(state360);
                    Object slot91 = composer.rememberedValue();
                    if (dirty55 || slot91 == empty29) {
                        // DismissAction(18) on the selection holder backs the close button.
                        slot91 = new DismissAction(18, state360);
                        composer.updateRememberedValue(slot91);
                    }
                    w7.u_2.g((Function0) slot91, null, false, null, null, null,
                            SqliteViewerSingletons.closeSelectionIcon, composer, 805306368, 510);
                    boolean flag175 = flag169;
                    androidx.compose.runtime.MutableState state363;
                    EditorReplayBase journal22;
                    kotlinx.coroutines.sync.Mutex mutex27;
                    kotlinx.coroutines.CoroutineScope scope21;
                    Context context25;
                    androidx.compose.runtime.MutableState state364;
                    boolean flag176;
                    androidx.compose.runtime.MutableState state365;
                    androidx.compose.runtime.snapshots.SnapshotStateMap selection22;
                    androidx.compose.runtime.MutableState state366;
                    androidx.compose.runtime.MutableState state367;
                    androidx.compose.runtime.MutableState state368;
                    File file22;
                    TableData table33;
                    androidx.compose.runtime.MutableState state369;
                    Object empty30;
                    if (flag175) {
                        composer.startReplaceGroup(1338316416);
                        // The first edit button runs PasteAction and is enabled while isLocked
                        // reads false.
                        boolean flag177 = !isLocked(state344);
                        int num95 = num91;
                        boolean flag178 = num95 == 1048576;
                        boolean flag179 = composer.changed(flag175) | flag178;
                        androidx.compose.runtime.MutableState state370 = state342;
                        boolean flag180 = flag179 | composer.changed(state370);
                        androidx.compose.runtime.MutableState state371 = state344;
                        boolean flag181 = flag180 | composer.changed(state371);
                        androidx.compose.runtime.MutableState state372 = state339;
                        boolean flag182 = flag181 | composer.changed(state372) | composer.changedInstance(context24) | composer.changed(state362);
                        androidx.compose.runtime.MutableState state373 = state343;
                        boolean flag183 = flag182 | composer.changed(state373) | composer.changed(state360);
                        TableData table34 = table29;
                        boolean flag184 = flag183 | composer.changedInstance(table34) | composer.changedInstance(dbSnapshot);
                        String text33 = text29;
                        boolean flag185 = flag184 | composer.changed(text33);
                        int num96 = num95;
                        String text34 = text33;
                        int num97 = num86;
                        androidx.compose.runtime.MutableIntState intState45 = intState44;
                        int num98;
                        boolean flag186 = flag185 | (num98 = num87) == 131072 | num97 == 1048576
                                | composer.changed(intState45);
                        int num99 = num97;
                        androidx.compose.runtime.MutableState state374 = state336;
                        boolean flag187 = flag186 | composer.changed(state374);
                        androidx.compose.runtime.MutableState state375 = state374;
                        DeferredAction6 deferred33 = deferred32;
                        boolean flag188 = flag187 | composer.changedInstance(deferred33);
                        DeferredAction6 deferred34 = deferred33;
                        kotlinx.coroutines.CoroutineScope scope22 = scope19;
                        boolean flag189 = flag188 | composer.changedInstance(scope22);
                        kotlinx.coroutines.CoroutineScope scope23 = scope22;
                        androidx.compose.runtime.MutableState state376 = state308;
                        boolean flag190 = flag189 | composer.changed(state376);
                        androidx.compose.runtime.MutableState state377 = state376;
                        androidx.compose.runtime.MutableState state378 = state307;
                        boolean flag191 = flag190 | composer.changed(state378);
                        androidx.compose.runtime.MutableState state379 = state378;
                        androidx.compose.runtime.MutableState state380 = state326;
                        boolean flag192 = flag191 | composer.changed(state380);
                        androidx.compose.runtime.MutableState state381 = state380;
                        androidx.compose.runtime.MutableState state382 = state341;
                        boolean flag193 = flag192 | composer.changed(state382);
                        androidx.compose.runtime.MutableState state383 = state382;
                        androidx.compose.runtime.MutableState state384 = state310;
                        boolean flag194 = flag193 | composer.changed(state384);
                        androidx.compose.runtime.MutableState state385 = state384;
                        androidx.compose.runtime.MutableState state386 = state309;
                        boolean flag195 = flag194 | composer.changed(state386);
                        androidx.compose.runtime.MutableState state387 = state386;
                        androidx.compose.runtime.MutableState state388 = state305;
                        boolean flag196 = flag195 | composer.changed(state388);
                        state347 = state388;
                        androidx.compose.runtime.MutableState state389 = state304;
                        boolean flag197 = flag196 | composer.changed(state389);
                        androidx.compose.runtime.MutableState state390 = state389;
                        androidx.compose.runtime.MutableState state391 = state323;
                        boolean flag198 = flag197 | composer.changed(state391);
                        androidx.compose.runtime.MutableState state392 = state391;
                        androidx.compose.runtime.MutableState state393 = state324;
                        boolean flag199 = flag198 | composer.changed(state393) | composer.changed(selection21);
                        androidx.compose.runtime.MutableState state394 = state393;
                        TileCache history16 = history15;
                        boolean flag200 = flag199 | composer.changedInstance(history16);
                        TileCache history17 = history16;
                        int num100 = num89;
                        boolean flag201 = flag200 | num100 == 8388608;
                        Object slot92 = composer.rememberedValue();
                        int num101;
                        Object slot93;
                        androidx.compose.runtime.MutableIntState intState46;
                        boolean flag202;
                        androidx.compose.runtime.MutableState state395;
                        androidx.compose.runtime.MutableState state396;
                        TableData table35;
                        Object empty31;
                        Context context26;
                        androidx.compose.runtime.MutableState state397;
                        androidx.compose.runtime.MutableState state398;
                        int num102;
                        androidx.compose.runtime.MutableState state399;
                        androidx.compose.runtime.MutableState state400;
                        TileCache history18;
                        androidx.compose.runtime.MutableState state401;
                        if (!flag201 && slot92 != empty29) {
                            num101 = num100;
                            slot93 = slot92;
                            intState46 = intState45;
                            flag202 = flag175;
                            state395 = state371;
                            state396 = state372;
                            table35 = table34;
                            empty31 = empty29;
                            context26 = context24;
                            state397 = state362;
                            state398 = state373;
                            num102 = num96;
                            num92 = num99;
                            state399 = state390;
                            state400 = state383;
                            history18 = history17;
                            num93 = num98;
                            state401 = state370;
                        } else {
                            num101 = num100;
                            androidx.compose.runtime.MutableIntState intState47 = intState45;
                            TableData table36 = table34;
                            empty31 = empty29;
                            context26 = context24;
                            androidx.compose.runtime.snapshots.SnapshotStateMap selection23 = selection21;
                            num102 = num96;
                            num92 = num99;
                            state399 = state390;
                            androidx.compose.runtime.MutableState state402 = state383;
                            TileCache history19 = history17;
                            num93 = num98;
                            androidx.compose.runtime.MutableState state403 = state371;
                            androidx.compose.runtime.MutableState state404 = state360;
                            androidx.compose.runtime.MutableState state405 = state362;
                            androidx.compose.runtime.MutableState state406 = state372;
                            androidx.compose.runtime.MutableState state407 = state370;
                            boolean flag203 = flag175;
                            // PasteAction receives the base table, the snapshot, the export key,
                            // the row window, the third deferred action, the scope, interactive,
                            // the editing flag, the context, the selection map, history,
                            // onSelection and most holders. It is rebuilt when interactive or
                            // onSelection is marked changed, or when any of those inputs changes.
                            slot93 = new PasteAction(table36, dbSnapshot, text34, rowOffset, rowLimit, deferred34,
                                    scope23, interactive, flag203, context26, state407, state403, state406, state405,
                                    state373, state404, intState39, intState47, state375, state377, state379,
                                    state381, state385, state387, state402, state347, state399, state392, state394,
                                    selection23, history19, onSelection);
                            table35 = table36;
                            flag202 = flag203;
                            state395 = state403;
                            state396 = state406;
                            state397 = state405;
                            state398 = state373;
                            state400 = state402;
                            selection21 = selection23;
                            history18 = history19;
                            state401 = state407;
                            state360 = state404;
                            intState46 = intState47;
                            composer.updateRememberedValue(slot93);
                        }
                        Function0 action28 = (Function0) slot93;
                        androidx.compose.runtime.internal.ComposableLambda content1 = p1.k_2.d(-874317807, new IconContent(15, state395), composer);
                        androidx.compose.runtime.MutableState state402 = state395;
                        androidx.compose.runtime.MutableState state403 = state360;
                        androidx.compose.runtime.MutableState state404 = state400;
                        androidx.compose.runtime.snapshots.SnapshotStateMap selection23 = selection21;
                        TileCache history19 = history18;
                        androidx.compose.runtime.MutableState state405 = state401;
                        androidx.compose.runtime.MutableIntState intState47 = intState46;
                        state348 = state399;
                        androidx.compose.runtime.MutableState state406 = state396;
                        androidx.compose.runtime.MutableState state407 = state398;
                        boolean flag203 = flag202;
                        androidx.compose.runtime.MutableState state408 = state375;
                        TableData table36 = table35;
                        state349 = state379;
                        state351 = state377;
                        state350 = state385;
                        w7.u_2.g(action28, null, flag177, null, null, null, content1, composer, 805306368, 506);
                        boolean flag204 = !isLocked(state402);
                        int num103 = num102;
                        boolean flag205 = num103 == 1048576;
                        boolean flag206 = composer.changed(flag203) | flag205 | composer.changed(state405);
                        androidx.compose.runtime.MutableState state409 = state402;
                        boolean flag207 = flag206 | composer.changed(state409) | composer.changed(state406) | composer.changedInstance(context26)
                                | composer.changed(state397) | composer.changed(state407);
                        androidx.compose.runtime.MutableState state410 = state403;
                        boolean flag208 = flag207 | composer.changed(state410);
                        TableData table37 = table36;
                        boolean flag209 = flag208 | composer.changedInstance(table37);
                        androidx.compose.runtime.MutableState state411 = state404;
                        boolean flag210 = flag209 | composer.changed(state411);
                        androidx.compose.runtime.snapshots.SnapshotStateMap selection24 = selection23;
                        boolean flag211 = flag210 | composer.changed(selection24);
                        TileCache history20 = history19;
                        boolean flag212 = flag211 | composer.changedInstance(history20);
                        androidx.compose.runtime.MutableIntState intState48 = intState47;
                        boolean flag213 = flag212 | composer.changed(intState48);
                        int num104 = num103;
                        int num105 = num101;
                        boolean flag214 = flag213 | num105 == 8388608;
                        Object slot94 = composer.rememberedValue();
                        int num106;
                        androidx.compose.runtime.MutableIntState intState49;
                        Object empty32;
                        androidx.compose.runtime.MutableState state412;
                        TableData table38;
                        boolean flag215;
                        androidx.compose.runtime.MutableState state413;
                        androidx.compose.runtime.MutableState state414;
                        androidx.compose.runtime.MutableState state415;
                        int num107;
                        kotlinx.coroutines.CoroutineScope scope24;
                        androidx.compose.runtime.MutableState state416;
                        androidx.compose.runtime.MutableState state417;
                        androidx.compose.runtime.snapshots.SnapshotStateMap selection25;
                        TileCache history21;
                        l14: {
                            Object empty33;
                            if (!flag214) {
                                empty33 = empty31;
                                if (slot94 != empty33) {
                                    num106 = num105;
                                    intState49 = intState48;
                                    empty32 = empty33;
                                    state412 = state409;
                                    table38 = table37;
                                    flag215 = flag203;
                                    state413 = state407;
                                    state414 = state405;
                                    state415 = state406;
                                    num107 = num104;
                                    text30 = text34;
                                    scope24 = scope23;
                                    state352 = state381;
                                    state416 = state411;
                                    state417 = state410;
                                    selection25 = selection24;
                                    history21 = history20;
                                    break l14;
                                }
                            } else {
                                empty33 = empty31;
                            }
                            androidx.compose.runtime.MutableState state418 = state411;
                            Context context27 = context26;
                            androidx.compose.runtime.MutableState state419 = state409;
                            androidx.compose.runtime.MutableState state420 = state410;
                            TileCache history22 = history20;
                            androidx.compose.runtime.MutableState state421 = state405;
                            num106 = num105;
                            empty32 = empty33;
                            TableData table39 = table37;
                            androidx.compose.runtime.snapshots.SnapshotStateMap selection26 = selection24;
                            boolean flag216 = flag203;
                            androidx.compose.runtime.MutableState state422 = state406;
                            num107 = num104;
                            text30 = text34;
                            scope24 = scope23;
                            state352 = state381;
                            androidx.compose.runtime.MutableIntState intState50 = intState48;
                            // The second edit button runs CutAction, enabled under the same
                            // isLocked check. CutAction captures the base table, interactive, the
                            // editing flag, the context, the selection map, history, onSelection
                            // and several holders.
                            CutAction cutAction = new CutAction(table39, interactive, flag216, context27, state420,
                                    selection26, history22, onSelection, state421, state419, state422, state397,
                                    state407, state418, intState39, intState50);
                            table38 = table39;
                            flag215 = flag216;
                            state414 = state421;
                            state412 = state419;
                            state415 = state422;
                            state413 = state407;
                            state416 = state418;
                            intState49 = intState50;
                            context26 = context27;
                            state417 = state420;
                            selection25 = selection26;
                            history21 = history22;
                            composer.updateRememberedValue(cutAction);
                            slot94 = cutAction;
                        }
                        Function0 action29 = (Function0) slot94;
                        androidx.compose.runtime.internal.ComposableLambda pasteContent = SqliteViewerSingletons.pasteIcon;
                        androidx.compose.runtime.MutableState state418 = state417;
                        androidx.compose.runtime.MutableState state419 = state397;
                        state363 = state416;
                        TileCache history22 = history21;
                        androidx.compose.runtime.MutableIntState intState50 = intState49;
                        androidx.compose.runtime.MutableState state420 = state415;
                        androidx.compose.runtime.MutableState state421 = state413;
                        boolean flag216 = flag215;
                        androidx.compose.runtime.MutableState state422 = state414;
                        state346 = state412;
                        w7.u_2.g(action29, null, flag204, null, null, null, pasteContent, composer, 805306368, 506);
                        int num108 = num107;
                        boolean flag217 = num108 == 1048576;
                        boolean flag218 = composer.changed(flag216) | flag217 | composer.changed(state420) | composer.changed(state422)
                                | composer.changed(selection25) | composer.changed(state421) | composer.changedInstance(context26);
                        androidx.compose.runtime.MutableState state423 = state419;
                        boolean flag219 = flag218 | composer.changed(state423);
                        TableData table39 = table38;
                        boolean flag220 = flag219 | composer.changedInstance(table39);
                        kotlinx.coroutines.CoroutineScope scope25 = scope24;
                        boolean flag221 = flag220 | composer.changedInstance(scope25);
                        EditSession session13 = session12;
                        boolean flag222 = flag221 | composer.changedInstance(session13);
                        ClockSync clock11 = clock10;
                        boolean flag223 = flag222 | composer.changedInstance(clock11);
                        kotlinx.coroutines.sync.Mutex mutex30 = mutex25;
                        boolean flag224 = flag223 | composer.changedInstance(mutex30);
                        androidx.compose.runtime.MutableState state424 = state408;
                        boolean flag225 = flag224 | composer.changed(state424);
                        int num109 = num108;
                        boolean flag226 = flag225 | composer.changedInstance(history22);
                        File file23 = file20;
                        boolean flag227 = flag226 | composer.changedInstance(file23);
                        File file24 = file23;
                        EditorReplayBase journal23 = journal20;
                        boolean flag228 = flag227 | composer.changedInstance(journal23);
                        journal22 = journal23;
                        boolean flag229 = flag228 | composer.changedInstance(file);
                        androidx.compose.runtime.MutableState state425 = state424;
                        androidx.compose.runtime.MutableState state426 = state337;
                        boolean flag230 = num90 == 32 | flag229 | composer.changed(state426) | composer.changed(intState50);
                        androidx.compose.runtime.MutableState state427 = state338;
                        boolean flag231 = flag230 | composer.changed(state427);
                        androidx.compose.runtime.MutableState state428 = state427;
                        boolean flag232 = num106 == 8388608 | (flag231 | composer.changed(state363) | composer.changed(state418));
                        Object slot95 = composer.rememberedValue();
                        Object empty33;
                        l15: {
                            Object empty34;
                            if (!flag232) {
                                Object empty35 = empty32;
                                if (slot95 != empty35) {
                                    empty33 = empty35;
                                    mutex27 = mutex30;
                                    scope21 = scope25;
                                    context25 = context26;
                                    state364 = state422;
                                    flag176 = flag216;
                                    state365 = state420;
                                    selection22 = selection25;
                                    state366 = state421;
                                    num94 = num109;
                                    state367 = state418;
                                    state368 = state425;
                                    file22 = file24;
                                    table33 = table39;
                                    state369 = state423;
                                    break l15;
                                }
                                empty34 = empty35;
                            } else {
                                empty34 = empty32;
                            }
                            androidx.compose.runtime.MutableState state429 = state426;
                            androidx.compose.runtime.MutableState state430 = state423;
                            androidx.compose.runtime.MutableState state431 = state422;
                            boolean flag233 = flag216;
                            num94 = num109;
                            state367 = state418;
                            File file25 = file24;
                            empty33 = empty34;
                            Context context27 = context26;
                            androidx.compose.runtime.MutableState state432 = state420;
                            androidx.compose.runtime.MutableState state433 = state421;
                            kotlinx.coroutines.sync.Mutex mutex31 = mutex30;
                            androidx.compose.runtime.snapshots.SnapshotStateMap selection26 = selection25;
                            androidx.compose.runtime.MutableState state434 = state425;
                            // DeleteSelectionAction captures the selection map, the base table,
                            // the scope, the session, the clock, the mutex, history, the working
                            // copy, the journal, the source file, the intent and onSelection. It
                            // is rebuilt when interactive, onSelection or viewerIntent is marked
                            // changed.
                            DeleteSelectionAction deleteAction = new DeleteSelectionAction(state430, interactive,
                                    flag233, selection26, context27, table39, scope25, state432, state431, state433,
                                    session13, clock11, mutex31, state434, history22, file25, journal22, file,
                                    viewerIntent, onSelection, state429, intState50, state428, state363, state367);
                            state369 = state430;
                            flag176 = flag233;
                            selection22 = selection26;
                            context25 = context27;
                            scope21 = scope25;
                            state365 = state432;
                            state366 = state433;
                            mutex27 = mutex31;
                            state368 = state434;
                            file22 = file25;
                            table33 = table39;
                            state364 = state431;
                            composer.updateRememberedValue(deleteAction);
                            slot95 = deleteAction;
                        }
                        w7.u_2.g((Function0) slot95, null, false, null, null, null, SqliteViewerSingletons.clearIcon,
                                composer, 805306368, 510);
                        GridSelection selectionRange3 = selectionRange1;
                        // The fill button appears only for a non-column selection whose start and
                        // end rows match, that is, a range within one row. RowFocusAction(5)
                        // captures the table, the range and the pending row-id holder.
                        if (selectionRange3.kind != SelectionKind.Column
                                && selectionRange3.startRow() == selectionRange3.endRow()) {
                            composer.startReplaceGroup(1339541970);
                            androidx.compose.runtime.MutableState state429 = state178;
                            boolean flag233 = composer.changed(state429) | composer.changedInstance(table33)
                                    | composer.changedInstance(selectionRange3);
                            Object slot96 = composer.rememberedValue();
                            empty30 = empty33;
                            if (flag233 || slot96 == empty30) {
                                slot96 = new RowFocusAction(table33, selectionRange3, state429, 5);
                                composer.updateRememberedValue(slot96);
                            }
                            w7.u_2.g((Function0) slot96, null, false, null, null, null,
                                    SqliteViewerSingletons.fillIcon, composer, 805306368, 510);
                            composer.endReplaceGroup();
                        } else {
                            empty30 = empty33;
                            composer.startReplaceGroup(1339794713);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        flag176 = flag175;
                        state367 = state360;
                        context25 = context24;
                        state369 = state362;
                        selection22 = selection21;
                        state346 = state344;
                        num92 = num86;
                        num93 = num87;
                        state347 = state305;
                        state348 = state304;
                        state349 = state307;
                        state350 = state310;
                        state351 = state308;
                        text30 = text29;
                        state352 = state326;
                        state368 = state336;
                        journal22 = journal20;
                        file22 = file20;
                        scope21 = scope19;
                        mutex27 = mutex25;
                        num94 = num91;
                        state363 = state341;
                        state365 = state339;
                        state364 = state342;
                        state366 = state343;
                        empty30 = empty29;
                        table33 = table29;
                        composer.startReplaceGroup(1339816537);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    float padV2;
                    androidx.compose.ui.Modifier.Companion modifier4;
                    float padH2;
                    // The clipboard help line appears only with editing enabled. The long-press
                    // range hint after it is shown for every selection.
                    if (flag176) {
                        composer.startReplaceGroup(29840393);
                        String text33 = ne.b_2.d0(R.string.sqlite_clipboard_help, composer);
                        float padV3 = padV1;
                        androidx.compose.ui.Modifier.Companion modifier5 = modifier3;
                        androidx.compose.ui.Modifier mod19 = y.a2_2.x(modifier5, padH1, padV3);
                        androidx.compose.ui.text.TextStyle style5 = ne.b_2.K(composer).f();
                        long hintColor = c2.v_2.c(0.62F, ne.b_2.D(composer).e());
                        androidx.compose.ui.Modifier mod20 = mod19;
                        long hintColor1 = hintColor;
                        table30 = table33;
                        Object empty31 = empty30;
                        androidx.compose.ui.Modifier.Companion modifier6 = modifier5;
                        androidx.compose.runtime.MutableState state370 = state364;
                        state345 = state367;
                        padV2 = padV3;
                        mutex26 = mutex27;
                        selection19 = selection22;
                        state354 = state369;
                        file21 = file22;
                        state355 = state363;
                        context22 = context25;
                        state356 = state365;
                        state358 = state366;
                        state353 = state368;
                        scope20 = scope21;
                        journal21 = journal22;
                        modifier4 = modifier6;
                        state357 = state370;
                        empty28 = empty31;
                        padH2 = padH1;
                        zc.x_2.b(text33, mod20, hintColor1, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, style5, composer, 48, 0, 65528);
                        composer.endReplaceGroup();
                    } else {
                        table30 = table33;
                        empty28 = empty30;
                        state354 = state369;
                        state357 = state364;
                        context22 = context25;
                        state345 = state367;
                        mutex26 = mutex27;
                        selection19 = selection22;
                        file21 = file22;
                        state355 = state363;
                        state356 = state365;
                        state358 = state366;
                        state353 = state368;
                        scope20 = scope21;
                        journal21 = journal22;
                        padH2 = padH1;
                        padV2 = padV1;
                        modifier4 = modifier3;
                        composer.startReplaceGroup(30146549);
                        composer.endReplaceGroup();
                    }
                    String text33 = ne.b_2.d0(R.string.viewer_grid_long_press_range, composer);
                    androidx.compose.ui.Modifier.Companion modifier5 = modifier4;
                    androidx.compose.ui.Modifier mod19 = y.a2_2.x(modifier5, padH2, padV2);
                    androidx.compose.ui.text.TextStyle style5 = ne.b_2.K(composer).f();
                    long hintColor = c2.v_2.c(0.62F, ne.b_2.D(composer).e());
                    modifier = modifier5;
                    zc.x_2.b(text33, mod19, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            style5, composer, 48, 0, 65528);
                    composer.endReplaceGroup();
                }
                // The row load row is considered only for a loaded base table with no override.
                // Within it, the row is composed only when there is a window to move to.
                if (overrideTableOf(state347) == null && table30.isLoaded()) {
                    composer.startReplaceGroup(-1615502976);
                    TableData table31 = table30;
                    int offset6 = table31.offset;
                    // num96 is 1 when rows exist past the loaded window (offset plus loaded count
                    // below totalRows), and num97 is 1 when the window starts at offset 0.
                    // Example: offset 0, 50 loaded, total 50 shows nothing. Offset 0, 50 of 200
                    // shows only next. Offset 50, 50 of 200 shows both buttons.
                    int num95 = table31.rows().size() + offset6;
                    int num96;
                    if (table31.totalRows > num95) {
                        num96 = 1;
                    } else {
                        num96 = 0;
                    }
                    int num97;
                    if (table31.offset == 0) {
                        num97 = 1;
                    } else {
                        num97 = 0;
                    }
                    if (num96 == 0 && num97 != 0) {
                        composer.startReplaceGroup(-1614398260);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1615260277);
                        androidx.compose.ui.Modifier mod16 = q.o_2.o(y.q2_2.f(modifier), scroll11, 14);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy1 = y.l2_2.a(y.k_2.a, vertical4, composer, 48);
                        int hashCode3 = Long.hashCode(f1.r_2.w(composer));
                        androidx.compose.runtime.CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier mod17 = o7.s_2.B(composer, mod16);
                        v2.g_2 factory5 = v2.h_2.b();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory5);
                        } else {
                            composer.useNode();
                        }
                        n2.a_2.s(composer, a0.t_2.i(composer, rowPolicy1, composer, locals4, hashCode3), composer,
                                composer, mod17);
                        EditorReplayBase journal22;
                        Object empty29;
                        int num98;
                        int num99;
                        int num100;
                        androidx.compose.runtime.MutableState state359;
                        androidx.compose.runtime.MutableState state360;
                        Context context23;
                        androidx.compose.runtime.MutableState state361;
                        androidx.compose.runtime.MutableState state362;
                        kotlinx.coroutines.sync.Mutex mutex27;
                        androidx.compose.runtime.MutableState state363;
                        File file22;
                        DeferredAction6 deferred33;
                        androidx.compose.runtime.MutableState state364;
                        androidx.compose.runtime.MutableState state365;
                        androidx.compose.runtime.MutableState state366;
                        androidx.compose.runtime.MutableState state367;
                        kotlinx.coroutines.CoroutineScope scope21;
                        androidx.compose.runtime.MutableState state368;
                        androidx.compose.runtime.MutableState state369;
                        androidx.compose.runtime.MutableState state370;
                        androidx.compose.runtime.MutableState state371;
                        androidx.compose.runtime.MutableState state372;
                        String text32;
                        androidx.compose.runtime.snapshots.SnapshotStateMap selection20;
                        androidx.compose.runtime.MutableState state373;
                        if (num97 == 0) {
                            composer.startReplaceGroup(667625612);
                            // The previous button is enabled while the load flag holder reads
                            // false; LoadMoreAction variant 0 is its action.
                            boolean flag171 = !(Boolean) state100.getValue();
                            androidx.compose.runtime.MutableState state374 = state355;
                            boolean dirty54 = composer.changed(state374);
                            int num101 = num94;
                            androidx.compose.runtime.MutableState state375 = state100;
                            boolean flag172 = dirty54 | num101 == 1048576 | composer.changed(state375);
                            androidx.compose.runtime.MutableState state376 = state348;
                            boolean flag173 = flag172 | composer.changed(state376);
                            androidx.compose.runtime.MutableState state377 = state347;
                            boolean flag174 = flag173 | composer.changed(state377);
                            androidx.compose.runtime.MutableState state378 = state357;
                            boolean flag175 = flag174 | composer.changed(state378);
                            androidx.compose.runtime.MutableState state379 = state346;
                            boolean flag176 = flag175 | composer.changed(state379);
                            androidx.compose.runtime.MutableState state380 = state356;
                            boolean flag177 = flag176 | composer.changed(state380);
                            Context context24 = context22;
                            boolean flag178 = flag177 | composer.changedInstance(context24);
                            androidx.compose.runtime.MutableState state381 = state354;
                            boolean flag179 = flag178 | composer.changed(state381);
                            androidx.compose.runtime.snapshots.SnapshotStateMap selection21 = selection19;
                            boolean flag180 = flag179 | composer.changed(selection21);
                            androidx.compose.runtime.MutableState state382 = state358;
                            boolean flag181 = flag180 | composer.changed(state382) | composer.changedInstance(dbSnapshot);
                            String text33 = text30;
                            boolean flag182 = flag181 | composer.changed(text33);
                            androidx.compose.runtime.MutableState state383 = state374;
                            int num102 = num101;
                            int num103 = num93;
                            int num104 = num103;
                            int num105 = num92;
                            androidx.compose.runtime.MutableState state384 = state353;
                            boolean flag183 = flag182 | num103 == 131072 | num105 == 1048576 | composer.changed(state384);
                            int num106 = num105;
                            EditorReplayBase journal23 = journal21;
                            boolean flag184 = flag183 | composer.changedInstance(journal23);
                            journal22 = journal23;
                            File file23 = file21;
                            boolean flag185 = flag184 | composer.changedInstance(file23);
                            File file24 = file23;
                            DeferredAction6 deferred34 = deferred27;
                            boolean flag186 = flag185 | composer.changedInstance(deferred34);
                            DeferredAction6 deferred35 = deferred34;
                            kotlinx.coroutines.CoroutineScope scope22 = scope20;
                            boolean flag187 = flag186 | composer.changedInstance(scope22);
                            kotlinx.coroutines.CoroutineScope scope23 = scope22;
                            androidx.compose.runtime.MutableState state385 = state351;
                            boolean flag188 = flag187 | composer.changed(state385);
                            androidx.compose.runtime.MutableState state386 = state385;
                            androidx.compose.runtime.MutableState state387 = state349;
                            boolean flag189 = flag188 | composer.changed(state387);
                            androidx.compose.runtime.MutableState state388 = state387;
                            androidx.compose.runtime.MutableState state389 = state352;
                            boolean flag190 = flag189 | composer.changed(state389);
                            androidx.compose.runtime.MutableState state390 = state389;
                            androidx.compose.runtime.MutableState state391 = state350;
                            boolean flag191 = flag190 | composer.changed(state391);
                            androidx.compose.runtime.MutableState state392 = state391;
                            kotlinx.coroutines.sync.Mutex mutex28 = mutex26;
                            boolean flag192 = flag191 | composer.changedInstance(mutex28);
                            kotlinx.coroutines.sync.Mutex mutex29 = mutex28;
                            androidx.compose.runtime.MutableState state393 = state345;
                            boolean flag193 = flag192 | composer.changed(state393);
                            Object slot90 = composer.rememberedValue();
                            androidx.compose.runtime.MutableState state394;
                            androidx.compose.runtime.MutableState state395;
                            androidx.compose.runtime.MutableState state396;
                            androidx.compose.runtime.MutableState state397;
                            androidx.compose.runtime.MutableState state398;
                            androidx.compose.runtime.MutableState state399;
                            androidx.compose.runtime.MutableState state400;
                            File file25;
                            androidx.compose.runtime.MutableState state401;
                            String text34;
                            androidx.compose.runtime.MutableState state402;
                            Context context25;
                            androidx.compose.runtime.MutableState state403;
                            androidx.compose.runtime.MutableState state404;
                            l16: {
                                Object empty30;
                                if (!flag193) {
                                    empty30 = empty28;
                                    if (slot90 != empty30) {
                                        empty29 = empty30;
                                        state394 = state384;
                                        state395 = state377;
                                        state396 = state382;
                                        state397 = state380;
                                        state398 = state379;
                                        state399 = state375;
                                        state400 = state376;
                                        num98 = num102;
                                        num99 = num106;
                                        file25 = file24;
                                        num100 = num104;
                                        state401 = state393;
                                        text34 = text33;
                                        state402 = state378;
                                        context25 = context24;
                                        state403 = state381;
                                        state404 = state390;
                                        break l16;
                                    }
                                } else {
                                    empty30 = empty28;
                                }
                                androidx.compose.runtime.MutableState state405 = state393;
                                empty29 = empty30;
                                androidx.compose.runtime.MutableState state406 = state384;
                                androidx.compose.runtime.MutableState state407 = state382;
                                androidx.compose.runtime.MutableState state408 = state380;
                                androidx.compose.runtime.MutableState state409 = state379;
                                androidx.compose.runtime.MutableState state410 = state381;
                                num98 = num102;
                                num99 = num106;
                                kotlinx.coroutines.sync.Mutex mutex30 = mutex29;
                                File file26 = file24;
                                androidx.compose.runtime.MutableState state411 = state390;
                                num100 = num104;
                                androidx.compose.runtime.MutableState state412 = state377;
                                androidx.compose.runtime.snapshots.SnapshotStateMap selection22 = selection21;
                                state402 = state378;
                                String text35 = text33;
                                Context context26 = context24;
                                slot90 = new LoadMoreAction(state383, intState39, interactive, context26, selection22,
                                        dbSnapshot, text35, rowOffset, rowLimit, journal22, file26, deferred35,
                                        scope23, state375, state376, state412, state402, state409, state408, state410,
                                        state407, state406, state386, state388, state411, state392, mutex30, state405,
                                        0);
                                selection21 = selection22;
                                file25 = file26;
                                state399 = state375;
                                state395 = state412;
                                state398 = state409;
                                state397 = state408;
                                state396 = state407;
                                state394 = state406;
                                state404 = state411;
                                mutex29 = mutex30;
                                state401 = state405;
                                context25 = context26;
                                text34 = text35;
                                state400 = state376;
                                state403 = state410;
                                composer.updateRememberedValue(slot90);
                            }
                            Function0 action30 = (Function0) slot90;
                            androidx.compose.runtime.internal.ComposableLambda loadPreviousContent = SqliteViewerSingletons.loadPreviousIcon;
                            androidx.compose.runtime.snapshots.SnapshotStateMap selection22 = selection21;
                            state359 = state404;
                            state360 = state401;
                            context23 = context25;
                            state361 = state403;
                            state362 = state402;
                            mutex27 = mutex29;
                            state363 = state400;
                            boolean flag194 = flag171;
                            file22 = file25;
                            deferred33 = deferred35;
                            state364 = state383;
                            state365 = state395;
                            state366 = state396;
                            state367 = state394;
                            scope21 = scope23;
                            state368 = state388;
                            state369 = state399;
                            state370 = state398;
                            state371 = state386;
                            state372 = state392;
                            text32 = text34;
                            selection20 = selection22;
                            state373 = state397;
                            w7.u_2.g(action30, null, flag194, null, null, null, loadPreviousContent, composer,
                                    805306368, 506);
                            composer.endReplaceGroup();
                        } else {
                            state365 = state347;
                            state369 = state100;
                            deferred33 = deferred27;
                            num99 = num92;
                            num100 = num93;
                            state363 = state348;
                            state368 = state349;
                            state372 = state350;
                            state371 = state351;
                            text32 = text30;
                            state359 = state352;
                            state370 = state346;
                            num98 = num94;
                            state360 = state345;
                            context23 = context22;
                            state361 = state354;
                            journal22 = journal21;
                            file22 = file21;
                            scope21 = scope20;
                            mutex27 = mutex26;
                            state364 = state355;
                            selection20 = selection19;
                            state373 = state356;
                            state362 = state357;
                            state366 = state358;
                            state367 = state353;
                            empty29 = empty28;
                            composer.startReplaceGroup(667823423);
                            composer.endReplaceGroup();
                        }
                        if (num96 != 0) {
                            composer.startReplaceGroup(667897792);
                            boolean flag171 = !(Boolean) state369.getValue();
                            boolean flag172 = composer.changed(state364) | num98 == 1048576 | composer.changed(state369)
                                    | composer.changed(state363) | composer.changed(state365) | composer.changed(state362)
                                    | composer.changed(state370) | composer.changed(state373);
                            Context context24 = context23;
                            boolean flag173 = flag172 | composer.changedInstance(context24);
                            androidx.compose.runtime.MutableState state374 = state361;
                            boolean flag174 = flag173 | composer.changed(state374);
                            androidx.compose.runtime.snapshots.SnapshotStateMap selection21 = selection20;
                            boolean flag175 = flag174 | composer.changed(selection21);
                            androidx.compose.runtime.MutableState state375 = state366;
                            boolean flag176 = flag175 | composer.changed(state375) | composer.changedInstance(dbSnapshot);
                            String text33 = text32;
                            boolean flag177 = flag176 | composer.changed(text33) | num100 == 131072;
                            androidx.compose.runtime.MutableState state376 = state367;
                            // Because flag170 is true at this point, this term is the same as
                            // testing rowLimit's field for 1048576.
                            boolean flag178 = flag177 | (num99 != 1048576 ? false : flag170) | composer.changed(state376)
                                    | composer.changedInstance(journal22) | composer.changedInstance(file22);
                            DeferredAction6 deferred34 = deferred33;
                            boolean flag179 = flag178 | composer.changedInstance(deferred34);
                            DeferredAction6 deferred35 = deferred34;
                            kotlinx.coroutines.CoroutineScope scope22 = scope21;
                            boolean flag180 = flag179 | composer.changedInstance(scope22);
                            kotlinx.coroutines.CoroutineScope scope23 = scope22;
                            androidx.compose.runtime.MutableState state377 = state371;
                            boolean flag181 = flag180 | composer.changed(state377);
                            androidx.compose.runtime.MutableState state378 = state377;
                            androidx.compose.runtime.MutableState state379 = state368;
                            boolean flag182 = flag181 | composer.changed(state379);
                            androidx.compose.runtime.MutableState state380 = state379;
                            boolean flag183 = flag182 | composer.changed(state359);
                            androidx.compose.runtime.MutableState state381 = state372;
                            boolean flag184 = flag183 | composer.changed(state381);
                            androidx.compose.runtime.MutableState state382 = state381;
                            kotlinx.coroutines.sync.Mutex mutex28 = mutex27;
                            boolean flag185 = flag184 | composer.changedInstance(mutex28);
                            kotlinx.coroutines.sync.Mutex mutex29 = mutex28;
                            androidx.compose.runtime.MutableState state383 = state360;
                            boolean flag186 = flag185 | composer.changed(state383);
                            Object slot90 = composer.rememberedValue();
                            androidx.compose.runtime.MutableState state384;
                            if (!flag186 && slot90 != empty29) {
                                state384 = state369;
                            } else {
                                state384 = state369;
                                // LoadMoreAction variant 1 mirrors variant 0 for the next window,
                                // with the same captures, including the second deferred action.
                                slot90 = new LoadMoreAction(state364, intState39, interactive, context24, selection21,
                                        dbSnapshot, text33, rowOffset, rowLimit, journal22, file22, deferred35,
                                        scope23, state384, state363, state365, state362, state370, state373, state374,
                                        state375, state376, state378, state380, state359, state382, mutex29, state383,
                                        1);
                                composer.updateRememberedValue(slot90);
                            }
                            w7.u_2.g((Function0) slot90, null, flag171, null, null, null,
                                    p1.k_2.d(-190517484, new IconContent(16, state384), composer), composer,
                                    805306368, 506);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(668137887);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1614384372);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the outer column node opened before the tabs.
            composer.endNode();
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the runtime may
        // re-run the body later through the returned scope.
        androidx.compose.runtime.ScopeUpdateScope scopeHandle = composer.endRestartGroup();
        if (scopeHandle != null) {
            // SqliteViewerRestarter captures every argument and the original changed and changed1
            // masks, so a re-run repeats this call with the same inputs.
            scopeHandle.updateScope(new SqliteViewerRestarter(file, viewerIntent, dbSnapshot, query, editable, rowOffset,
                    rowLimit, onSelection, onExit, onMessage, dbSelection, dbSelection2, onDismiss, onRequest,
                    saveHandler, onExport, interactive, onToggle, changed, changed1));
        }
    }
}
