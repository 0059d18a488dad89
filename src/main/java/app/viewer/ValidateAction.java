/*
 * Checks an owner against a freshly built export request and, when they match, applies the
 * prepared edit through DocumentPreviewKt.applyChange, returning a Boolean that reports success.
 * createExportRequest is recomputed on every call from the captured indices, states and counters
 * plus the owner's target, so a match reflects the current state values. The target's type selects
 * the path: InsertAction needs a ByteHolder with a payload, and ReplaceStep needs a
 * PreparedReplace and also steps counter3. A mismatch or an unsuitable prepared value yields false
 * rather than an exception.
 */
package app.viewer;

import android.content.Context;

import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.office2.OfficeFamily;
import app.vector.ContextException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CoroutineScope;
import odf.LambdaDispatcher;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ValidateAction implements Function2 {
    public final OfficeFamily officeFamily;
    public final ByteChunkBuffer chunkBuffer;
    /**
     * firstIndex and secondIndex are used only to build the export request for matching and are
     * never passed to applyChange.
     */
    public final int firstIndex;
    public final int secondIndex;
    public final MutableState state1;
    public final MutableState state2;
    public final MutableState state3;
    public final SnapshotStateList items1;
    public final SnapshotStateList items2;
    public final SnapshotStateList items3;
    public final MutableState state4;
    public final MutableState state5;
    public final MutableState state6;
    public final MutableState state7;
    public final EditorScratch scratch;
    public final MutableState state8;
    public final MutableState state9;
    public final MutableIntState counter1;
    /**
     * Used only when building the export request, whereas counter1 is also handed to applyChange.
     */
    public final MutableIntState counter2;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState state10;
    public final BusyGuard busyGuard;
    public final Function1 callback1;
    public final SnapshotStateList pages1;
    public final SnapshotStateList pages2;
    public final Function1 callback2;
    public final Animator animator;
    public final MutableState state11;
    public final MutableState state12;
    public final MutableState state13;
    public final MutableState state14;
    public final MutableState state15;
    public final MutableState state16;
    public final MutableState state17;
    public final MutableState state18;
    public final MutableState state19;
    public final MutableState state20;
    /**
     * Read only by the CounterStepAction on the ReplaceStep path.
     */
    public final MutableIntState counter3;

    public ValidateAction(OfficeFamily officeFamily, ByteChunkBuffer chunkBuffer, int firstIndex, int secondIndex, MutableState state1, MutableState state2, MutableState state3, SnapshotStateList items1, SnapshotStateList items2, SnapshotStateList items3, MutableState state4, MutableState state5, MutableState state6, MutableState state7, EditorScratch scratch, MutableState state8, MutableState state9, MutableIntState counter1, MutableIntState counter2, Context context, CoroutineScope scope, MutableState state10, BusyGuard busyGuard, Function1 callback1, SnapshotStateList pages1, SnapshotStateList pages2, Function1 callback2, Animator animator, MutableState state11, MutableState state12, MutableState state13, MutableState state14, MutableState state15, MutableState state16, MutableState state17, MutableState state18, MutableState state19, MutableState state20, MutableIntState counter3) {
        this.officeFamily = officeFamily;
        this.chunkBuffer = chunkBuffer;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.items1 = items1;
        this.items2 = items2;
        this.items3 = items3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.scratch = scratch;
        this.state8 = state8;
        this.state9 = state9;
        this.counter1 = counter1;
        this.counter2 = counter2;
        this.context = context;
        this.scope = scope;
        this.state10 = state10;
        this.busyGuard = busyGuard;
        this.callback1 = callback1;
        this.pages1 = pages1;
        this.pages2 = pages2;
        this.callback2 = callback2;
        this.animator = animator;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
        this.state17 = state17;
        this.state18 = state18;
        this.state19 = state19;
        this.state20 = state20;
        this.counter3 = counter3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ImagePickerOwner owner = (ImagePickerOwner) obj;
        CellBorders prepared = (CellBorders) obj2;
        // Starts as success and each failure path below clears it, so an unchanged value at the
        // end means the edit was applied.
        boolean z = true;
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(prepared, "prepared");
        ExportTarget target = owner.target;
        ImagePickerOwner exportRequest = DocumentPreviewKt.createExportRequest(this.officeFamily, this.chunkBuffer, this.firstIndex, this.secondIndex, this.state1, this.state2, this.state3, this.items1, this.items2, this.items3, this.state4, this.state5, this.state6, this.state7, this.scratch, this.state8, this.state9, this.counter1, this.counter2, target);
        // On a mismatch the method returns false without inspecting prepared or calling
        // applyChange.
        if (owner.matches(exportRequest)) {
            if (target instanceof InsertAction) {
                // A prepared value of any other type is treated as absent rather than causing a
                // ClassCastException.
                ByteHolder holder = prepared instanceof ByteHolder ? (ByteHolder) prepared : null;
                InsertPayload payload = holder != null ? holder.payload : null;
                // The || short-circuits, so applyChange is never called when the payload is null.
                // The arguments do not follow field numbering: state10 comes first, and state1,
                // state2, state5 and state4 appear later, so each position must follow
                // applyChange's parameters rather than the field names.
                if (payload == null || !DocumentPreviewKt.applyChange(this.context, this.scope, this.state10, this.items1, this.items2, this.items3, this.state3, this.busyGuard, this.callback1, this.chunkBuffer, this.pages1, this.pages2, this.callback2, this.scratch, this.state8, this.state9, this.counter1, this.officeFamily, this.animator, this.state1, this.state2, this.state5, this.state4, this.state11, this.state12, this.state6, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20, null, null, new LambdaDispatcher(this.officeFamily, target, payload, 24), 60)) {
                    z = false;
                }
            } else if (target instanceof ReplaceStep) {
                PreparedReplace replace = prepared instanceof PreparedReplace ? (PreparedReplace) prepared : null;
                // Same pattern as the insert path, but this change also carries a
                // CounterStepAction over counter3 with the constant 5, and the trailing constant
                // is 28 instead of 60.
                if (replace == null || !DocumentPreviewKt.applyChange(this.context, this.scope, this.state10, this.items1, this.items2, this.items3, this.state3, this.busyGuard, this.callback1, this.chunkBuffer, this.pages1, this.pages2, this.callback2, this.scratch, this.state8, this.state9, this.counter1, this.officeFamily, this.animator, this.state1, this.state2, this.state5, this.state4, this.state11, this.state12, this.state6, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20, null, new CounterStepAction(this.counter3, 5), new LambdaDispatch(2, target, replace), 28)) {
                    z = false;
                }
            } else {
                // Reached only after a successful match with a target that is neither an
                // InsertAction nor a ReplaceStep; this is the only path that throws instead of
                // returning false.
                throw new ContextException(0);
            }
        } else {
            z = false;
        }
        // Boxes the outcome because Function2 returns Object.
        return Boolean.valueOf(z);
    }
}
