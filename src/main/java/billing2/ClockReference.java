/*
 * Exposes System.currentTimeMillis as a Kotlin Function0 reference, shared through CURRENT_TIME.
 */
package billing2;

public final class ClockReference extends geom.FunctionReference implements kotlin.jvm.functions.Function0 {
    public static final ClockReference CURRENT_TIME = new ClockReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reads the clock on every call and boxes the milliseconds as a Long.
        return Long.valueOf(System.currentTimeMillis());
    }

    public ClockReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
