/*
 * Adapts two kinds of callback into one Kotlin Function2 that forwards a large, fixed set of
 * Compose state holders, lists, callbacks and document helpers to DocumentPreviewKt.applyChange.
 * In mode 0 the two Long arguments and the captured Pair build a FileSaveAction. In mode 1 a
 * String part and a Double build a FileTransformFunction, and the counter is wrapped in a
 * CounterStepAction. Every field is set once in a constructor and only read by invoke, which
 * returns Unit in both modes and discards applyChange's result.
 */
package app.viewer;

import android.content.Context;

import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.office2.OfficeFamily;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * One Function2 with two behaviours picked by mode, which each constructor fixes. The captured
 * field holds a Pair2 in mode 0 and a MutableIntState in mode 1, and invoke casts it that way, so
 * constructor and branch must stay paired.
 */
public final class ReviewSetupAction implements Function2 {
    public final int mode;
    public final Object captured;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState state1;
    public final SnapshotStateList items1;
    public final SnapshotStateList items2;
    public final SnapshotStateList items3;
    public final MutableState state2;
    public final BusyGuard busyGuard;
    public final Function1 callback1;
    public final ByteChunkBuffer chunkBuffer;
    public final SnapshotStateList pages1;
    public final SnapshotStateList pages2;
    public final Function1 callback2;
    public final EditorScratch scratch;
    public final MutableState state3;
    public final MutableState state4;
    /**
     * In mode 0 this goes straight into applyChange's counter position; in mode 1 it is wrapped in
     * a CounterStepAction instead, and the MutableIntState held in captured takes the counter
     * position.
     */
    public final MutableIntState counter;
    public final OfficeFamily officeFamily;
    public final Animator animator;
    public final MutableState state5;
    public final MutableState state6;
    public final MutableState state7;
    public final MutableState state8;
    public final MutableState state9;
    public final MutableState state10;
    public final MutableState state11;
    public final MutableState state12;
    public final MutableState state13;
    public final MutableState state14;
    public final MutableState state15;
    public final MutableState state16;
    public final MutableState state17;
    public final MutableState state18;
    public final MutableState state19;

    /**
     * Mode 0 constructor. Its parameter order differs from the field order and from the mode 1
     * constructor, and many parameters share the type MutableState, so a caller that swaps two of
     * them still compiles and silently routes the wrong state into applyChange.
     */
    public ReviewSetupAction(Context context, Animator animator, BusyGuard busyGuard, EditorScratch scratch, ByteChunkBuffer chunkBuffer, MutableState state1, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, MutableState state7, MutableState state8, MutableState state9, MutableState state10, MutableState state11, MutableState state12, MutableState state13, MutableState state14, MutableState state15, MutableState state16, MutableState state17, MutableState state18, MutableState state19, MutableIntState counter, Function1 callback1, Function1 callback2, OfficeFamily officeFamily, SnapshotStateList pages1, SnapshotStateList pages2, SnapshotStateList items1, SnapshotStateList items2, SnapshotStateList items3, kotlin.Pair pair, CoroutineScope scope) {
        this.mode = 0;
        this.captured = pair;
        this.context = context;
        this.scope = scope;
        this.state1 = state1;
        this.items1 = items1;
        this.items2 = items2;
        this.items3 = items3;
        this.state2 = state2;
        this.busyGuard = busyGuard;
        this.callback1 = callback1;
        this.chunkBuffer = chunkBuffer;
        this.pages1 = pages1;
        this.pages2 = pages2;
        this.callback2 = callback2;
        this.scratch = scratch;
        this.state3 = state3;
        this.state4 = state4;
        this.counter = counter;
        this.officeFamily = officeFamily;
        this.animator = animator;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
        this.state17 = state17;
        this.state18 = state18;
        this.state19 = state19;
    }

