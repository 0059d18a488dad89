package app.viewer;

import android.content.Context;

import java.util.WeakHashMap;

/**
 * Keeps values across suspensions of BitmapCacheKt.resumeLoad. resumeLoad is re-entered with this
 * object to continue.
 */
public final class LoadStateMachine extends be.c_2 {
    public ff.a_2 cacheA;
    public ff.a_2 cacheB;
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
    public f1.j1_2 listState;
    public t1.r_2 alphaState;
    public t1.r_2 betaState;
    public t1.r_2 gammaState;
    public f1.i1_2 indexState;
    public f1.i1_2 indexStateB;
    public ff.a_2 loader;
    public f1.d1_2 dirtyFlag;
    public ItemGrouper scope;
    public t1.r_2 stateC;
    public t1.r_2 stateD;
    public f1.d1_2 selection;
    public BitmapRefCounter viewModel;
    public Context context;
    public f1.w2_2 layoutState;
    public f1.d1_2 focused;
    public WeakHashMap cache;

    public LoadStateMachine(zd.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object v(Object obj) {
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
