/*
 * Shared Function0 whose invoke returns the current wall-clock time from System.currentTimeMillis
 * as a boxed Long.
 */
package app.passwords;

import kotlin.jvm.functions.Function0;

import geom.FunctionRef;

public final class CurrentTimeMillis extends FunctionRef implements Function0 {
    /**
     * The arguments name System.currentTimeMillis; the descriptor ()J marks a method with no
     * parameters that returns long.
     */
    public static final CurrentTimeMillis INSTANCE = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