    /**
     * Mode 1 constructor. counter and secondCounter are both MutableIntState: the first becomes
     * counter, which CounterStepAction wraps, and the second becomes captured, which is passed as
     * applyChange's counter, so exchanging them at a call site swaps those roles without any
     * error.
     */
    public ReviewSetupAction(MutableIntState counter, Context context, CoroutineScope scope, MutableState state1, SnapshotStateList items1, SnapshotStateList items2, SnapshotStateList items3, MutableState state2, BusyGuard busyGuard, Function1 callback1, ByteChunkBuffer chunkBuffer, SnapshotStateList pages1, SnapshotStateList pages2, Function1 callback2, EditorScratch scratch, MutableState state3, MutableState state4, MutableIntState secondCounter, OfficeFamily officeFamily, Animator animator, MutableState state5, MutableState state6, MutableState state7, MutableState state8, MutableState state9, MutableState state10, MutableState state11, MutableState state12, MutableState state13, MutableState state14, MutableState state15, MutableState state16, MutableState state17, MutableState state18, MutableState state19) {
        this.mode = 1;
        this.counter = counter;
        this.context = context;
        this.scope = scope;
        this.state1 = state1;
        this.items1 = items1;
        this.items2 = items2;
        this.items3 = items3;
        this.state2 = state2;
        this.busyGuard = busyGuard;
        this.callback1 = callback1;
        this.chunkBuffer = chunkBuffer;
        this.pages1 = pages1;
        this.pages2 = pages2;
        this.callback2 = callback2;
        this.scratch = scratch;
        this.state3 = state3;
        this.state4 = state4;
        this.captured = secondCounter;
        this.officeFamily = officeFamily;
        this.animator = animator;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
        this.state17 = state17;
        this.state18 = state18;
        this.state19 = state19;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Unboxing casts: a null argument throws NullPointerException and a non-Long
                // throws ClassCastException before anything is applied.
                long longValue = (Long) obj;
                long longValue2 = (Long) obj2;
                Object obj3 = this.captured;
                // The captured Pair and both longs, for example 3L and 7L, go into the save action
                // together with the constant 1; a new action is built on every call.
                FileSaveAction fileSaveAction = new FileSaveAction((kotlin.Pair) obj3, longValue, longValue2, 1);
                // The arguments are positional and mostly of the same type, so their order must
                // match applyChange exactly; the returned value is ignored here.
                DocumentPreviewKt.applyChange(this.context, this.scope, this.state1, this.items1, this.items2, this.items3, this.state2, this.busyGuard, this.callback1, this.chunkBuffer, this.pages1, this.pages2, this.callback2, this.scratch, this.state3, this.state4, this.counter, this.officeFamily, this.animator, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, null, null, fileSaveAction, 52);
                // Kotlin callers of a Function2 typed to return Unit expect this singleton rather
                // than null.
                return Unit.INSTANCE;
            // The constructors only ever set mode to 0 or 1, so this branch is the mode 1 path.
            default:
                Object obj4 = this.captured;
                String str = (String) obj;
                double doubleValue = (Double) obj2;
                // This runs after the Double unboxing above, so a null second argument fails with
                // NullPointerException before the first argument is null-checked.
                Intrinsics.checkNotNullParameter(str, "part");
                // The step wraps the counter field, not the captured one, and takes the constant 9
                // as given.
                CounterStepAction counterStepAction = new CounterStepAction(this.counter, 9);
                FileTransformFunction fileTransformFunction = new FileTransformFunction(str, doubleValue, 2);
                // Unlike mode 0, the captured MutableIntState takes the counter position, the
                // counter step fills the position that mode 0 leaves null, and the trailing
                // constant differs.
                DocumentPreviewKt.applyChange(this.context, this.scope, this.state1, this.items1, this.items2, this.items3, this.state2, this.busyGuard, this.callback1, this.chunkBuffer, this.pages1, this.pages2, this.callback2, this.scratch, this.state3, this.state4, (MutableIntState) obj4, this.officeFamily, this.animator, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, null, counterStepAction, fileTransformFunction, 28);
                return Unit.INSTANCE;
        }
    }
}
