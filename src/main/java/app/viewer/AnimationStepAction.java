package app.viewer;

import function.Function0;
import function.Function1;
import geom2.Unit;

public final class AnimationStepAction implements Function0 {
    public final Function1 onCompletion;
    public final int variant;
    public final int to;
    public final int from;

    /**
     * Arguments arrive as from, to, variant, callback, which is not the field order.
     */
    public AnimationStepAction(int i, int i2, int i3, Function1 function1) {
        this.variant = i3;
        this.onCompletion = function1;
        this.from = i;
        this.to = i2;
    }

    @Override // function.Function0
    public final Object invoke() {
        // Variant 0 passes -1 as the third argument to notifyIndexChanged, and any other variant
        // passes 1.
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
