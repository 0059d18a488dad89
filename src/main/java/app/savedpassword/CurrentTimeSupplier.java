/*
 * A singleton Function0 that returns System.currentTimeMillis() as a boxed Long, so the current
 * time can be passed around as a function value; the constructor only hands the method's owner,
 * name and signature to the superclass.
 */
package app.savedpassword;

public final class CurrentTimeSupplier extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    public static final CurrentTimeSupplier INSTANCE = new CurrentTimeSupplier(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeSupplier(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
