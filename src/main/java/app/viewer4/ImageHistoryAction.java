/*
 * Wraps one step of an edit history, either undo or redo, as a callback that takes no arguments.
 * Each constructor captures the same kinds of Compose state holders and lists, together with a
 * Context and an ImageBitmapLeases, and fixes mode. invoke then passes every captured reference to
 * BitmapUtilsKt.undoEdit when mode is 0, or to BitmapUtilsKt.redoEdit otherwise, and returns Unit.
 * The class does no work of its own, so all reads and writes of the shared state happen inside
 * those two calls. Both calls take the fields in one fixed order, so the mapping from constructor
 * parameters to fields is the part that needs care.
 */
package app.viewer4;

import android.content.Context;

/**
 * The object keeps the holders themselves rather than their values, so each invoke acts on
 * whatever the holders contain when it runs, not on what they held when this object was built.
 */
public final class ImageHistoryAction extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Set to 0 by the first constructor and to 1 by the second, and never changed afterwards.
     * invoke tests only for 0, so any other value would also take the redo path.
     */
    public final int mode;
    public final androidx.compose.runtime.snapshots.SnapshotStateList stateList1;
    public final androidx.compose.runtime.snapshots.SnapshotStateList stateList2;
    public final ImageHistoryOrder historyOrder;
    public final androidx.compose.runtime.snapshots.SnapshotStateList stateList3;
    public final androidx.compose.runtime.MutableState state1;
    public final androidx.compose.runtime.MutableState state2;
    public final androidx.compose.runtime.MutableState state3;
    public final androidx.compose.runtime.MutableState state4;
    public final androidx.compose.runtime.MutableState state5;
    public final androidx.compose.runtime.MutableState state6;
    public final androidx.compose.runtime.MutableState state7;
    public final androidx.compose.runtime.MutableState state8;
    public final androidx.compose.runtime.MutableState state9;
    public final androidx.compose.runtime.snapshots.SnapshotStateList stateList4;
    public final androidx.compose.runtime.MutableState state10;
    public final androidx.compose.runtime.MutableFloatState floatState1;
    public final androidx.compose.runtime.MutableState state11;
    public final androidx.compose.runtime.MutableState state12;
    public final androidx.compose.runtime.MutableIntState intState;
    public final androidx.compose.runtime.MutableFloatState floatState2;
    public final androidx.compose.runtime.MutableState state13;
    public final androidx.compose.runtime.MutableState state14;
    public final androidx.compose.runtime.MutableState state15;
    public final androidx.compose.runtime.MutableState state16;
    public final androidx.compose.runtime.MutableState state17;
    public final androidx.compose.runtime.snapshots.SnapshotStateList stateList5;
    /**
     * Kept as a strong reference, like every other captured holder, for as long as this callback
     * stays reachable.
     */
    public final Context context;
    public final androidx.compose.runtime.MutableState state18;
    public final androidx.compose.runtime.MutableState state19;
    public final ImageBitmapLeases bitmapLeases;
    public final androidx.compose.runtime.MutableState state20;
    public final androidx.compose.runtime.MutableState state21;
    public final androidx.compose.runtime.MutableState state22;
    public final androidx.compose.runtime.MutableState state23;

    /**
     * Builds the undo variant. Its parameters come in the same order in which invoke passes the
     * fields: historyOrder third, state1 to state9 before stateList4, state10 before floatState1,
     * and state11 and state12 before intState. Each argument therefore reaches undoEdit in the
     * position it was given here.
     */
    public ImageHistoryAction(androidx.compose.runtime.snapshots.SnapshotStateList stateList1, androidx.compose.runtime.snapshots.SnapshotStateList stateList2, ImageHistoryOrder historyOrder, androidx.compose.runtime.snapshots.SnapshotStateList stateList3, androidx.compose.runtime.MutableState state1, androidx.compose.runtime.MutableState state2, androidx.compose.runtime.MutableState state3, androidx.compose.runtime.MutableState state4, androidx.compose.runtime.MutableState state5, androidx.compose.runtime.MutableState state6, androidx.compose.runtime.MutableState state7, androidx.compose.runtime.MutableState state8, androidx.compose.runtime.MutableState state9, androidx.compose.runtime.snapshots.SnapshotStateList stateList4, androidx.compose.runtime.MutableState state10, androidx.compose.runtime.MutableFloatState floatState1, androidx.compose.runtime.MutableState state11, androidx.compose.runtime.MutableState state12, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableFloatState floatState2, androidx.compose.runtime.MutableState state13, androidx.compose.runtime.MutableState state14, androidx.compose.runtime.MutableState state15, androidx.compose.runtime.MutableState state16, androidx.compose.runtime.MutableState state17, androidx.compose.runtime.snapshots.SnapshotStateList stateList5, Context context, androidx.compose.runtime.MutableState state18, androidx.compose.runtime.MutableState state19, ImageBitmapLeases bitmapLeases, androidx.compose.runtime.MutableState state20, androidx.compose.runtime.MutableState state21, androidx.compose.runtime.MutableState state22, androidx.compose.runtime.MutableState state23) {
        // Passes 0, the owner class, the name undoEdit, a descriptor string and 0 to the
        // superclass. invoke calls BitmapUtilsKt.undoEdit directly, so changing these values does
        // not change which method invoke calls. The descriptor's parameter list follows this
        // constructor's order.
        super(0, ae.k_2.class, "undoEdit", "ImageEditorSession$undoEdit(Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ImageHistoryOrder;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ImageBitmapLeases;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = 0;
        this.stateList1 = stateList1;
        this.stateList2 = stateList2;
        this.historyOrder = historyOrder;
        this.stateList3 = stateList3;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.stateList4 = stateList4;
        this.state10 = state10;
        this.floatState1 = floatState1;
        this.state11 = state11;
        this.state12 = state12;
        this.intState = intState;
        this.floatState2 = floatState2;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
        this.state17 = state17;
        this.stateList5 = stateList5;
        this.context = context;
        this.state18 = state18;
        this.state19 = state19;
        this.bitmapLeases = bitmapLeases;
        this.state20 = state20;
        this.state21 = state21;
        this.state22 = state22;
        this.state23 = state23;
    }

    @Override
    public final Object invoke() {
        // The single Unit value is fetched once and returned from both branches, because Function0
        // must return an Object.
        kotlin.Unit unit = kd.o_2.a;
        switch (this.mode) {
            case 0:
                // All 34 captured references are passed in field order and none is checked here,
                // so a null holder reaches undoEdit unchanged.
                BitmapUtilsKt.undoEdit(this.stateList1, this.stateList2, this.historyOrder, this.stateList3, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.stateList4, this.state10, this.floatState1, this.state11, this.state12, this.intState, this.floatState2, this.state13, this.state14, this.state15, this.state16, this.state17, this.stateList5, this.context, this.state18, this.state19, this.bitmapLeases, this.state20, this.state21, this.state22, this.state23);
                // The caller gets Unit whatever undoEdit did, so no success or failure signal
                // comes back through this callback.
                return unit;
            default:
                // Uses exactly the same argument list as the undo call; only the fields' contents
                // differ, and those are fixed by whichever constructor ran.
                BitmapUtilsKt.redoEdit(this.stateList1, this.stateList2, this.historyOrder, this.stateList3, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.stateList4, this.state10, this.floatState1, this.state11, this.state12, this.intState, this.floatState2, this.state13, this.state14, this.state15, this.state16, this.state17, this.stateList5, this.context, this.state18, this.state19, this.bitmapLeases, this.state20, this.state21, this.state22, this.state23);
                return unit;
        }
    }

    /**
     * Builds the redo variant, with historyOrder first. From state9 to state17, each name sits one
     * position earlier than in the undo constructor: state9 follows stateList4, state10 and
     * state11 follow floatState1, and state12 follows floatState2. Fields are filled by name while
     * invoke passes them by position, so the value given after stateList4 lands in state9, which
     * invoke passes before stateList4.
     */
    public ImageHistoryAction(ImageHistoryOrder historyOrder, androidx.compose.runtime.snapshots.SnapshotStateList stateList1, androidx.compose.runtime.snapshots.SnapshotStateList stateList2, androidx.compose.runtime.snapshots.SnapshotStateList stateList3, androidx.compose.runtime.MutableState state1, androidx.compose.runtime.MutableState state2, androidx.compose.runtime.MutableState state3, androidx.compose.runtime.MutableState state4, androidx.compose.runtime.MutableState state5, androidx.compose.runtime.MutableState state6, androidx.compose.runtime.MutableState state7, androidx.compose.runtime.MutableState state8, androidx.compose.runtime.snapshots.SnapshotStateList stateList4, androidx.compose.runtime.MutableState state9, androidx.compose.runtime.MutableFloatState floatState1, androidx.compose.runtime.MutableState state10, androidx.compose.runtime.MutableState state11, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableFloatState floatState2, androidx.compose.runtime.MutableState state12, androidx.compose.runtime.MutableState state13, androidx.compose.runtime.MutableState state14, androidx.compose.runtime.MutableState state15, androidx.compose.runtime.MutableState state16, androidx.compose.runtime.MutableState state17, androidx.compose.runtime.snapshots.SnapshotStateList stateList5, Context context, androidx.compose.runtime.MutableState state18, androidx.compose.runtime.MutableState state19, ImageBitmapLeases bitmapLeases, androidx.compose.runtime.MutableState state20, androidx.compose.runtime.MutableState state21, androidx.compose.runtime.MutableState state22, androidx.compose.runtime.MutableState state23) {
        // This descriptor starts with ImageHistoryOrder, following this constructor's parameter
        // order rather than the order used in invoke.
        super(0, ae.k_2.class, "redoEdit", "ImageEditorSession$redoEdit(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ImageHistoryOrder;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ImageBitmapLeases;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;)V", 0);
        // This constructor is the only place where mode becomes 1, which selects redoEdit in
        // invoke.
        this.mode = 1;
        this.historyOrder = historyOrder;
        this.stateList1 = stateList1;
        this.stateList2 = stateList2;
        this.stateList3 = stateList3;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.stateList4 = stateList4;
        this.state9 = state9;
        this.floatState1 = floatState1;
        this.state10 = state10;
        this.state11 = state11;
        this.intState = intState;
        this.floatState2 = floatState2;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
        this.state17 = state17;
        this.stateList5 = stateList5;
        this.context = context;
        this.state18 = state18;
        this.state19 = state19;
        this.bitmapLeases = bitmapLeases;
        this.state20 = state20;
        this.state21 = state21;
        this.state22 = state22;
        this.state23 = state23;
    }
}
