/*
 * Holds a slide-move request for later: invoking it calls BookReaderKt.tryMoveSlide with the
 * stored reversed flag, two-argument action and PptxSlideMove receiver, in that argument order.
 */
package app.viewer4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kd.Unit;

public final class DeferredLaunchAction implements Function0 {
    public final int mode;
    public final PptxSlideMove receiver;
    public final boolean reversed;
    public final Function2 action;

    public DeferredLaunchAction(PptxSlideMove pptxSlideMove, boolean z, Function2 twoArgFunction, int i) {
        this.mode = i;
        this.receiver = pptxSlideMove;
        this.reversed = z;
        this.action = twoArgFunction;
    }

    @Override
    public final Object invoke() {
        // Any mode value reaches the same tryMoveSlide call, so mode 0 and every other value
        // behave alike.
        switch (this.mode) {
            case 0:
                BookReaderKt.tryMoveSlide(this.reversed, this.action, this.receiver);
                return Unit.a;
            default:
                BookReaderKt.tryMoveSlide(this.reversed, this.action, this.receiver);
                return Unit.a;
        }
    }
}
