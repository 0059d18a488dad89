/*
 * Wraps a cell undo or redo as a no-argument callback that returns Unit. A constructor captures
 * the edit history, Compose state holders, coroutine scope, mutex, transaction gate, draft
 * coordinator, two files and two callbacks. invoke() forwards all of them unchanged to
 * CellEditActions.undoEdit or CellEditActions.redoEdit, chosen only by variant. Nothing here reads
 * or changes that state, so it stays owned by the caller and by CellEditActions. The caller picks
 * the action through the int passed as the last constructor argument.
 */
package app.viewer4;

import android.content.Context;

import app.util.FunctionReferenceImpl;
import app.util.Intrinsics;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import java.io.File;
import kd.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.document2.EditorReplayBase;
import app.document3.DraftSnapshotCoordinator;
import app.document3.EditorTransactionGate;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Extends FunctionReferenceImpl so the callback also carries a name and a signature string given
 * to super; invoke() does not consult either.
 */
public final class SqliteEditRunner extends FunctionReferenceImpl implements Function0 {
    // Selects which edit action invoke() runs: 0 and 2 undo, 1 and 3 redo.
    public final int variant;
    /**
     * Like every field below, only forwarded by invoke() and never read or mutated in this class.
     */
    public final SqliteEditHistory $editHistory;
    public final Context $context;
    /**
     * A SnapshotStateMap, so changes the edit actions make to it are observable by Compose
     * readers.
     */
    public final SnapshotStateMap $pendingEdits;
    public final Function1 $error;
    public final MutableState $selection;
    public final MutableState $isModified;
    public final MutableState $selectedItem;
    public final MutableState $query;
    public final MutableState $draftState;
    public final MutableIntState $selectedIndex;
    public final MutableState $sortAscending;
    /**
     * invoke() is an ordinary synchronous call that neither suspends nor launches anything; the
     * scope is only passed on.
     */
    public final CoroutineScope $scope;
    public final EditorTransactionGate $transactionGate;
    public final DraftSnapshotCoordinator $draftCoordinator;
    /**
     * This class neither locks nor unlocks the mutex; it is handed over as is.
     */
    public final Mutex $mutex;
    public final Function1 $onDataLoaded;
    public final ViewerIntent $viewerIntent;
    public final EditorReplayBase $replayBase;
    /**
     * The draft and base File objects travel with their state holders. The calls pass the state
     * holders as arguments 8 and 9 and the Files as arguments 13 and 14.
     */
    public final File $draftFile;
    public final MutableState $draftFileState;
    public final File $baseFile;
    public final MutableState $baseFileState;
    public final MutableIntState $sortColumn;
    public final MutableState $visibleLimit;

    /**
     * Takes the coroutine scope fifth, right after the error callback. Apart from that position
     * and the name passed to super, it matches the constructor below.
     */
    public SqliteEditRunner(SqliteEditHistory editHistory, Context context, SnapshotStateMap pendingEdits, Function1 error, CoroutineScope scope, MutableState selection, MutableState isModified, MutableState selectedItem, MutableState query, MutableState draftState, MutableIntState selectedIndex, MutableState sortAscending, EditorTransactionGate transactionGate, DraftSnapshotCoordinator draftCoordinator, Mutex mutex, Function1 onDataLoaded, ViewerIntent viewerIntent, EditorReplayBase replayBase, File draftFile, MutableState draftFileState, File baseFile, MutableState baseFileState, MutableIntState sortColumn, MutableState visibleLimit, int i) {
        // Registers the reference under the name redoEdit, but invoke() ignores that name; a
        // runner built here with variant 0 or 2 still undoes.
        super(0, Intrinsics.Kotlin.class, "redoEdit", "DbBody$lambda$128$redoEdit(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SqliteEditHistory;Landroid/content/Context;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lkotlin/jvm/functions/Function1;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/EditorTransactionGate;Lcom/cynevex/universalfileopener/viewer/DraftSnapshotCoordinator;Lkotlinx/coroutines/sync/Mutex;Lkotlin/jvm/functions/Function1;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Ljava/io/File;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;)V", 0);
        // Any int is accepted. Values other than 0, 1 and 2 fall to the redo branch.
        this.variant = i;
        this.$editHistory = editHistory;
        this.$context = context;
        this.$pendingEdits = pendingEdits;
        this.$error = error;
        this.$scope = scope;
        this.$selection = selection;
        this.$isModified = isModified;
        this.$selectedItem = selectedItem;
        this.$query = query;
        this.$draftState = draftState;
        this.$selectedIndex = selectedIndex;
        this.$sortAscending = sortAscending;
        this.$transactionGate = transactionGate;
        this.$draftCoordinator = draftCoordinator;
        this.$mutex = mutex;
        this.$onDataLoaded = onDataLoaded;
        this.$viewerIntent = viewerIntent;
        this.$replayBase = replayBase;
        this.$draftFile = draftFile;
        this.$draftFileState = draftFileState;
        this.$baseFile = baseFile;
        this.$baseFileState = baseFileState;
        this.$sortColumn = sortColumn;
        this.$visibleLimit = visibleLimit;
    }

