/*
 * Adds two numbers as ints through a shared singleton, usable wherever a two-argument Kotlin
 * function is expected.
 */
package app.document3;

import java.lang.Number;

public final class PlusOperation extends ae.j_2 implements kotlin.jvm.functions.Function2 {
    public static final PlusOperation INSTANCE = new PlusOperation(2, Integer.TYPE, "plus", "plus(I)I", 0);

    @Override
    public final Object invoke(Object first, Object second) {
        // Each argument is cut to an int before adding, so 2.9 and 3 give 5.
        int intValue = ((Number) first).intValue();
        return Integer.valueOf(((Number) second).intValue() + intValue);
    }

    public PlusOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
