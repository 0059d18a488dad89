/*
 * Zero-argument action that returns the result of SectionRenderer.reverseView$lambda$0 called with
 * from, to and block. The step passed is -1 when kind is 0 and +1 for any other kind.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StepAction implements Function0 {
    public final Function1 block;
    public final int from;
    public final int to;
    public final int kind;

    public StepAction(int from, int to, int kind, Function1 block) {
        this.kind = kind;
        this.from = from;
        this.to = to;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 function1 = this.block;
                return SectionRenderer.reverseView$lambda$0(this.from, this.to, -1, function1);
            default:
                Function1 function12 = this.block;
                return SectionRenderer.reverseView$lambda$0(this.from, this.to, 1, function12);
        }
    }
}
