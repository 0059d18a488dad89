/*
 * Wraps sixteen captured values in a zero-argument function object whose invocation passes all of
 * them, unchanged and in declaration order, to CellEditActions.beginRangeEdit. The constructor
 * only stores each argument in a final field. The call therefore sees whatever the state holders
 * contain when it runs, not what they held at construction. Invoking returns Unit.a and yields no
 * result of its own, so any effect comes from beginRangeEdit.
 */
package app.viewer4;

import android.content.Context;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.document3.TableData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kd.Unit;

public final class ClearSelectionAction2 extends FunctionReference implements Function0 {
    /**
     * Every field is final and assigned once. The state holders are stored as references, so
     * changes made to them elsewhere are visible when invoke runs.
     */
    public final TableData table;
    public final boolean editable;
    public final boolean selectable;
    public final Context context;
    public final MutableState selection;
    public final SnapshotStateMap history;
    public final BoundedCache editHistory;
    public final Function1 onChange;
    public final MutableState stateW;
    public final MutableState stateX;
    public final MutableState stateY;
    public final MutableState stateZ;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableIntState intStateC;
    public final MutableIntState intStateD;

    public ClearSelectionAction2(
        TableData table,
        boolean editable,
        boolean selectable,
        Context context,
        MutableState selection,
        SnapshotStateMap history,
        BoundedCache editHistory,
        Function1 onChange,
        MutableState stateW,
        MutableState stateX,
        MutableState stateY,
        MutableState stateZ,
        MutableState stateA,
        MutableState stateB,
        MutableIntState intStateC,
        MutableIntState intStateD
    ) {
        // Arity 0 matches the Function0 interface. The name and signature strings are metadata for
        // the superclass and play no part in what invoke calls.
        super(0, Intrinsics.Kotlin.class, "clearSelection", "DbBody$lambda$128$clearSelection(Lcom/cynevex/universalfileopener/viewer/TableData;ZZLandroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SqliteEditHistory;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.table = table;
        this.editable = editable;
        this.selectable = selectable;
        this.context = context;
        this.selection = selection;
        this.history = history;
        this.editHistory = editHistory;
        this.onChange = onChange;
        this.stateW = stateW;
        this.stateX = stateX;
        this.stateY = stateY;
        this.stateZ = stateZ;
        this.stateA = stateA;
        this.stateB = stateB;
        this.intStateC = intStateC;
        this.intStateD = intStateD;
    }

    @Override
    public final Object invoke() {
        // The two int states are read into locals only for this call. They fill the last two
        // parameters, so swapping these locals would swap what beginRangeEdit receives.
        MutableIntState scrollStateX = this.intStateC;
        MutableIntState scrollStateY = this.intStateD;
        // Keep this order identical to beginRangeEdit's parameter list. Many neighbouring
        // parameters share the type MutableState, so a reordering would still compile but pass the
        // wrong state.
        CellEditActions.beginRangeEdit(
            this.table,
            this.editable,
            this.selectable,
            this.context,
            this.selection,
            this.history,
            this.editHistory,
            this.onChange,
            this.stateW,
            this.stateX,
            this.stateY,
            this.stateZ,
            this.stateA,
            this.stateB,
            scrollStateX,
            scrollStateY
        );
        // Unit.a satisfies the Function0 return type, because the forwarded call produces nothing
        // that is returned here.
        return Unit.a;
    }
}
