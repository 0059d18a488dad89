/*
 * Singleton Function0 that returns System.currentTimeMillis boxed as a Long, so code that accepts
 * a clock function gets the real wall-clock time in milliseconds.
 */
package app.data;

public final class CurrentTimeMillisRef extends le.i_2 implements kotlin.jvm.functions.Function0 {
    public static final CurrentTimeMillisRef INSTANCE = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
