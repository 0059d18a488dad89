/*
 * Deferred call that reports a move from index from to index to through
 * BitmapCacheKt.notifyIndexChanged, passes the stored completion callback along with it, and
 * returns Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;

public final class AnimationStepAction implements Function0 {
    public final Function1 onCompletion;
    public final int variant;
    public final int to;
    public final int from;

    public AnimationStepAction(int i, int i2, int i3, Function1 function1) {
        this.variant = i3;
        this.onCompletion = function1;
        this.from = i;
        this.to = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 passes -1 as the third argument. Every other variant value, negatives
        // included, passes 1.
        switch (this.variant) {
            case 0:
                BitmapCacheKt.notifyIndexChanged(this.from, this.to, -1, this.onCompletion);
                return Unit.INSTANCE;
            default:
                BitmapCacheKt.notifyIndexChanged(this.from, this.to, 1, this.onCompletion);
                return Unit.INSTANCE;
        }
    }
}
