/*
 * Defers a call to a two-argument callback, boxing the two stored ints as Integers; kind selects a
 * branch, but both branches make the same call.
 */
package app.viewer4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kd.Unit;

public final class IntPairInvoker implements Function0 {
    public final int kind;
    public final Function2 callback;
    public final int first;
    public final int second;

    public IntPairInvoker(Function2 callback, int first, int second, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Any kind value, zero or not, reaches the same call with first and then second.
        switch(this.kind) {
            case 0: {
                this.callback.invoke(Integer.valueOf(this.first), Integer.valueOf(this.second));
                break;
            }
            default: {
                this.callback.invoke(Integer.valueOf(this.first), Integer.valueOf(this.second));
                break;
            }
        }
        return Unit.a;
    }
}
