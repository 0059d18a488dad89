/*
 * Handles value changes from three adjustment inputs, selected by kind, and pushes a history entry
 * at most once until something sets flagState back to false. Each call reads flagState. While it
 * is false, pushCutoutHistory runs with every held state and false, and then flagState becomes
 * true. Only after that is the new value written. Kind 0 writes a float into stateO, kind 1 writes
 * an ImageAdjustments into stateQ, and every other kind writes a float into stateS.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import snapshot.PageList;

public final class ConfigChangeHandler implements Function1 {
    /**
     * Chooses which state invoke writes: 0 for stateO, 1 for stateQ, anything else for stateS. It
     * comes only from the last constructor argument.
     */
    public final int kind;

    /**
     * Shared Boolean that gates the history push. Its value must be non-null, because invoke
     * unboxes it and a null would throw NullPointerException.
     */
    public final MutableState flagState;
    public final ItemGrouper owner;
    public final PageList stateJ;
    public final PageList stateK;
    public final PageList stateL;
    public final PageList stateM;
    public final MutableState stateN;
    public final androidx.compose.runtime.MutableFloatState stateO;
    public final MutableState stateP;
    public final MutableState stateQ;
    public final MutableIntState stateR;
    public final androidx.compose.runtime.MutableFloatState stateS;
    public final MutableState stateT;
    public final MutableState stateU;
    public final MutableState stateV;
    public final MutableState stateW;
    public final MutableState stateX;
    public final BitmapRefCounter helper;
    public final MutableState stateZ;
    public final MutableState stateAa;
    public final MutableState stateBb;

    /**
     * Stores the references as given. The kind parameter comes last, unlike in the field order.
     */
    public ConfigChangeHandler(
        MutableState flagState, ItemGrouper owner, PageList j, PageList k, PageList l, PageList m, 
        MutableState n, androidx.compose.runtime.MutableFloatState o, MutableState p, MutableState q, MutableIntState r, 
        androidx.compose.runtime.MutableFloatState s, MutableState t, MutableState u, MutableState v, 
        MutableState w, MutableState x, BitmapRefCounter helper, MutableState z, MutableState aa,
        MutableState bb, int kind
    ) {
        this.kind = kind;
        this.flagState = flagState;
        this.owner = owner;
        this.stateJ = j;
        this.stateK = k;
        this.stateL = l;
        this.stateM = m;
        this.stateN = n;
        this.stateO = o;
        this.stateP = p;
        this.stateQ = q;
        this.stateR = r;
        this.stateS = s;
        this.stateT = t;
        this.stateU = u;
        this.stateV = v;
        this.stateW = w;
        this.stateX = x;
        this.helper = helper;
        this.stateZ = z;
        this.stateAa = aa;
        this.stateBb = bb;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean isHistoryPushed;

        switch (this.kind) {
            case 0:
                // The argument must be a non-null Float. Any other type throws ClassCastException
                // at this cast, and null throws NullPointerException on unboxing.
                float sharpnessValue = (Float) arg;
                isHistoryPushed = (Boolean) this.flagState.getValue();
                androidx.compose.runtime.MutableFloatState sharpnessIndex = this.stateO;
                
                // The push runs before the write below, so pushCutoutHistory still sees stateO
                // holding its previous value. Example: with flagState false and stateO at 0.5, a
                // call with 0.8 pushes while stateO reads 0.5, sets the flag, then stores 0.8. A
                // following call with 0.9 skips the push and stores 0.9.
                if (!isHistoryPushed) {
                    BitmapCacheKt.pushCutoutHistory(
                        this.owner, 
                        this.stateJ, 
                        this.stateK, 
                        this.stateL, 
                        this.stateM, 
                        this.stateN, 
                        sharpnessIndex, 
                        this.stateP, 
                        this.stateQ, 
                        this.stateR, 
                        this.stateS, 
                        this.stateT, 
                        this.stateU, 
                        this.stateV, 
                        this.stateW, 
                        this.stateX, 
                        this.helper, 
                        this.stateZ, 
                        this.stateAa, 
                        this.stateBb, 
                        false
                    );
                    // Set only after the push returns. If pushCutoutHistory throws, the flag stays
                    // false and the next call attempts the push again.
                    this.flagState.setValue(Boolean.TRUE);
                }
                sharpnessIndex.setFloatValue(sharpnessValue);
                break;

            case 1:
                ImageAdjustments adjustmentValues = (ImageAdjustments) arg;
                // Rejects null before anything is pushed, and before flagState is even read.
                Intrinsics.checkNotNullParameter(adjustmentValues, "it");
                
                isHistoryPushed = (Boolean) this.flagState.getValue();
                // This is the same object as this.stateQ. It goes into the stateQ slot, so the
                // push sees the adjustments as they were before the new value is stored.
                MutableState adjustmentsState = this.stateQ;
                
                if (!isHistoryPushed) {
                    BitmapCacheKt.pushCutoutHistory(
                        this.owner, 
                        this.stateJ, 
                        this.stateK, 
                        this.stateL, 
                        this.stateM, 
                        this.stateN, 
                        this.stateO, 
                        this.stateP, 
                        adjustmentsState, 
                        this.stateR, 
                        this.stateS, 
                        this.stateT, 
                        this.stateU, 
                        this.stateV, 
                        this.stateW, 
                        this.stateX, 
                        this.helper, 
                        this.stateZ, 
                        this.stateAa, 
                        this.stateBb, 
                        false
                    );
                    this.flagState.setValue(Boolean.TRUE);
                }
                adjustmentsState.setValue(adjustmentValues);
                break;

            default:
                // Follows the same cast rules as kind 0. This branch is taken for every kind
                // except 0 and 1.
                float saturationValue = (Float) arg;
                isHistoryPushed = (Boolean) this.flagState.getValue();
                androidx.compose.runtime.MutableFloatState saturationIndex = this.stateS;
                
                if (!isHistoryPushed) {
                    BitmapCacheKt.pushCutoutHistory(
                        this.owner, 
                        this.stateJ, 
                        this.stateK, 
                        this.stateL, 
                        this.stateM, 
                        this.stateN, 
                        this.stateO, 
                        this.stateP, 
                        this.stateQ, 
                        this.stateR, 
                        saturationIndex, 
                        this.stateT, 
                        this.stateU, 
                        this.stateV, 
                        this.stateW, 
                        this.stateX, 
                        this.helper, 
                        this.stateZ, 
                        this.stateAa, 
                        this.stateBb, 
                        false
                    );
                    this.flagState.setValue(Boolean.TRUE);
                }
                // Written after the optional push, in the same order as the other two branches.
                saturationIndex.setFloatValue(saturationValue);
                break;
        }
        
        // Callers get the shared Unit instance for every kind.
        return Unit.INSTANCE;
    }
}
