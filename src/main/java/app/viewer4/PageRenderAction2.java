/*
 * Captures every argument that BitmapUtilsKt.PageRenderContent needs and replays them when invoked
 * as a two-argument function with a Composer and a changed-flags int. The constructor stores each
 * value in a final field, and invoke forwards all of them in one fixed order, followed by the
 * composer and flags it was handed. The class has no logic of its own. The state holders, mutexes,
 * lists and counter it keeps are shared references, so PageRenderContent reads and writes the same
 * objects the creator holds. The primitive and String fields are frozen at construction.
 */
package app.viewer4;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import app.viewer3.ViewerPendingInputScope;
import app.document2.ViewerIntent;

/**
 * Implements the raw kotlin Function2 interface, so the compiler checks no argument types; invoke
 * does the casts at run time.
 */
public final class PageRenderAction2 implements kotlin.jvm.functions.Function2 {
    /**
     * Stored by reference with no copy of the pixels, so each invoke draws from the Bitmap's
     * contents at that time, not at construction.
     */
    public final Bitmap bitmap;
    public final MutableState state1;
    public final MutableState state2;
    /**
     * The coroutine scope is only forwarded; any work PageRenderContent starts in it belongs to
     * that scope, not to this object.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState state3;
    public final ViewerPendingInputScope pendingInputScope;
    /**
     * The three mutexes are passed through untouched; because the same Mutex objects reach
     * PageRenderContent, its locking coordinates with any other code holding these references.
     */
    public final kotlinx.coroutines.sync.Mutex mutex1;
    public final MutableState state4;
    public final kotlinx.coroutines.sync.Mutex mutex2;
    public final kotlinx.coroutines.sync.Mutex mutex3;
    public final MutableState state5;
    /**
     * Passed through as is; this class neither increments nor releases it.
     */
    public final BitmapRefCounter refCounter;
    /**
     * The Context is held strongly for as long as this function object stays reachable.
     */
    public final Context context;
    public final MutableState state6;
    /**
     * Snapshot lists and MutableState holders are shared, not copied, so writes made inside
     * PageRenderContent are visible to the creator and take part in the usual Compose snapshot
     * observation.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList list1;
    public final MutableState state7;
    public final StrokeGroups strokeGroups;
    public final androidx.compose.runtime.snapshots.SnapshotStateList list2;
    public final androidx.compose.runtime.snapshots.SnapshotStateList list3;
    public final MutableState state8;
    public final MutableState state9;
    public final MutableState state10;
    public final MutableState state11;
    /**
     * A primitive captured when the object is built; a later change on the caller's side does not
     * reach invoke until a new PageRenderAction2 is created.
     */
    public final int index;
    public final MutableState state12;
    public final MutableState state13;
    public final MutableState state14;
    public final MutableState state15;
    public final MutableState state16;
    /**
     * MutableFloatState and MutableIntState hold primitive values without boxing; they travel as
     * the holder objects, so PageRenderContent reads their current value, not one taken here.
     */
    public final androidx.compose.runtime.MutableFloatState valueState1;
    public final MutableState state17;
    public final MutableState state18;
    public final MutableState state19;
    public final androidx.compose.runtime.MutableIntState intState1;
    public final androidx.compose.runtime.MutableFloatState valueState2;
    public final androidx.compose.runtime.snapshots.SnapshotStateList list4;
    public final MutableState state20;
    public final MutableState state21;
    public final MutableState state22;
    public final androidx.compose.runtime.snapshots.SnapshotStateList list5;
    public final MutableState state23;
    public final MutableState state24;
    /**
     * Like index, key is a primitive copied at construction.
     */
    public final long key;
    public final MutableState state25;
    public final MutableState state26;
    public final MutableState state27;
    /**
     * The AtomicInteger is shared by reference, so increments made anywhere are seen through this
     * field.
     */
    public final AtomicInteger counter;
    public final MutableState state28;
    public final MutableState state29;
    public final androidx.compose.runtime.MutableIntState intState2;
    public final MutableState state30;
    public final androidx.compose.runtime.MutableFloatState valueState3;
    public final MutableState state31;
    public final MutableState state32;
    public final androidx.compose.runtime.MutableFloatState valueState4;
    public final androidx.compose.runtime.MutableFloatState valueState5;
    public final MutableState state33;
    public final MutableState state34;
    /**
     * Strings are immutable, so this value is fixed for the life of the object.
     */
    public final String text;
    public final MutableState state35;
    public final androidx.compose.runtime.MutableIntState intState3;
    public final androidx.compose.runtime.MutableFloatState valueState6;
    public final MutableState state36;
    /**
     * Stored and forwarded only; invoke never calls this Function0 itself.
     */
    public final kotlin.jvm.functions.Function0 callback;
    /**
     * Passed through as given; nothing here checks the File.
     */
    public final File file;
    public final ViewerIntent intent;
    public final ImageAutomaticCutoutHooks cutoutHooks;
    public final MutableState state37;
    public final MutableState state38;
    public final MutableState state39;
    public final MutableState state40;
    public final MutableState state41;
    public final MutableState state42;
    public final MutableState state43;
    public final MutableState state44;
    public final androidx.compose.runtime.MutableFloatState valueState7;
    public final MutableState state45;
    public final MutableState state46;
    public final MutableState state47;
    public final MutableState state48;
    public final MutableState state49;
    public final MutableState state50;
    public final MutableState state51;
    public final MutableState state52;
    public final androidx.compose.runtime.MutableIntState intState4;
    /**
     * Last captured value; in the PageRenderContent call it sits just before composer and changed.
     */
    public final MutableState state53;

