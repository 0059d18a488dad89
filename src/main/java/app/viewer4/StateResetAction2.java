/*
 * Function0 that writes the captured int into the jumpIndex state and then calls
 * ViewerRangeKt.resetRange with the two captured longs and the range state. Both variants do
 * exactly this, in this order.
 */
package app.viewer4;

import kd.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction2 implements Function0 {
    public final int variant;
    public final androidx.compose.runtime.MutableState jumpIndex;
    public final long jumpIndex2;
    public final int nextSlideStart;
    public final long slideOffsets$delegate;
    public final androidx.compose.runtime.MutableState slideOffsets$delegate2;

    /**
     * Arguments are stored under other names: rangeStart in slideOffsets$delegate, rangeEnd in
     * jumpIndex2 and rangeState in slideOffsets$delegate2, so check this mapping when changing
     * invoke.
     */
    public StateResetAction2(int nextSlideStart, androidx.compose.runtime.MutableState jumpIndex, long rangeStart, long rangeEnd, androidx.compose.runtime.MutableState rangeState, int variant) {
        this.variant = variant;
        this.nextSlideStart = nextSlideStart;
        this.jumpIndex = jumpIndex;
        this.slideOffsets$delegate = rangeStart;
        this.jumpIndex2 = rangeEnd;
        this.slideOffsets$delegate2 = rangeState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The int is boxed to an Integer because setValue takes an Object.
                this.jumpIndex.setValue(this.nextSlideStart);
                ViewerRangeKt.resetRange(this.slideOffsets$delegate, this.jumpIndex2, this.slideOffsets$delegate2);
                break;
            default:
                this.jumpIndex.setValue(this.nextSlideStart);
                ViewerRangeKt.resetRange(this.slideOffsets$delegate, this.jumpIndex2, this.slideOffsets$delegate2);
                break;
        }
        return Unit.INSTANCE;
    }
}
