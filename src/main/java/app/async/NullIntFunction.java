/*
 * Shared function that unboxes its argument as a Number, so a non-number throws, and then returns
 * null.
 */
package app.async;

public final class NullIntFunction implements kotlin.jvm.functions.Function1 {

    public static final NullIntFunction INSTANCE = new NullIntFunction();

    @Override
    public final Object invoke(Object arg) {
        ((Number) arg).intValue();
        return null;
    }
}