    /**
     * Parameters are in exactly the order of PageRenderContent's arguments, with composer and
     * changed added last there. Long runs of MutableState, androidx.compose.runtime.MutableFloatState and androidx.compose.runtime.snapshots.SnapshotStateList sit next to each
     * other, so swapping two of them still compiles but wires the wrong state into the page.
     */
    public PageRenderAction2(Bitmap bitmap, MutableState state1, MutableState state2, kotlinx.coroutines.CoroutineScope scope,
            MutableState state3, ViewerPendingInputScope pendingInputScope, kotlinx.coroutines.sync.Mutex mutex1, MutableState state4,
            kotlinx.coroutines.sync.Mutex mutex2, kotlinx.coroutines.sync.Mutex mutex3, MutableState state5, BitmapRefCounter refCounter, Context context,
            MutableState state6, androidx.compose.runtime.snapshots.SnapshotStateList list1, MutableState state7, StrokeGroups strokeGroups, androidx.compose.runtime.snapshots.SnapshotStateList list2,
            androidx.compose.runtime.snapshots.SnapshotStateList list3, MutableState state8, MutableState state9, MutableState state10, MutableState state11,
            int index, MutableState state12, MutableState state13, MutableState state14, MutableState state15,
            MutableState state16, androidx.compose.runtime.MutableFloatState valueState1, MutableState state17, MutableState state18,
            MutableState state19, androidx.compose.runtime.MutableIntState intState1, androidx.compose.runtime.MutableFloatState valueState2, androidx.compose.runtime.snapshots.SnapshotStateList list4, MutableState state20,
            MutableState state21, MutableState state22, androidx.compose.runtime.snapshots.SnapshotStateList list5, MutableState state23, MutableState state24,
            long key, MutableState state25, MutableState state26, MutableState state27, AtomicInteger counter,
            MutableState state28, MutableState state29, androidx.compose.runtime.MutableIntState intState2, MutableState state30,
            androidx.compose.runtime.MutableFloatState valueState3, MutableState state31, MutableState state32, androidx.compose.runtime.MutableFloatState valueState4,
            androidx.compose.runtime.MutableFloatState valueState5, MutableState state33, MutableState state34, String text, MutableState state35,
            androidx.compose.runtime.MutableIntState intState3, androidx.compose.runtime.MutableFloatState valueState6, MutableState state36, kotlin.jvm.functions.Function0 callback, File file,
            ViewerIntent intent, ImageAutomaticCutoutHooks cutoutHooks, MutableState state37, MutableState state38,
            MutableState state39, MutableState state40, MutableState state41, MutableState state42,
            MutableState state43, MutableState state44, androidx.compose.runtime.MutableFloatState valueState7, MutableState state45,
            MutableState state46, MutableState state47, MutableState state48, MutableState state49,
            MutableState state50, MutableState state51, MutableState state52, androidx.compose.runtime.MutableIntState intState4,
            MutableState state53) {
        // Assignments follow parameter order one to one; since each field is final, the references
        // cannot be replaced later, although the state objects they point to stay mutable.
        this.bitmap = bitmap;
        this.state1 = state1;
        this.state2 = state2;
        this.scope = scope;
        this.state3 = state3;
        this.pendingInputScope = pendingInputScope;
        this.mutex1 = mutex1;
        this.state4 = state4;
        this.mutex2 = mutex2;
        this.mutex3 = mutex3;
        this.state5 = state5;
        this.refCounter = refCounter;
        this.context = context;
        this.state6 = state6;
        this.list1 = list1;
        this.state7 = state7;
        this.strokeGroups = strokeGroups;
        this.list2 = list2;
        this.list3 = list3;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.index = index;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
        this.valueState1 = valueState1;
        this.state17 = state17;
        this.state18 = state18;
        this.state19 = state19;
        this.intState1 = intState1;
        this.valueState2 = valueState2;
        this.list4 = list4;
        this.state20 = state20;
        this.state21 = state21;
        this.state22 = state22;
        this.list5 = list5;
        this.state23 = state23;
        this.state24 = state24;
        this.key = key;
        this.state25 = state25;
        this.state26 = state26;
        this.state27 = state27;
        this.counter = counter;
        this.state28 = state28;
        this.state29 = state29;
        this.intState2 = intState2;
        this.state30 = state30;
        this.valueState3 = valueState3;
        this.state31 = state31;
        this.state32 = state32;
        this.valueState4 = valueState4;
        this.valueState5 = valueState5;
        this.state33 = state33;
        this.state34 = state34;
        this.text = text;
        this.state35 = state35;
        this.intState3 = intState3;
        this.valueState6 = valueState6;
        this.state36 = state36;
        this.callback = callback;
        this.file = file;
        this.intent = intent;
        this.cutoutHooks = cutoutHooks;
        this.state37 = state37;
        this.state38 = state38;
        this.state39 = state39;
        this.state40 = state40;
        this.state41 = state41;
        this.state42 = state42;
        this.state43 = state43;
        this.state44 = state44;
        this.valueState7 = valueState7;
        this.state45 = state45;
        this.state46 = state46;
        this.state47 = state47;
        this.state48 = state48;
        this.state49 = state49;
        this.state50 = state50;
        this.state51 = state51;
        this.state52 = state52;
        this.intState4 = intState4;
        this.state53 = state53;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be an androidx.compose.runtime.Composer, otherwise the cast throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The flags arrive boxed: a null changedArg makes the unboxing throw NullPointerException,
        // and a non-Integer throws ClassCastException.
        int changed = (Integer) changedArg;
        // Forwards every captured value in declaration order, then composer and changed; because
        // the fields never change, each invoke passes the same references, so any difference
        // between calls comes from the contents of those states.
        BitmapUtilsKt.PageRenderContent(bitmap, state1, state2, scope, state3, pendingInputScope, mutex1, state4,
                mutex2, mutex3, state5, refCounter, context, state6, list1, state7, strokeGroups, list2, list3, state8,
                state9, state10, state11, index, state12, state13, state14, state15, state16, valueState1, state17,
                state18, state19, intState1, valueState2, list4, state20, state21, state22, list5, state23, state24,
                key, state25, state26, state27, counter, state28, state29, intState2, state30, valueState3, state31,
                state32, valueState4, valueState5, state33, state34, text, state35, intState3, valueState6, state36,
                callback, file, intent, cutoutHooks, state37, state38, state39, state40, state41, state42, state43,
                state44, valueState7, state45, state46, state47, state48, state49, state50, state51, state52,
                intState4, state53, composer, changed);
        // Returns kd.o_2.a, the value SelectionRegionAction assigns to a kotlin.Unit variable, as
        // the function's result.
        return kd.o_2.a;
    }
}
