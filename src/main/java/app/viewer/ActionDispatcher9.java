/*
 * Bundles the state objects of one image-page screen into a no-argument callback that forwards all
 * of them to one of two routines in BitmapCacheKt. The constructor decides which routine runs. The
 * constructor that takes owner first sets mode 1, which routes invoke to processPendingBitmaps.
 * The constructor that takes two page lists first sets mode 0, which routes to updateImagePages.
 * Both constructors store the same 34 references, only in a different parameter order, and invoke
 * passes them to either routine in one identical order.
 */
package app.viewer;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import snapshot.PageList;

public final class ActionDispatcher9 implements Function0 {
    /**
     * Set only by the constructors, to 0 or 1. Any value other than 0 takes the
     * processPendingBitmaps branch in invoke.
     */
    public final int mode;

    /**
     * Passed first to both routines. The instance holds only these final references, so every
     * invoke reads whatever the shared states contain at that moment.
     */
    public final ItemGrouper owner;
    /**
     * The PageList fields stateI, stateJ, stateK, stateT and stateGg are held by reference and
     * handed on unchanged. The callee sees any change other code makes to them after construction.
     */
    public final PageList stateI;
    public final PageList stateJ;
    public final PageList stateK;
    public final MutableState stateL;
    public final MutableState stateM;
    public final MutableState stateN;
    public final MutableState stateO;
    public final MutableState stateP;
    public final MutableState stateQ;
    public final MutableState stateR;
    public final MutableState stateS;
    public final PageList stateT;
    public final MutableState stateU;
    /**
     * stateV and stateZ are float states and stateY is an int state. Their types must match the
     * parameter slots of both target routines, which receive them in the same positions.
     */
    public final androidx.compose.runtime.MutableFloatState stateV;
    public final MutableState stateW;
    public final MutableState stateX;
    public final MutableIntState stateY;
    public final androidx.compose.runtime.MutableFloatState stateZ;
    public final MutableState stateAa;
    public final MutableState stateBb;
    public final MutableState stateCc;
    public final MutableState stateDd;
    public final MutableState stateEe;
    public final MutableState stateFf;
    public final PageList stateGg;
    /**
     * Forwarded in the same slot to both routines and kept for as long as this callback lives.
     */
    public final Context context;
    public final MutableState stateII;
    public final MutableState stateJJ;
    /**
     * Shared with the caller. This class never uses it directly and only passes it through.
     */
    public final BitmapRefCounter helper;
    public final MutableState stateLl;
    public final MutableState stateMm;
    public final MutableState stateNn;
    public final MutableState stateOo;

    /**
     * Builds a processPendingBitmaps callback. Parameters state0 to state7 fill stateL through
     * stateS in order.
     */
    public ActionDispatcher9(
        ItemGrouper owner, PageList i, PageList j, PageList k, MutableState state0, 
        MutableState state1, MutableState state2, MutableState state3, MutableState state4, 
        MutableState state5, MutableState state6, MutableState state7, PageList t, 
        MutableState stateU, androidx.compose.runtime.MutableFloatState stateV, MutableState stateW, MutableState stateX, 
        MutableIntState stateY, androidx.compose.runtime.MutableFloatState stateZ, MutableState stateAa, 
        MutableState stateBb, MutableState stateCc, MutableState stateDd, MutableState stateEe, 
        MutableState stateFf, PageList gg, Context context, MutableState stateIi, 
        MutableState stateJj, BitmapRefCounter helper, MutableState stateLl, 
        MutableState stateMm, MutableState stateNn, MutableState stateOo
    ) {
        // Mode 1 is the value that sends invoke to its default branch.
        this.mode = 1;
        this.owner = owner;
        this.stateI = i;
        this.stateJ = j;
        this.stateK = k;
        this.stateL = state0;
        this.stateM = state1;
        this.stateN = state2;
        this.stateO = state3;
        this.stateP = state4;
        this.stateQ = state5;
        this.stateR = state6;
        this.stateS = state7;
        this.stateT = t;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
        this.stateX = stateX;
        this.stateY = stateY;
        this.stateZ = stateZ;
        this.stateAa = stateAa;
        this.stateBb = stateBb;
        this.stateCc = stateCc;
        this.stateDd = stateDd;
        this.stateEe = stateEe;
        this.stateFf = stateFf;
        this.stateGg = gg;
        this.context = context;
        this.stateII = stateIi;
        this.stateJJ = stateJj;
        this.helper = helper;
        this.stateLl = stateLl;
        this.stateMm = stateMm;
        this.stateNn = stateNn;
        this.stateOo = stateOo;
    }

