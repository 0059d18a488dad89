/*
 * Wraps integer addition as a two-argument Kotlin function reference named plus, shared through
 * the PLUS instance.
 */
package app.document2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PlusOperation extends FunctionReferenceImpl implements Function2 {
    public static final PlusOperation PLUS = new PlusOperation(2, int.class, "plus", "plus(I)I", 0);

    public PlusOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments are read as Number and the sum is boxed, so 2 and 3 give Integer 5.
        return Integer.valueOf(((Number) first).intValue() + ((Number) second).intValue());
    }
}
