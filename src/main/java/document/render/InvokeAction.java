/*
 * Zero-argument callback that binds a one-argument block to a DrawingOccurrence. When called it
 * applies the block to that value and returns Unit. This lets the handler be passed where an
 * action taking no arguments is expected.
 */
package document.render;

import docx.model.DrawingOccurrence;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeAction implements Function0 {
    public final int kind;
    public final Function1 block;
    public final DrawingOccurrence value;

    public InvokeAction(Function1 block, DrawingOccurrence value, int kind) {
        this.kind = kind;
        this.block = block;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The value captured at construction is passed, not one looked up at call time.
                this.block.invoke(this.value);
                break;
            default:
                this.block.invoke(this.value);
                break;
        }
        return Unit.INSTANCE;
    }
}