    /**
     * Both overloads have 25 parameters of overlapping types. They are told apart by the fifth
     * parameter: CoroutineScope in the constructor above and MutableState here. This one takes the
     * scope twelfth, after sortAscending, and names the reference undoEdit.
     */
    public SqliteEditRunner(SqliteEditHistory editHistory, Context context, SnapshotStateMap pendingEdits, Function1 error, MutableState selection, MutableState isModified, MutableState selectedItem, MutableState query, MutableState draftState, MutableIntState selectedIndex, MutableState sortAscending, CoroutineScope scope, EditorTransactionGate transactionGate, DraftSnapshotCoordinator draftCoordinator, Mutex mutex, Function1 onDataLoaded, ViewerIntent viewerIntent, EditorReplayBase replayBase, File draftFile, MutableState draftFileState, File baseFile, MutableState baseFileState, MutableIntState sortColumn, MutableState visibleLimit, int i) {
        super(0, Intrinsics.Kotlin.class, "undoEdit", "DbBody$lambda$128$undoEdit(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SqliteEditHistory;Landroid/content/Context;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Lcom/cynevex/universalfileopener/viewer/EditorTransactionGate;Lcom/cynevex/universalfileopener/viewer/DraftSnapshotCoordinator;Lkotlinx/coroutines/sync/Mutex;Lkotlin/jvm/functions/Function1;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Ljava/io/File;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.variant = i;
        this.$editHistory = editHistory;
        this.$context = context;
        this.$pendingEdits = pendingEdits;
        this.$error = error;
        this.$selection = selection;
        this.$isModified = isModified;
        this.$selectedItem = selectedItem;
        this.$query = query;
        this.$draftState = draftState;
        this.$selectedIndex = selectedIndex;
        this.$sortAscending = sortAscending;
        this.$scope = scope;
        this.$transactionGate = transactionGate;
        this.$draftCoordinator = draftCoordinator;
        this.$mutex = mutex;
        this.$onDataLoaded = onDataLoaded;
        this.$viewerIntent = viewerIntent;
        this.$replayBase = replayBase;
        this.$draftFile = draftFile;
        this.$draftFileState = draftFileState;
        this.$baseFile = baseFile;
        this.$baseFileState = baseFileState;
        this.$sortColumn = sortColumn;
        this.$visibleLimit = visibleLimit;
    }

    @Override
    public final Object invoke() {
        // Dispatches on variant alone, whichever constructor built the runner.
        switch (this.variant) {
            // Cases 0 and 2 make the same undoEdit call with identical arguments.
            case 0: {
                // These locals are the same references as the fields. They go in as argument 12
                // (sortColumn) and argument 10 (visibleLimit).
                MutableIntState mutableIntState = this.$sortColumn;
                MutableState mutableState = this.$visibleLimit;
                // The argument order differs from both constructors. Context and the UI state
                // holders come first, then visibleLimit, selectedIndex and sortColumn, then the
                // Files, scope, mutex, pending edits, history, replay base, coordinator, gate,
                // intent and the two callbacks. Swapping same-typed MutableState arguments would
                // compile but hand the action the wrong state.
                CellEditActions.undoEdit(this.$context, this.$selection, this.$isModified, this.$selectedItem, this.$query, this.$draftState, this.$sortAscending, this.$draftFileState, this.$baseFileState, mutableState, this.$selectedIndex, mutableIntState, this.$draftFile, this.$baseFile, this.$scope, this.$mutex, this.$pendingEdits, this.$editHistory, this.$replayBase, this.$draftCoordinator, this.$transactionGate, this.$viewerIntent, this.$error, this.$onDataLoaded);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableIntState mutableIntState2 = this.$sortColumn;
                MutableState mutableState2 = this.$visibleLimit;
                // Same 24 arguments in the same order as the undo call. Any change to the argument
                // list has to be made in all four branches to keep them consistent.
                CellEditActions.redoEdit(this.$context, this.$selection, this.$isModified, this.$selectedItem, this.$query, this.$draftState, this.$sortAscending, this.$draftFileState, this.$baseFileState, mutableState2, this.$selectedIndex, mutableIntState2, this.$draftFile, this.$baseFile, this.$scope, this.$mutex, this.$pendingEdits, this.$editHistory, this.$replayBase, this.$draftCoordinator, this.$transactionGate, this.$viewerIntent, this.$error, this.$onDataLoaded);
                return Unit.INSTANCE;
            }
            // Duplicate of case 0.
            case 2: {
                MutableIntState mutableIntState3 = this.$sortColumn;
                MutableState mutableState3 = this.$visibleLimit;
                CellEditActions.undoEdit(this.$context, this.$selection, this.$isModified, this.$selectedItem, this.$query, this.$draftState, this.$sortAscending, this.$draftFileState, this.$baseFileState, mutableState3, this.$selectedIndex, mutableIntState3, this.$draftFile, this.$baseFile, this.$scope, this.$mutex, this.$pendingEdits, this.$editHistory, this.$replayBase, this.$draftCoordinator, this.$transactionGate, this.$viewerIntent, this.$error, this.$onDataLoaded);
                return Unit.INSTANCE;
            }
            // Covers 3 and every other int, including negatives, so anything other than 0, 1 or 2
            // redoes.
            default: {
                MutableIntState mutableIntState4 = this.$sortColumn;
                MutableState mutableState4 = this.$visibleLimit;
                CellEditActions.redoEdit(this.$context, this.$selection, this.$isModified, this.$selectedItem, this.$query, this.$draftState, this.$sortAscending, this.$draftFileState, this.$baseFileState, mutableState4, this.$selectedIndex, mutableIntState4, this.$draftFile, this.$baseFile, this.$scope, this.$mutex, this.$pendingEdits, this.$editHistory, this.$replayBase, this.$draftCoordinator, this.$transactionGate, this.$viewerIntent, this.$error, this.$onDataLoaded);
                // Returns Unit whatever the action did, so the return value carries no success or
                // failure.
                return Unit.INSTANCE;
            }
        }
    }
}
