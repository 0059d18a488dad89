/*
 * Wraps a two-Integer callback and its two arguments as a Kotlin Function0 that calls the callback
 * only when both arguments are non-null. The two constructors differ only in parameter order and
 * in the variant they set, and both variants run the same null check and call.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntegerPairAction implements Function0 {
    public final int variant;
    public final Function2 action;
    public final Integer oldCap;
    public final Integer newCap;

    public IntegerPairAction(Function2<? super Integer, ? super Integer, Unit> function2, Integer num, Integer num2) {
        this.variant = 0;
        this.action = function2;
        this.oldCap = num;
        this.newCap = num2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Integer first = oldCap;
                // If either Integer is null, the callback is skipped entirely. Unit.INSTANCE is
                // still returned, so the caller cannot tell the two outcomes apart.
                if (first != null) {
                    Integer second = newCap;
                    if (second != null) {
                        this.action.invoke(first, second);
                    }
                }
                return Unit.INSTANCE;
            default:
                Integer first2 = oldCap;
                if (first2 != null) {
                    Integer second2 = newCap;
                    if (second2 != null) {
                        this.action.invoke(first2, second2);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public IntegerPairAction(Integer num, Integer num2, Function2<? super Integer, ? super Integer, Unit> function2) {
        this.variant = 1;
        this.oldCap = num;
        this.newCap = num2;
        this.action = function2;
    }
}
