/*
 * Wraps System.currentTimeMillis as a zero-argument function object, so code such as
 * ExpiringKeyCache can take its clock as a Function0 through the shared INSTANCE.
 */
package app.billing2;

import kotlin.jvm.functions.Function0;
import app.util.FunctionReference;

public final class CurrentTimeFunction extends FunctionReference implements Function0 {

    public static final CurrentTimeFunction INSTANCE = new CurrentTimeFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // Boxes the wall-clock milliseconds into a Long because Function0 returns Object.
        return Long.valueOf(System.currentTimeMillis());
    }
}
