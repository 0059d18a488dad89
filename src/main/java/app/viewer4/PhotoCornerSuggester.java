/*
 * Packages a call as a no-argument function reference named suggestPhotoCorners. The constructor
 * captures a bitmap lease holder, a coroutine scope, an ImageHistoryOrder and twenty-five Compose
 * state holders and lists. On invoke, all twenty-eight values go, in constructor order, to
 * BitmapUtilsKt.ImageEditorSession$suggestPhotoCorners, and then Unit is returned. Only references
 * are kept, so the callee reads and writes the same holders the caller owns and sees their values
 * at invocation time, not at construction. The kind value picks a switch branch in both the
 * constructor and invoke.
 */
package app.viewer4;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class PhotoCornerSuggester extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final ImageBitmapLeases leases;
    public final CoroutineScope scope;
    /**
     * tlX through brY are six holders forwarded as consecutive arguments in this order; the callee
     * matches them by position, so the order here, in the constructor and in invoke must agree.
     */
    public final MutableState tlX;
    public final MutableState tlY;
    public final MutableState trX;
    public final MutableState trY;
    public final MutableState brX;
    public final MutableState brY;
    public final ImageHistoryOrder history;
    /**
     * Four snapshot lists, forwarded in the order pointsA to pointsD, right after history.
     */
    public final SnapshotStateList pointsA;
    public final SnapshotStateList pointsB;
    public final SnapshotStateList pointsC;
    public final SnapshotStateList pointsD;
    /**
     * A single holder, forwarded after pointsD and before order.
     */
    public final MutableState active;
    /**
     * A float holder forwarded between active and widthState; orderB is the second float holder
     * and follows mode.
     */
    public final MutableFloatState order;
    /**
     * widthState and heightState are forwarded together, between order and mode.
     */
    public final MutableState widthState;
    public final MutableState heightState;
    public final MutableIntState mode;
    public final MutableFloatState orderB;
    /**
     * Seven holders, flagA to flagG, passed one after another after orderB and before resultA and
     * resultB.
     */
    public final MutableState flagA;
    public final MutableState flagB;
    public final MutableState flagC;
    public final MutableState flagD;
    public final MutableState flagE;
    public final MutableState flagF;
    public final MutableState flagG;
    /**
     * resultA and resultB are the last two forwarded arguments; nothing follows them in the call.
     */
    public final MutableState resultA;
    public final MutableState resultB;

    /**
     * The trailing int only becomes kind. The other twenty-eight arguments map to fields by
     * position, and several share a type, so a swapped MutableState argument compiles but links
     * the wrong state.
     */
    public PhotoCornerSuggester(ImageBitmapLeases imageBitmapLeases, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, ImageHistoryOrder imageHistoryOrder, SnapshotStateList snapshotStateList, SnapshotStateList snapshotStateList2, SnapshotStateList snapshotStateList3, SnapshotStateList snapshotStateList4, MutableState mutableState7, MutableFloatState mutableFloatState, MutableState mutableState8, MutableState mutableState9, MutableIntState mutableIntState, MutableFloatState mutableFloatState2, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, int i) {
        // Supplies arity 0 and the JVM signature of suggestPhotoCorners. Its parameter types run
        // in the same order as the arguments forwarded in invoke, ending with nine MutableState
        // entries and a void return.
        super(0, Intrinsics.Kotlin.class, "suggestPhotoCorners", "ImageEditorSession$suggestPhotoCorners(Lcom/example/universalfileopener/ui/screens/viewer/viewers/ImageBitmapLeases;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ImageHistoryOrder;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = i;
        // Both branches assign every final field from the same argument. Java's
        // definite-assignment rule means a branch that skipped a field would not compile, so any
        // new field needs an assignment in each branch.
        switch (i) {
            case 1:
                this.leases = imageBitmapLeases;
                this.scope = coroutineScope;
                this.tlX = mutableState;
                this.tlY = mutableState2;
                this.trX = mutableState3;
                this.trY = mutableState4;
                this.brX = mutableState5;
                this.brY = mutableState6;
                this.history = imageHistoryOrder;
                this.pointsA = snapshotStateList;
                this.pointsB = snapshotStateList2;
                this.pointsC = snapshotStateList3;
                this.pointsD = snapshotStateList4;
                this.active = mutableState7;
                this.order = mutableFloatState;
                this.widthState = mutableState8;
                this.heightState = mutableState9;
                this.mode = mutableIntState;
                this.orderB = mutableFloatState2;
                this.flagA = mutableState10;
                this.flagB = mutableState11;
                this.flagC = mutableState12;
                this.flagD = mutableState13;
                this.flagE = mutableState14;
                this.flagF = mutableState15;
                this.flagG = mutableState16;
                this.resultA = mutableState17;
                this.resultB = mutableState18;
                break;
            default:
                this.leases = imageBitmapLeases;
                this.scope = coroutineScope;
                this.tlX = mutableState;
                this.tlY = mutableState2;
                this.trX = mutableState3;
                this.trY = mutableState4;
                this.brX = mutableState5;
                this.brY = mutableState6;
                this.history = imageHistoryOrder;
                this.pointsA = snapshotStateList;
                this.pointsB = snapshotStateList2;
                this.pointsC = snapshotStateList3;
                this.pointsD = snapshotStateList4;
                this.active = mutableState7;
                this.order = mutableFloatState;
                this.widthState = mutableState8;
                this.heightState = mutableState9;
                this.mode = mutableIntState;
                this.orderB = mutableFloatState2;
                this.flagA = mutableState10;
                this.flagB = mutableState11;
                this.flagC = mutableState12;
                this.flagD = mutableState13;
                this.flagE = mutableState14;
                this.flagF = mutableState15;
                this.flagG = mutableState16;
                this.resultA = mutableState17;
                this.resultB = mutableState18;
                break;
        }
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind make the same call with the same arguments, so the object
        // behaves alike for any kind.
        switch (this.kind) {
            case 0:
                BitmapUtilsKt.ImageEditorSession$suggestPhotoCorners(this.leases, this.scope, this.tlX, this.tlY, this.trX, this.trY, this.brX, this.brY, this.history, this.pointsA, this.pointsB, this.pointsC, this.pointsD, this.active, this.order, this.widthState, this.heightState, this.mode, this.orderB, this.flagA, this.flagB, this.flagC, this.flagD, this.flagE, this.flagF, this.flagG, this.resultA, this.resultB);
                // Unit is returned once the call completes; if the callee throws, the exception
                // propagates out of invoke.
                return Unit.INSTANCE;
            default:
                BitmapUtilsKt.ImageEditorSession$suggestPhotoCorners(this.leases, this.scope, this.tlX, this.tlY, this.trX, this.trY, this.brX, this.brY, this.history, this.pointsA, this.pointsB, this.pointsC, this.pointsD, this.active, this.order, this.widthState, this.heightState, this.mode, this.orderB, this.flagA, this.flagB, this.flagC, this.flagD, this.flagE, this.flagF, this.flagG, this.resultA, this.resultB);
                return Unit.INSTANCE;
        }
    }
}
