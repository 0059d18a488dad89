/*
 * A no-argument function that returns the wall-clock time in milliseconds, boxed as a Long, with
 * CURRENT_TIME as a ready shared instance.
 */
package app.support;

import app.util.FunctionReference;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeSupplier extends FunctionReference implements Function0 {
    /**
     * The arguments only describe System.currentTimeMillis to the function-reference base; invoke
     * calls it directly.
     */
    public static final CurrentTimeSupplier CURRENT_TIME = new CurrentTimeSupplier(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeSupplier(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
