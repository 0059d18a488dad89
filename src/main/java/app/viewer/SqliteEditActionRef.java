/*
 * Wraps one undo or redo action of the SQLite cell editor as a zero-argument Kotlin function that
 * a caller can hold and invoke later. Each constructor stores twenty-four pieces of editor state
 * in final fields, plus an int mode. The state includes Compose state holders, the edit history, a
 * snapshot map, a mutex, a coroutine scope, two files and two callbacks. invoke passes every
 * stored field except mode to CellEditor.undoEdit or CellEditor.redoEdit, and mode alone picks
 * which. The fields hold the same objects the caller passed in, so each invocation reads and
 * changes the state shared with the rest of the editor.
 */
package app.viewer;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.document2.EditorReplayBase;
import app.document2.DraftSnapshotCoordinator;
import app.document2.EditorTransactionGate;
import app.document2.SqliteEditHistory;
import app.document2.ViewerIntent;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

/**
 * Extending FunctionReferenceImpl, not just implementing Function0, gives each instance a
 * reference name and signature that Kotlin can use to compare and describe it; the work itself
 * happens only in invoke.
 */
public final class SqliteEditActionRef extends FunctionReferenceImpl implements Function0 {
    /**
     * Several field names do not match their types. replayBase holds an EditorTransactionGate,
     * mutex holds a DraftSnapshotCoordinator, onEdit holds the Mutex, transactionFlags holds an
     * EditorReplayBase and coordinator holds the CoroutineScope. Check the type, not the name,
     * before reusing a field.
     */
    public final SqliteEditHistory scope;
    public final Context context;
    public final SnapshotStateMap history;
    public final Function1 gate;
    public final MutableState editing;
    public final MutableState cursorRow;
    public final MutableState cursorCol;
    public final MutableState dirtyFlag;
    public final MutableState selection;
    public final MutableIntState intent;
    public final MutableState draft;
    public final EditorTransactionGate replayBase;
    public final DraftSnapshotCoordinator mutex;
    public final Mutex onEdit;
    public final Function1 sessionScope;
    public final ViewerIntent sessionIntent;
    public final EditorReplayBase transactionFlags;
    /**
     * dbFile and dbFileBackup are only handed on to undoEdit and redoEdit; nothing in this class
     * opens, reads or compares them.
     */
    public final File dbFile;
    public final MutableState snapshotOne;
    public final File dbFileBackup;
    public final MutableState snapshotTwo;
    public final MutableIntState cellIndex;
    public final MutableState lastCell;
    public final CoroutineScope coordinator;
    /**
     * invoke branches on mode and on nothing else. Every constructor branch assigns the same
     * fields, so mode has no effect on how an instance is built.
     */
    public final int mode;

