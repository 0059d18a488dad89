/*
 * Adds two numbers as ints behind Kotlin's two-argument function interface, and one shared
 * instance, PLUS, is created when the class loads.
 */
package app.document3;

import java.lang.Number;
import kotlin.jvm.functions.Function2;
import app.util.FunctionReference;

public final class PlusFunction extends FunctionReference implements Function2 {
    public static final PlusFunction PLUS;

    static {
        PlusFunction plusFunction = new PlusFunction(2, Integer.TYPE, "plus", "plus(I)I", 0);
        PLUS = plusFunction;
    }

    public PlusFunction(int arity, Class cls, String str, String str2, int flags) {
        super(arity, cls, str, str2, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        // Both arguments must be Number instances, and each is truncated to an int before adding,
        // so 2.9 and 3 give 5; an int overflow wraps around.
        return Integer.valueOf(((Number) obj2).intValue() + intValue);
    }
}
