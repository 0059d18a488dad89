/*
 * Zero-argument callback bound to two long values. When run, it boxes them and passes them in
 * constructor order to the wrapped two-argument action, returning Unit whatever the action
 * returns.
 */
package app.viewer4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LongPairAction implements Function0 {
    public final Function2 action;
    public final long first;
    public final long second;

    public LongPairAction(Function2 action, long first, long second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Long firstValue = Long.valueOf(this.first);
        Long secondValue = Long.valueOf(this.second);
        this.action.invoke(firstValue, secondValue);
        return Unit.INSTANCE;
    }
}
