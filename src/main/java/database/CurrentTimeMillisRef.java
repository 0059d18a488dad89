/*
 * A callable reference to System.currentTimeMillis, shared through INSTANCE. Each invoke returns
 * the current wall-clock time in milliseconds, boxed as a Long.
 */
package database;

public final class CurrentTimeMillisRef extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    public static final CurrentTimeMillisRef INSTANCE = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
