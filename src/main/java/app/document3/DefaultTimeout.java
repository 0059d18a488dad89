/*
 * Reads a shared, lazily computed value and returns it as a long timeout.
 */
package app.document3;

import java.lang.Number;

public abstract class DefaultTimeout {
    public static final kotlin.Lazy timeoutLazy = ce.b_2.F(new LazyValueFactory(1));

    public static long timeoutMillis() {
        return ((Number)timeoutLazy.getValue()).longValue();
    }
}
