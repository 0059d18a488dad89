/*
 * Function that calls first and then second with the same argument and returns Unit.
 */
package app.cache3;

import core.Unit;
import kotlin.jvm.functions.Function1;

public final class SequentialConsumer implements Function1 {

    public final int mode;
    public final Function1 first;
    public final Function1 second;

    public SequentialConsumer(Function1 first, Function1 second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches are identical, so mode does not change behavior; an exception from first
        // means second is not called.
        switch (this.mode) {
            case 0:
                this.first.invoke(obj);
                this.second.invoke(obj);
                break;
            default:
                this.first.invoke(obj);
                this.second.invoke(obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
