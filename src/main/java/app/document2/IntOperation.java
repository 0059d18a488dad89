/*
 * Adapts a two-argument operation to java.util.function.BiFunction. opIndex chooses which function
 * object's m method does the work, and the result is cast to Integer. Index 1 uses IntPlus, whose
 * code adds two ints.
 */
package app.document2;

import java.util.function.BiFunction;

public final class IntOperation implements BiFunction {
    public final int opIndex;

    /**
     * Reading the static instance makes the JVM initialize its class here if that has not happened
     * yet. Index 1 returns without touching one, and 0 shares the default branch.
     */
    public IntOperation(int i) {
        this.opIndex = i;
        switch (i) {
            case 1:
                return;
            case 2:
                PlusFunction plusFunction = PlusFunction.PLUS;
                break;
            case 3:
                IntAdder intAdder = IntAdder.PLUS;
                break;
            case 4:
                PlusOperation plusOperation = PlusOperation.PLUS;
                break;
            default:
                PlusFunction2 plusFunction2 = PlusFunction2.INSTANCE;
                break;
        }
    }

    @Override
    public final Object apply(Object left, Object right) {
        // Indexes 4 and above, and negative ones, use PlusOperation. A result that is not an
        // Integer throws ClassCastException.
        switch (this.opIndex) {
            case 0:
                return (Integer) PlusFunction2.INSTANCE.m(left, right);
            case 1:
                return (Integer) IntPlus.INSTANCE.m(left, right);
            case 2:
                return (Integer) PlusFunction.PLUS.m(left, right);
            case 3:
                return (Integer) IntAdder.PLUS.m(left, right);
            default:
                return (Integer) PlusOperation.PLUS.m(left, right);
        }
    }
}
