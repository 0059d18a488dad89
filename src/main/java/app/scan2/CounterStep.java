/*
 * Calls a two-argument callback with a stored number and its neighbour: $type 0 passes (result,
 * result - 1), and any other type passes (result, result + 1). For result 3 that gives (3, 2) or
 * (3, 4); at Integer.MAX_VALUE the increment wraps to Integer.MIN_VALUE.
 */
package app.scan2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CounterStep implements Function0 {
    public final int $type;
    public final Function2 callback;
    public final int result;

    public CounterStep(int i, int i2, Function2 function2) {
        this.$type = i2;
        this.callback = function2;
        this.result = i;
    }

    @Override
    public final Object invoke() {
        int i = this.result;
        Function2 function2 = this.callback;
        Unit unit = Unit.INSTANCE;
        switch (this.$type) {
            case 0:
                function2.invoke(Integer.valueOf(i), Integer.valueOf(i - 1));
                return unit;
            default:
                function2.invoke(Integer.valueOf(i), Integer.valueOf(i + 1));
                return unit;
        }
    }
}
