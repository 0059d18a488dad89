/*
 * Defers a boolean notification: invoke passes a value derived from negated to the stored
 * callback, chosen by kind, and always returns Unit. Kinds 0 to 4 and 6 pass the inverse of
 * negated, and kind 5 passes negated itself. Any other kind, including the 7 set by the
 * two-argument constructor, calls back only when negated is false.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kd.Unit;

public final class DeferredCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final boolean negated;

    public DeferredCallback(int kind, Function1 callback, boolean negated) {
        this.kind = kind;
        this.callback = callback;
        this.negated = negated;
    }

    public DeferredCallback(Function1 callback, boolean negated) {
        // Kind 7 matches no case label, so this constructor always selects the default branch.
        this.kind = 7;
        this.negated = negated;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean value0 = !this.negated;
                this.callback.invoke(value0);
                break;
                
            case 1:
                Boolean value1 = !this.negated;
                this.callback.invoke(value1);
                break;
                
            case 2:
                Boolean value2 = !this.negated;
                this.callback.invoke(value2);
                break;
                
            case 3:
                Boolean value3 = !this.negated;
                this.callback.invoke(value3);
                break;
                
            case 4:
                Boolean value4 = !this.negated;
                this.callback.invoke(value4);
                break;
                
            case 5:
                // Unlike the other numbered cases, the callback receives negated unchanged, so
                // negated false yields false here.
                Boolean value5 = this.negated;
                this.callback.invoke(value5);
                break;
                
            case 6:
                Boolean value6 = !this.negated;
                this.callback.invoke(value6);
                break;
                
            default:
                // When negated is true nothing is invoked at all; otherwise the callback receives
                // true.
                if (!this.negated) {
                    Boolean value7 = true;
                    this.callback.invoke(value7);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
