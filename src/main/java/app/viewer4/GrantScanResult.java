/*
 * Zero-argument action that derives a Float from the stored value and passes it to the stored
 * callback. kind picks the helper: even kinds 0 to 8 and 12 to 20 use DimenUtils.roundUp, and odd
 * kinds 1 to 9 and 13 to 19 use DimenUtils.roundDown. Kind 10 calls FloatSteps.step with -1 and
 * kind 11 with 1. Any kind outside 0 to 20, including negatives, takes the default branch and uses
 * roundDown.
 */
package app.viewer4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.document3.FloatSteps;
import kd.Unit;

public final class GrantScanResult implements Function0 {
    /**
     * This only selects the branch, and distinct kinds can share a helper; kind 0 and kind 2, for
     * example, behave the same.
     */
    public final int kind;
    public final Function1 callback;
    /**
     * Fixed at construction. invoke never writes a result back, so every call starts from this
     * same value.
     */
    public final float value;

    /**
     * Argument order differs from the field order: kind comes last.
     */
    public GrantScanResult(Function1 oneArgFunction, float f, int i) {
        this.kind = i;
        this.callback = oneArgFunction;
        this.value = f;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Holds the boxed result of whichever helper ran, which is then handed to callback.
        Float fRoundUp;
        int i = this.kind;
        Function1 oneArgFunction = this.callback;
        float f = this.value;
        switch (i) {
            case 0:
                fRoundUp = DimenUtils.roundUp(f);
                oneArgFunction.invoke(fRoundUp);
                break;
            case 1:
                fRoundUp = DimenUtils.roundDown(f);
                oneArgFunction.invoke(fRoundUp);
                break;
            case 2:
                fRoundUp = DimenUtils.roundUp(f);
                oneArgFunction.invoke(fRoundUp);
                break;
            case 3:
                fRoundUp = DimenUtils.roundDown(f);
                oneArgFunction.invoke(fRoundUp);
                break;
            case 4:
                fRoundUp = DimenUtils.roundUp(f);
                oneArgFunction.invoke(fRoundUp);
                break;
            case 5:
                fRoundUp = DimenUtils.roundDown(f);
                oneArgFunction.invoke(fRoundUp);
                break;
            case 6:
                fRoundUp = DimenUtils.roundUp(f);
                oneArgFunction.invoke(fRoundUp);
                break;
            case 7:
                fRoundUp = DimenUtils.roundDown(f);
                oneArgFunction.invoke(fRoundUp);
                break;
            case 8:
                fRoundUp = DimenUtils.roundUp(f);
                oneArgFunction.invoke(fRoundUp);
                break;
            case 9:
                fRoundUp = DimenUtils.roundDown(f);
                oneArgFunction.invoke(fRoundUp);
                break;
            // Kinds 10 and 11 are the only ones not using DimenUtils, and they differ only in the
            // sign of the step argument.
            case 10:
                fRoundUp = FloatSteps.step(f, -1);
                oneArgFunction.invoke(fRoundUp);
                break;
            case 11:
                fRoundUp = FloatSteps.step(f, 1);
                oneArgFunction.invoke(fRoundUp);
                break;
            case 12:
                fRoundUp = DimenUtils.roundUp(f);
                oneArgFunction.invoke(fRoundUp);
                break;
            case 13:
                fRoundUp = DimenUtils.roundDown(f);
                oneArgFunction.invoke(fRoundUp);
                break;
            case 14:
                fRoundUp = DimenUtils.roundUp(f);
                oneArgFunction.invoke(fRoundUp);
                break;
            case 15:
                fRoundUp = DimenUtils.roundDown(f);
                oneArgFunction.invoke(fRoundUp);
                break;
            case 16:
                fRoundUp = DimenUtils.roundUp(f);
                oneArgFunction.invoke(fRoundUp);
                break;
            case 17:
                fRoundUp = DimenUtils.roundDown(f);
                oneArgFunction.invoke(fRoundUp);
                break;
            case 18:
                fRoundUp = DimenUtils.roundUp(f);
                oneArgFunction.invoke(fRoundUp);
                break;
            case 19:
                fRoundUp = DimenUtils.roundDown(f);
                oneArgFunction.invoke(fRoundUp);
                break;
            case 20:
                fRoundUp = DimenUtils.roundUp(f);
                oneArgFunction.invoke(fRoundUp);
                break;
            // Reached by kind 21 and above and by negative kinds.
            default:
                fRoundUp = DimenUtils.roundDown(f);
                oneArgFunction.invoke(fRoundUp);
                break;
        }
        // The callback's return value is ignored; invoke returns Unit from every branch.
        return Unit.INSTANCE;
    }
}
