/*
 * Passes a new BalanceContinuation for the current bitmap, together with the captured
 * CoroutineScope, to we.z_2.w whenever a bitmap is present and the busy flag is off. The
 * constructor only stores a coroutine scope, a context, a BitmapPool, a CacheLock and a long list
 * of Compose state holders. invoke reads the bitmap and busy states itself at call time and builds
 * the continuation from the rest of the captured values. Because the holders are stored rather
 * than their values, each call sees whatever the states contain at that moment.
 */
package app.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class BitmapSaveAction implements Function0 {
    public final Context context;
    public final MutableState bitmapState;
    public final MutableState pageState;
    public final MutableState busyState;
    public final CoroutineScope readRequests;
    public final MutableState stateA;
    public final BitmapPool jobHolder;
    public final MutableState stateB;
    public final MutableState stateC;
    public final androidx.compose.runtime.snapshots.SnapshotStateList sizeState;
    public final MutableState stateD;
    public final MutableState stateE;
    public final androidx.compose.runtime.MutableFloatState indexState;
    public final androidx.compose.runtime.MutableFloatState rotationState;
    public final MutableState flagState;
    public final MutableIntState modeState;
    public final MutableState panState;
    public final MutableState labelState;
    public final MutableState hintState;
    public final CacheLock cacheRef;
    public final MutableState textState;
    public final MutableState zoomState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList rectState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList scaleState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList offsetState;

    /**
     * Argument order differs from field order. The second argument is busyState, the fourth is the
     * Context and the fifth is pageState, and the parameter named mutableIntState is a
     * MutableFloatState stored as rotationState. Callers must follow this signature, not the field
     * list.
     */
    public BitmapSaveAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Context context, MutableState mutableState3, CacheLock cacheLock, androidx.compose.runtime.snapshots.SnapshotStateList rectState, androidx.compose.runtime.snapshots.SnapshotStateList pageList, androidx.compose.runtime.snapshots.SnapshotStateList pageList2, androidx.compose.runtime.snapshots.SnapshotStateList pageList3, MutableState mutableState4, androidx.compose.runtime.MutableFloatState mutableIntState, MutableState mutableState5, MutableState mutableState6, MutableIntState mutableIntState2, androidx.compose.runtime.MutableFloatState mutableIntState3, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, BitmapPool bitmapPool, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14) {
        this.readRequests = coroutineScope;
        this.bitmapState = mutableState;
        this.busyState = mutableState2;
        this.context = context;
        this.pageState = mutableState3;
        this.cacheRef = cacheLock;
        this.rectState = rectState;
        this.sizeState = pageList;
        this.offsetState = pageList2;
        this.scaleState = pageList3;
        this.zoomState = mutableState4;
        this.rotationState = mutableIntState;
        this.panState = mutableState5;
        this.flagState = mutableState6;
        this.modeState = mutableIntState2;
        this.indexState = mutableIntState3;
        this.labelState = mutableState7;
        this.textState = mutableState8;
        this.hintState = mutableState9;
        this.stateA = mutableState10;
        this.stateB = mutableState11;
        this.jobHolder = bitmapPool;
        this.stateC = mutableState12;
        this.stateD = mutableState13;
        this.stateE = mutableState14;
    }

    @Override
    public final Object invoke() {
        Bitmap bitmap = (Bitmap) this.bitmapState.getValue();
        // Both conditions are checked on every call: with no bitmap, or with busyState true,
        // nothing is passed on and Unit is still returned.
        if (bitmap != null && !((Boolean) this.busyState.getValue()).booleanValue()) {
            // The continuation gets the bitmap read just above instead of bitmapState, and
            // busyState is not passed to it at all. The argument order must match the
            // BalanceContinuation constructor, which ends with a null, and the trailing 3 is
            // passed to we.z_2.w as given.
            we.z_2.w(this.readRequests, null, null, new BalanceContinuation(this.context, bitmap, this.pageState, this.cacheRef, this.rectState, this.sizeState, this.offsetState, this.scaleState, this.zoomState, this.rotationState, this.panState, this.flagState, this.modeState, this.indexState, this.labelState, this.textState, this.hintState, this.stateA, this.stateB, this.jobHolder, this.stateC, this.stateD, this.stateE, null), 3);
        }
        return Unit.INSTANCE;
    }
}
