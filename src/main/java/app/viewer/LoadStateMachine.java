package app.viewer;

import android.content.Context;

import java.util.WeakHashMap;

/**
 * Keeps values across suspensions of BitmapCacheKt.resumeLoad. resumeLoad is re-entered with this
 * object to continue.
 */
public final class LoadStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex cacheA;
    public kotlinx.coroutines.sync.Mutex cacheB;
    public Object pendingResult;
    public f1.d1_2 pendingA;
    public f1.d1_2 pendingB;
    public f1.d1_2 slotA;
    public f1.d1_2 slotB;
    public f1.d1_2 slotC;
    public f1.d1_2 slotD;
    public f1.d1_2 slotE;
    public f1.d1_2 slotF;
    public f1.d1_2 slotG;
    public f1.d1_2 slotH;
    public f1.d1_2 slotI;
    public f1.d1_2 slotJ;
    public f1.d1_2 slotK;
    public f1.d1_2 slotL;
    public f1.d1_2 slotM;
    public f1.d1_2 slotN;
    public f1.d1_2 slotO;
    public f1.d1_2 slotP;
    public f1.d1_2 slotQ;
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
    public f1.d1_2 dirtyFlag;
    public ItemGrouper scope;
    public androidx.compose.runtime.snapshots.SnapshotStateList stateC;
    public androidx.compose.runtime.snapshots.SnapshotStateList stateD;
    public f1.d1_2 selection;
    public BitmapRefCounter viewModel;
    public Context context;
    public androidx.compose.runtime.State layoutState;
    public f1.d1_2 focused;
    public WeakHashMap cache;

    public LoadStateMachine(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        // The top bit of stateFlags is set before re-entry, as in the other state machines here.
        this.stateFlags |= Integer.MIN_VALUE;
        // The argument count must match resumeLoad's parameter list. This object always goes last.
        return BitmapCacheKt.resumeLoad(null, null, null, null, null, null, null, 0,
                null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                0L,
                null, null, null, null, null, null, null, null, null,
                this);
    }
}
