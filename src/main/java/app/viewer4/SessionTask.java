/*
 * Packages a large set of editor state as a no-argument action that calls one of two BitmapUtilsKt
 * routines. Each constructor fixes the variant, 0 or 1, and stores its arguments into the same
 * fields. invoke passes those fields, in one shared order, to runSessionTask for variant 0 or to
 * runAlternateSessionTask otherwise, and returns Unit. No state is inspected or written here; the
 * fields only carry references through to the called routine.
 */
package app.viewer4;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SessionTask implements kotlin.jvm.functions.Function0 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats every non-zero value as
     * the alternate routine.
     */
    public final int variant;
    /**
     * Every other field is a captured reference that only invoke reads. The lists, states,
     * StrokeGroups, Context and BitmapRefCounter are stored as given, so the called routine
     * receives the same objects the caller holds.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList list1;
    public final androidx.compose.runtime.snapshots.SnapshotStateList list2;
    public final StrokeGroups strokeGroups;
    public final androidx.compose.runtime.snapshots.SnapshotStateList list3;
    public final MutableState state1;
    public final MutableState state2;
    public final MutableState state3;
    public final MutableState state4;
    public final MutableState state5;
    public final MutableState state6;
    public final MutableState state7;
    public final MutableState state8;
    public final MutableState state9;
    public final androidx.compose.runtime.snapshots.SnapshotStateList list4;
    public final MutableState state10;
    public final androidx.compose.runtime.MutableFloatState floatState1;
    public final MutableState state11;
    public final MutableState state12;
    public final androidx.compose.runtime.MutableIntState intState;
    public final androidx.compose.runtime.MutableFloatState floatState2;
    public final MutableState state13;
    public final MutableState state14;
    public final MutableState state15;
    public final MutableState state16;
    public final MutableState state17;
    public final androidx.compose.runtime.snapshots.SnapshotStateList list5;
    public final Context context;
    public final MutableState state18;
    public final MutableState state19;
    public final BitmapRefCounter bitmapRefCounter;
    public final MutableState state20;
    public final MutableState state21;
    public final MutableState state22;
    public final MutableState state23;

    /**
     * Variant 0 constructor. Its argument order matches the field order invoke passes to both
     * routines, with strokeGroups third and nine states before list4.
     */
    public SessionTask(androidx.compose.runtime.snapshots.SnapshotStateList list1, androidx.compose.runtime.snapshots.SnapshotStateList list2, StrokeGroups strokeGroups, androidx.compose.runtime.snapshots.SnapshotStateList list3, MutableState state1, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, MutableState state7, MutableState state8, MutableState state9, androidx.compose.runtime.snapshots.SnapshotStateList list4, MutableState state10, androidx.compose.runtime.MutableFloatState floatState1, MutableState state11, MutableState state12, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableFloatState floatState2, MutableState state13, MutableState state14, MutableState state15, MutableState state16, MutableState state17, androidx.compose.runtime.snapshots.SnapshotStateList list5, Context context, MutableState state18, MutableState state19, BitmapRefCounter bitmapRefCounter, MutableState state20, MutableState state21, MutableState state22, MutableState state23) {
        this.variant = 0;
        this.list1 = list1;
        this.list2 = list2;
        this.strokeGroups = strokeGroups;
        this.list3 = list3;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.list4 = list4;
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
        this.list5 = list5;
        this.context = context;
        this.state18 = state18;
        this.state19 = state19;
        this.bitmapRefCounter = bitmapRefCounter;
        this.state20 = state20;
        this.state21 = state21;
        this.state22 = state22;
        this.state23 = state23;
    }

    /**
     * Variant 1 constructor with its own layout. strokeGroups comes first, list4 follows eight
     * states instead of nine, and six states follow floatState2 instead of five. The same field
     * names therefore sit at different argument positions than in the first constructor. Callers
     * must follow this order, and a new field has to be added to both constructors and both calls.
     */
    public SessionTask(StrokeGroups strokeGroups, androidx.compose.runtime.snapshots.SnapshotStateList list1, androidx.compose.runtime.snapshots.SnapshotStateList list2, androidx.compose.runtime.snapshots.SnapshotStateList list3, MutableState state1, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, MutableState state7, MutableState state8, androidx.compose.runtime.snapshots.SnapshotStateList list4, MutableState state9, androidx.compose.runtime.MutableFloatState floatState1, MutableState state10, MutableState state11, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableFloatState floatState2, MutableState state12, MutableState state13, MutableState state14, MutableState state15, MutableState state16, MutableState state17, androidx.compose.runtime.snapshots.SnapshotStateList list5, Context context, MutableState state18, MutableState state19, BitmapRefCounter bitmapRefCounter, MutableState state20, MutableState state21, MutableState state22, MutableState state23) {
        this.variant = 1;
        this.strokeGroups = strokeGroups;
        this.list1 = list1;
        this.list2 = list2;
        this.list3 = list3;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.list4 = list4;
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
        this.list5 = list5;
        this.context = context;
        this.state18 = state18;
        this.state19 = state19;
        this.bitmapRefCounter = bitmapRefCounter;
        this.state20 = state20;
        this.state21 = state21;
        this.state22 = state22;
        this.state23 = state23;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Fields go out in the variant 0 constructor's order, and whatever runSessionTask
                // returns is not used.
                BitmapUtilsKt.runSessionTask(this.list1, this.list2, this.strokeGroups, this.list3, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.list4, this.state10, this.floatState1, this.state11, this.state12, this.intState, this.floatState2, this.state13, this.state14, this.state15, this.state16, this.state17, this.list5, this.context, this.state18, this.state19, this.bitmapRefCounter, this.state20, this.state21, this.state22, this.state23);
                break;
            }
            default: {
                // The alternate routine receives exactly the same field sequence, so values follow
                // the first constructor's layout. For example, the second constructor's first
                // argument reaches runAlternateSessionTask as its third.
                BitmapUtilsKt.runAlternateSessionTask(this.list1, this.list2, this.strokeGroups, this.list3, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.list4, this.state10, this.floatState1, this.state11, this.state12, this.intState, this.floatState2, this.state13, this.state14, this.state15, this.state16, this.state17, this.list5, this.context, this.state18, this.state19, this.bitmapRefCounter, this.state20, this.state21, this.state22, this.state23);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
