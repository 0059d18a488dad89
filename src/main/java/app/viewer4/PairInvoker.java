/*
 * Wraps a two-argument function and two nullable Integers as a no-argument function. invoke calls
 * the wrapped function with both values and discards its result, then returns kd.o_2.a whether or
 * not the call happened.
 */
package app.viewer4;

public final class PairInvoker implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Integer num;
    public final Integer num2;
    public final kotlin.jvm.functions.Function2 twoArgFunction;

    /**
     * Argument order picks the mode: this overload, taking the function first, sets mode 0, and
     * the overload taking the Integers first sets mode 1. Both branches of invoke behave the same.
     */
    public PairInvoker(kotlin.jvm.functions.Function2 twoArgFunction, Integer num, Integer num2) {
        this.mode = 0;
        this.twoArgFunction = twoArgFunction;
        this.num = num;
        this.num2 = num2;
    }

    @Override
    public final Object invoke() {
        // The function is only called when both values are present
        switch (this.mode) {
            case 1:
                Integer num = this.num;
                if (num != null) {
                    Integer num2 = this.num2;
                    if (num2 != null) {
                        this.twoArgFunction.invoke(num, num2);
                    }
                    break;
                }
                break;
            default:
                Integer num3 = this.num;
                // With num 4 and num2 null the call is skipped, yet kd.o_2.a is still returned.
                if (num3 != null) {
                    Integer num4 = this.num2;
                    if (num4 != null) {
                        this.twoArgFunction.invoke(num3, num4);
                    }
                    break;
                }
                break;
        }
        return kd.o_2.a;
    }

    public PairInvoker(Integer num, Integer num2, kotlin.jvm.functions.Function2 twoArgFunction) {
        this.mode = 1;
        this.num = num;
        this.num2 = num2;
        this.twoArgFunction = twoArgFunction;
    }
}
