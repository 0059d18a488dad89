/*
 * Wraps a two-argument function and two fixed ints so they can be run later as a no-argument call.
 * Both branches of the kind switch do the same thing, so kind does not change the outcome.
 */
package app.viewer;

public final class DeferredInvoke implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 file;
    public final int first;
    public final int second;

    /**
     * Parameter order differs from field order: i goes to first, i2 to second and i3 to kind.
     */
    public DeferredInvoke(kotlin.jvm.functions.Function2 function2, int i, int i2, int i3) {
        this.kind = i3;
        this.file = function2;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Integer firstValue = this.first;
                Integer secondValue = this.second;
                // The two ints are boxed and passed in the order first, then second.
                this.file.invoke(firstValue, secondValue);
                return ud.o_2.a;
            }
            default: {
                Integer firstValue = this.first;
                Integer secondValue = this.second;
                this.file.invoke(firstValue, secondValue);
                return ud.o_2.a;
            }
        }
    }
}