    /**
     * The CoroutineScope is the twelfth parameter here, after undoTransactionState, while the redo
     * constructor takes it fifth. Many neighbouring parameters share the type MutableState, so
     * swapped arguments still compile but give the editor the wrong state; callers must keep this
     * exact order.
     */
    public SqliteEditActionRef(SqliteEditHistory editHistory, Context context, SnapshotStateMap stateMap, Function1 transactionGate, MutableState editingState, MutableState cursorRowState, MutableState cursorColState, MutableState dirtyState, MutableState selectionRangeState, MutableIntState editorSessionState, MutableState undoTransactionState, CoroutineScope coroutineScope, EditorTransactionGate replayBufferCaches, DraftSnapshotCoordinator bufferCache, Mutex recordMemoryUndoState, Function1 syncCellTransactionBufferToDatabase, ViewerIntent activeCellMemoryPatch, EditorReplayBase mirrorCellEditToMemoryBuffer, File databaseFile, MutableState copyDatabaseForCellEdit, File databaseBackupFile, MutableState cellTransactionJob, MutableIntState awaitingDatabaseSync, MutableState mirrorCellTransactionToBuffers, int mode) {
        // Arity 0 matches Function0. The name and signature strings label this reference as
        // undoEdit for reflection and equality, but invoke never reads them, so mode alone decides
        // whether undo or redo runs.
        super(0, le.j_2.class, "undoEdit", "DbBody$lambda$131$undoEdit(Lcom/example/universalfileopener/viewer/SqliteEditHistory;Landroid/content/Context;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Lcom/example/universalfileopener/viewer/EditorTransactionGate;Lcom/example/universalfileopener/viewer/DraftSnapshotCoordinator;Lkotlinx/coroutines/sync/Mutex;Lkotlin/jvm/functions/Function1;Lcom/example/universalfileopener/viewer/ViewerIntent;Lcom/example/universalfileopener/viewer/DraftReplayBase;Ljava/io/File;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = mode;
        // Both branches assign every field from the same parameter, so mode 2 and any other value
        // produce objects that differ only in the stored mode.
        switch (mode) {
            case 2:
                this.scope = editHistory;
                this.context = context;
                this.history = stateMap;
                this.gate = transactionGate;
                this.editing = editingState;
                this.cursorRow = cursorRowState;
                this.cursorCol = cursorColState;
                this.dirtyFlag = dirtyState;
                this.selection = selectionRangeState;
                this.intent = editorSessionState;
                this.draft = undoTransactionState;
                this.coordinator = coroutineScope;
                this.replayBase = replayBufferCaches;
                this.mutex = bufferCache;
                this.onEdit = recordMemoryUndoState;
                this.sessionScope = syncCellTransactionBufferToDatabase;
                this.sessionIntent = activeCellMemoryPatch;
                this.transactionFlags = mirrorCellEditToMemoryBuffer;
                this.dbFile = databaseFile;
                this.snapshotOne = copyDatabaseForCellEdit;
                this.dbFileBackup = databaseBackupFile;
                this.snapshotTwo = cellTransactionJob;
                this.cellIndex = awaitingDatabaseSync;
                this.lastCell = mirrorCellTransactionToBuffers;
                return;
            default:
                this.scope = editHistory;
                this.context = context;
                this.history = stateMap;
                this.gate = transactionGate;
                this.editing = editingState;
                this.cursorRow = cursorRowState;
                this.cursorCol = cursorColState;
                this.dirtyFlag = dirtyState;
                this.selection = selectionRangeState;
                this.intent = editorSessionState;
                this.draft = undoTransactionState;
                this.coordinator = coroutineScope;
                this.replayBase = replayBufferCaches;
                this.mutex = bufferCache;
                this.onEdit = recordMemoryUndoState;
                this.sessionScope = syncCellTransactionBufferToDatabase;
                this.sessionIntent = activeCellMemoryPatch;
                this.transactionFlags = mirrorCellEditToMemoryBuffer;
                this.dbFile = databaseFile;
                this.snapshotOne = copyDatabaseForCellEdit;
                this.dbFileBackup = databaseBackupFile;
                this.snapshotTwo = cellTransactionJob;
                this.cellIndex = awaitingDatabaseSync;
                this.lastCell = mirrorCellTransactionToBuffers;
                return;
        }
    }

    /**
     * Takes the same values as the undo constructor, but the CoroutineScope comes fifth, right
     * after transactionGate. The MutableState stored in snapshotTwo is named cellTransactionJob2
     * because cellTransactionJob already names the scope. For example, the twenty-second argument
     * goes to snapshotTwo and the fifth goes to coordinator.
     */
    public SqliteEditActionRef(SqliteEditHistory editHistory, Context context, SnapshotStateMap stateMap, Function1 transactionGate, CoroutineScope cellTransactionJob, MutableState editingState, MutableState cursorRowState, MutableState cursorColState, MutableState dirtyState, MutableState selectionRangeState, MutableIntState editorSessionState, MutableState undoTransactionState, EditorTransactionGate replayBufferCaches, DraftSnapshotCoordinator bufferCache, Mutex recordMemoryUndoState, Function1 syncCellTransactionBufferToDatabase, ViewerIntent activeCellMemoryPatch, EditorReplayBase mirrorCellEditToMemoryBuffer, File databaseFile, MutableState copyDatabaseForCellEdit, File databaseBackupFile, MutableState cellTransactionJob2, MutableIntState awaitingDatabaseSync, MutableState mirrorCellTransactionToBuffers, int mode) {
        // Labels the reference as redoEdit. As in the undo constructor, this label does not choose
        // the action; the mode checked in invoke does.
        super(0, le.j_2.class, "redoEdit", "DbBody$lambda$131$redoEdit(Lcom/example/universalfileopener/viewer/SqliteEditHistory;Landroid/content/Context;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lkotlin/jvm/functions/Function1;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/viewer/EditorTransactionGate;Lcom/example/universalfileopener/viewer/DraftSnapshotCoordinator;Lkotlinx/coroutines/sync/Mutex;Lkotlin/jvm/functions/Function1;Lcom/example/universalfileopener/viewer/ViewerIntent;Lcom/example/universalfileopener/viewer/DraftReplayBase;Ljava/io/File;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = mode;
        // The case 3 branch and the default branch are identical, matching the case 2 branch of
        // the undo constructor.
        switch (mode) {
            case 3:
                this.scope = editHistory;
                this.context = context;
                this.history = stateMap;
                this.gate = transactionGate;
                this.coordinator = cellTransactionJob;
                this.editing = editingState;
                this.cursorRow = cursorRowState;
                this.cursorCol = cursorColState;
                this.dirtyFlag = dirtyState;
                this.selection = selectionRangeState;
                this.intent = editorSessionState;
                this.draft = undoTransactionState;
                this.replayBase = replayBufferCaches;
                this.mutex = bufferCache;
                this.onEdit = recordMemoryUndoState;
                this.sessionScope = syncCellTransactionBufferToDatabase;
                this.sessionIntent = activeCellMemoryPatch;
                this.transactionFlags = mirrorCellEditToMemoryBuffer;
                this.dbFile = databaseFile;
                this.snapshotOne = copyDatabaseForCellEdit;
                this.dbFileBackup = databaseBackupFile;
                this.snapshotTwo = cellTransactionJob2;
                this.cellIndex = awaitingDatabaseSync;
                this.lastCell = mirrorCellTransactionToBuffers;
                return;
            default:
                this.scope = editHistory;
                this.context = context;
                this.history = stateMap;
                this.gate = transactionGate;
                this.coordinator = cellTransactionJob;
                this.editing = editingState;
                this.cursorRow = cursorRowState;
                this.cursorCol = cursorColState;
                this.dirtyFlag = dirtyState;
                this.selection = selectionRangeState;
                this.intent = editorSessionState;
                this.draft = undoTransactionState;
                this.replayBase = replayBufferCaches;
                this.mutex = bufferCache;
                this.onEdit = recordMemoryUndoState;
                this.sessionScope = syncCellTransactionBufferToDatabase;
                this.sessionIntent = activeCellMemoryPatch;
                this.transactionFlags = mirrorCellEditToMemoryBuffer;
                this.dbFile = databaseFile;
                this.snapshotOne = copyDatabaseForCellEdit;
                this.dbFileBackup = databaseBackupFile;
                this.snapshotTwo = cellTransactionJob2;
                this.cellIndex = awaitingDatabaseSync;
                this.lastCell = mirrorCellTransactionToBuffers;
                return;
        }
    }

    // Modes 0 and 2 undo the last edit; all other modes redo it.
    @Override
    public final Object invoke() {
        // The action follows the stored mode, not the constructor that was used. For example, an
        // instance built by the undo constructor with mode 3 reaches default and runs redoEdit.
        switch (this.mode) {
            case 0: {
                // These locals only copy the cellIndex and lastCell fields; the call below
                // receives the same objects the fields hold.
                MutableIntState cellIndexState = this.cellIndex;
                MutableState lastCellState = this.lastCell;
                // Passes all twenty-four stored fields in an order unlike their declaration order,
                // starting with context. undoEdit and redoEdit take the same order, so any change
                // to it must be made at all four call sites in this switch.
                CellEditor.undoEdit(this.context, this.transactionFlags, this.mutex, this.replayBase, this.scope, this.sessionIntent, this.editing, this.cursorRow, this.cursorCol, this.dirtyFlag, this.selection, this.draft, this.snapshotOne, this.snapshotTwo, lastCellState, this.intent, cellIndexState, this.onEdit, this.dbFile, this.dbFileBackup, this.gate, this.sessionScope, this.history, this.coordinator);
                // Function0.invoke must return an Object, and Kotlin callers expect Unit from an
                // action with no result, so Unit.INSTANCE is returned once the edit call has been
                // made.
                return Unit.INSTANCE;
            }
            case 1: {
                MutableIntState cellIndexState = this.cellIndex;
                MutableState lastCellState = this.lastCell;
                // Uses exactly the arguments of the undo call, so undo and redo always act on the
                // same shared state objects, history map, mutex, scope and files.
                CellEditor.redoEdit(this.context, this.transactionFlags, this.mutex, this.replayBase, this.scope, this.sessionIntent, this.editing, this.cursorRow, this.cursorCol, this.dirtyFlag, this.selection, this.draft, this.snapshotOne, this.snapshotTwo, lastCellState, this.intent, cellIndexState, this.onEdit, this.dbFile, this.dbFileBackup, this.gate, this.sessionScope, this.history, this.coordinator);
                return Unit.INSTANCE;
            }
            // Mode 2 repeats the undo call of mode 0 argument for argument; the two cases differ
            // only in their label.
            case 2: {
                MutableIntState cellIndexState = this.cellIndex;
                MutableState lastCellState = this.lastCell;
                CellEditor.undoEdit(this.context, this.transactionFlags, this.mutex, this.replayBase, this.scope, this.sessionIntent, this.editing, this.cursorRow, this.cursorCol, this.dirtyFlag, this.selection, this.draft, this.snapshotOne, this.snapshotTwo, lastCellState, this.intent, cellIndexState, this.onEdit, this.dbFile, this.dbFileBackup, this.gate, this.sessionScope, this.history, this.coordinator);
                return Unit.INSTANCE;
            }
            // Reached for mode 3 and for every value outside 0 to 2, negative values included, so
            // any unexpected mode runs redo.
            default: {
                MutableIntState cellIndexState = this.cellIndex;
                MutableState lastCellState = this.lastCell;
                // Same call as in case 1. Any new mode that must undo needs its own case above, or
                // it falls through to this redo path.
                CellEditor.redoEdit(this.context, this.transactionFlags, this.mutex, this.replayBase, this.scope, this.sessionIntent, this.editing, this.cursorRow, this.cursorCol, this.dirtyFlag, this.selection, this.draft, this.snapshotOne, this.snapshotTwo, lastCellState, this.intent, cellIndexState, this.onEdit, this.dbFile, this.dbFileBackup, this.gate, this.sessionScope, this.history, this.coordinator);
                return Unit.INSTANCE;
            }
        }
    }
}
