package app.passwords;

import function.ValueSupplier;

import geom.FunctionRef;

/**
 * Shared singleton supplier that returns System.currentTimeMillis() boxed as a Long on each supply
 * call. Its FunctionRef superclass is built from System.class, the method name and its JVM
 * signature.
 */
public final class CurrentTimeMillis extends FunctionRef implements ValueSupplier {
    public static final CurrentTimeMillis INSTANCE = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object supply() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
