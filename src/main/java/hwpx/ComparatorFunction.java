/*
 * Wraps one of several integer combining operations as a BiFunction, chosen by the $arity code
 * fixed at construction. apply looks up the matching singleton on each call and casts its result
 * to Integer. The one-argument constructor also reads a singleton up front. The two-argument form
 * skips that step, so the first access happens in apply.
 */
package hwpx;

import app.document3.IntAddFunction;
import app.document3.IntAdder;
import app.document3.IntPlus;
import app.document3.IntPlusFunction;
import codec.IntSubtractFunction;
import app.document3.PlusFunction2;
import app.document3.PlusOperation;
import java.util.function.BiFunction;

public final class ComparatorFunction implements BiFunction {

    public final int $arity;

    public ComparatorFunction(int $arity) {
        this.$arity = $arity;
        // Reads the selected operation so that its class is initialized here.
        switch ($arity) {
            case 1:
                IntAddFunction intAddFunction = IntAddFunction.ADD;
                break;
            case 2:
            // Code 2 and any code outside 1 to 5, including 0, read PlusFunction.PLUS here.
            default:
                PlusFunction plusFunction = PlusFunction.PLUS;
                break;
            case 3:
                PlusFunction2 plusFunction2 = PlusFunction2.PLUS;
                break;
            case 4:
                IntAdder intAdder = IntAdder.PLUS;
                break;
            case 5:
                IntSubtractFunction intSubtractFunction = IntSubtractFunction.SUBTRACT;
                break;
        }
    }

    /**
     * Stores the code without touching any operation class, so initialization waits until the
     * first apply.
     */
    public ComparatorFunction(int $arity, boolean skipInit) {
        this.$arity = $arity;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        // Codes 0 to 7 each pick one operation, and any other code, negative ones included, falls
        // to PlusOperation. A result that is not an Integer fails the cast with
        // ClassCastException.
        switch ($arity) {
            case 0:
                return (Integer) PlusFunction.PLUS.combine(p1, p2);
            case 1:
                return (Integer) IntAddFunction.ADD.combine(p1, p2);
            case 2:
                return (Integer) IntPlusFunction.PLUS.combine(p1, p2);
            case 3:
                return (Integer) PlusFunction2.PLUS.combine(p1, p2);
            case 4:
                return (Integer) IntAdder.PLUS.combine(p1, p2);
            case 5:
                return (Integer) IntSubtractFunction.SUBTRACT.combine(p1, p2);
            case 6:
                return (Integer) codec.PlusFunction.PLUS.combine(p1, p2);
            case 7:
                return (Integer) IntPlus.plus.combine(p1, p2);
            default:
                return (Integer) PlusOperation.INSTANCE.combine(p1, p2);
        }
    }
}
