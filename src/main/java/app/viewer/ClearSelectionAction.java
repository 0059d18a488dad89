/*
 * A zero-argument function object that captures a table, two flags, a context, an edit history, a
 * change callback and fourteen Compose state holders, and forwards all of them to the static
 * clearSelection helper in DocumentBodyKt when invoked. It does no work of its own: every field is
 * set once in the constructor and passed on unchanged, so the helper sees the same state objects
 * the caller owns and any writes it makes to them are visible to the rest of the UI.
 */
package app.viewer;

import android.content.Context;
import app.document2.SqliteEditHistory;
import app.document2.TableData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.FunctionReference;
import geom.FunctionReference3;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

/**
 * Extending FunctionReference lets this object carry the name and signature of the helper it
 * wraps, while Function0 lets it be passed wherever a no-argument callback is expected.
 */
public final class ClearSelectionAction extends FunctionReference implements Function0 {
    public final TableData $table;
    public final boolean $isEditable;
    public final boolean $isSelectionActive;
    public final Context $context;
    public final MutableState $selectionState;
    public final SnapshotStateMap $dirty;
    public final SqliteEditHistory $editHistory;
    public final Function1 $onChange;
    public final MutableState $selectedRow;
    public final MutableState $selectedColumn;
    public final MutableState $editHistoryStore$delegate;
    public final MutableState $selectionMode$delegate;
    public final MutableState $selectionAnchorRow$delegate;
    public final MutableState $selectionAnchorColumn$delegate;
    /**
     * Both this and $selectedCellCount are integer state holders, kept as MutableIntState rather
     * than MutableState so the helper can read and write them as ints.
     */
    public final MutableIntState $sel$delegate;
    public final MutableIntState $selectedCellCount;

    /**
     * The super call records arity 0, FunctionReference3 as owner, the name "clearSelection" and
     * its full JVM signature; the remaining arguments are stored field by field in the same order
     * the helper expects them.
     */
    public ClearSelectionAction(TableData tableData, boolean z, boolean z2, Context context, MutableState selectionState, SnapshotStateMap snapshotStateMap, SqliteEditHistory sqliteEditHistory, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableIntState mutableIntState, MutableIntState mutableIntState2) {
        super(0, FunctionReference3.class, "clearSelection", "DbBody$lambda$131$clearSelection(Lcom/example/universalfileopener/viewer/TableData;ZZLandroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lcom/example/universalfileopener/viewer/SqliteEditHistory;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.$table = tableData;
        this.$isEditable = z;
        this.$isSelectionActive = z2;
        this.$context = context;
        this.$selectionState = selectionState;
        this.$dirty = snapshotStateMap;
        this.$editHistory = sqliteEditHistory;
        this.$onChange = function1;
        this.$selectedRow = mutableState;
        this.$selectedColumn = mutableState2;
        this.$editHistoryStore$delegate = mutableState3;
        this.$selectionMode$delegate = mutableState4;
        this.$selectionAnchorRow$delegate = mutableState5;
        this.$selectionAnchorColumn$delegate = mutableState6;
        this.$sel$delegate = mutableIntState;
        this.$selectedCellCount = mutableIntState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The two integer states are copied to locals only for readability; all sixteen captured
        // values are passed in constructor order, so adding or reordering a field means changing
        // both the constructor and this call.
        MutableIntState mutableIntState = this.$sel$delegate;
        MutableIntState mutableIntState2 = this.$selectedCellCount;
        DocumentBodyKt.DbBody$lambda$131$clearSelection(this.$table, this.$isEditable, this.$isSelectionActive, this.$context, this.$selectionState, this.$dirty, this.$editHistory, this.$onChange, this.$selectedRow, this.$selectedColumn, this.$editHistoryStore$delegate, this.$selectionMode$delegate, this.$selectionAnchorRow$delegate, this.$selectionAnchorColumn$delegate, mutableIntState, mutableIntState2);
        // The helper returns void, so Unit.INSTANCE is returned to satisfy the Function0 contract.
        return Unit.INSTANCE;
    }
}
