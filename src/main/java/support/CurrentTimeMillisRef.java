/*
 * Wraps System.currentTimeMillis as a zero-argument function object, shared through one static
 * instance whose descriptor names that method.
 */
package support;

public final class CurrentTimeMillisRef extends le.i_2 implements kotlin.jvm.functions.Function0 {
    public static final CurrentTimeMillisRef INSTANCE = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        // The current time is returned boxed as a Long.
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