    /**
     * Builds an updateImagePages callback. The positions of owner, stateU and t, stateW and
     * stateV, and stateAa and stateY differ from the other constructor, so callers must match
     * their arguments to this list and not to the first one.
     */
    public ActionDispatcher9(
        PageList i, PageList j, ItemGrouper owner, PageList k, MutableState state0, 
        MutableState state1, MutableState state2, MutableState state3, MutableState state4, 
        MutableState state5, MutableState state6, MutableState state7, MutableState stateU, 
        PageList t, MutableState stateW, androidx.compose.runtime.MutableFloatState stateV, MutableState stateX, 
        MutableState stateAa, MutableIntState stateY, androidx.compose.runtime.MutableFloatState stateZ, 
        MutableState stateBb, MutableState stateCc, MutableState stateDd, MutableState stateEe, 
        MutableState stateFf, PageList gg, Context context, MutableState stateIi, 
        MutableState stateJj, BitmapRefCounter helper, MutableState stateLl, 
        MutableState stateMm, MutableState stateNn, MutableState stateOo
    ) {
        // Mode 0 selects the updateImagePages branch.
        this.mode = 0;
        this.stateI = i;
        this.stateJ = j;
        this.owner = owner;
        this.stateK = k;
        this.stateL = state0;
        this.stateM = state1;
        this.stateN = state2;
        this.stateO = state3;
        this.stateP = state4;
        this.stateQ = state5;
        this.stateR = state6;
        this.stateS = state7;
        this.stateU = stateU;
        this.stateT = t;
        this.stateW = stateW;
        this.stateV = stateV;
        this.stateX = stateX;
        this.stateAa = stateAa;
        this.stateY = stateY;
        this.stateZ = stateZ;
        this.stateBb = stateBb;
        this.stateCc = stateCc;
        this.stateDd = stateDd;
        this.stateEe = stateEe;
        this.stateFf = stateFf;
        this.stateGg = gg;
        this.context = context;
        this.stateII = stateIi;
        this.stateJJ = stateJj;
        this.helper = helper;
        this.stateLl = stateLl;
        this.stateMm = stateMm;
        this.stateNn = stateNn;
        this.stateOo = stateOo;
    }

    /**
     * Runs the chosen routine synchronously on the calling thread. Any value that routine returns
     * is not used.
     */
    @Override
    public final Object invoke() {
        // Only the two values set by the constructors can occur, so case 0 and default cover every
        // instance that can be built.
        switch (this.mode) {
            case 0:
                // The argument order must track the updateImagePages parameter list. Most slots
                // share the MutableState type, so swapping two of them would still compile and
                // would hand the routine the wrong state.
                BitmapCacheKt.updateImagePages(
                    this.owner, 
                    this.stateI, 
                    this.stateJ, 
                    this.stateK, 
                    this.stateL, 
                    this.stateM, 
                    this.stateN, 
                    this.stateO, 
                    this.stateP, 
                    this.stateQ, 
                    this.stateR, 
                    this.stateS, 
                    this.stateT, 
                    this.stateU, 
                    this.stateV, 
                    this.stateW, 
                    this.stateX, 
                    this.stateY, 
                    this.stateZ, 
                    this.stateAa, 
                    this.stateBb, 
                    this.stateCc, 
                    this.stateDd, 
                    this.stateEe, 
                    this.stateFf, 
                    this.stateGg, 
                    this.context, 
                    this.stateII, 
                    this.stateJJ, 
                    this.helper, 
                    this.stateLl, 
                    this.stateMm, 
                    this.stateNn, 
                    this.stateOo
                );
                break;
            default:
                // Same 34 arguments in the same order as the branch above; only the target routine
                // differs. A change to either parameter list needs both call sites updated
                // together.
                BitmapCacheKt.processPendingBitmaps(
                    this.owner, 
                    this.stateI, 
                    this.stateJ, 
                    this.stateK, 
                    this.stateL, 
                    this.stateM, 
                    this.stateN, 
                    this.stateO, 
                    this.stateP, 
                    this.stateQ, 
                    this.stateR, 
                    this.stateS, 
                    this.stateT, 
                    this.stateU, 
                    this.stateV, 
                    this.stateW, 
                    this.stateX, 
                    this.stateY, 
                    this.stateZ, 
                    this.stateAa, 
                    this.stateBb, 
                    this.stateCc, 
                    this.stateDd, 
                    this.stateEe, 
                    this.stateFf, 
                    this.stateGg, 
                    this.context, 
                    this.stateII, 
                    this.stateJJ, 
                    this.helper, 
                    this.stateLl, 
                    this.stateMm, 
                    this.stateNn, 
                    this.stateOo
                );
                break;
        }
        // Function0 requires an Object result, so callers get the shared Unit instance whichever
        // branch ran.
        return Unit.INSTANCE;
    }
}
