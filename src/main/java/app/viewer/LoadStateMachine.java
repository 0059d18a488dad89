/*
 * Suspension state for BitmapCacheKt.resumeLoad. Its fields hold mutexes, Compose state holders,
 * counters, a context and a WeakHashMap so they outlive a suspension, and pendingResult carries
 * the value the load is resumed with. invokeSuspend is the resume entry point and re-enters
 * resumeLoad with itself as the continuation.
 */
package app.viewer;

import android.content.Context;

import java.util.WeakHashMap;

public final class LoadStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex cacheA;
    public kotlinx.coroutines.sync.Mutex cacheB;
    public Object pendingResult;
    public androidx.compose.runtime.MutableState pendingA;
    public androidx.compose.runtime.MutableState pendingB;
    public androidx.compose.runtime.MutableState slotA;
    public androidx.compose.runtime.MutableState slotB;
    public androidx.compose.runtime.MutableState slotC;
    public androidx.compose.runtime.MutableState slotD;
    public androidx.compose.runtime.MutableState slotE;
    public androidx.compose.runtime.MutableState slotF;
    public androidx.compose.runtime.MutableState slotG;
    public androidx.compose.runtime.MutableState slotH;
    public androidx.compose.runtime.MutableState slotI;
    public androidx.compose.runtime.MutableState slotJ;
    public androidx.compose.runtime.MutableState slotK;
    public androidx.compose.runtime.MutableState slotL;
    public androidx.compose.runtime.MutableState slotM;
    public androidx.compose.runtime.MutableState slotN;
    public androidx.compose.runtime.MutableState slotO;
    public androidx.compose.runtime.MutableState slotP;
    public androidx.compose.runtime.MutableState slotQ;
    public int stateFlags;
    public int intSlotA;
    public int intSlotB;
    public long longSlot;
    public androidx.compose.runtime.MutableIntState listState;
    public androidx.compose.runtime.snapshots.SnapshotStateList alphaState;
    public androidx.compose.runtime.snapshots.SnapshotStateList betaState;
    public androidx.compose.runtime.snapshots.SnapshotStateList gammaState;
    public androidx.compose.runtime.MutableFloatState indexState;
    public androidx.compose.runtime.MutableFloatState indexStateB;
    public kotlinx.coroutines.sync.Mutex loader;
    public androidx.compose.runtime.MutableState dirtyFlag;
    public ItemGrouper scope;
    public androidx.compose.runtime.snapshots.SnapshotStateList stateC;
    public androidx.compose.runtime.snapshots.SnapshotStateList stateD;
    public androidx.compose.runtime.MutableState selection;
    public BitmapRefCounter viewModel;
    public Context context;
    public androidx.compose.runtime.State layoutState;
    public androidx.compose.runtime.MutableState focused;
    /**
     * With weak keys, an entry can be dropped by the collector once nothing else strongly
     * references its key.
     */
    public WeakHashMap cache;

    public LoadStateMachine(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        // OR-ing with Integer.MIN_VALUE sets only the top bit and keeps the rest; for example,
        // stateFlags 2 becomes 0x80000002. This marks the state that resumeLoad reads back from
        // this object.
        this.stateFlags |= Integer.MIN_VALUE;
        // Every argument except this continuation is a null or zero placeholder, with the 0 in
        // position eight and the 0L in position thirty-one. The state the call needs travels in
        // this object's fields and pendingResult, but the list must still match the signature of
        // resumeLoad.
        return BitmapCacheKt.resumeLoad(null, null, null, null, null, null, null, 0,
                null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                0L,
                null, null, null, null, null, null, null, null, null,
                this);
    }
}
