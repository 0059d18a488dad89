package app.layout;

import kotlin.jvm.functions.Function1;

// Unboxes its argument as a number and ignores the result.
public final class DiscardIntFunction implements Function1 {
    public static final DiscardIntFunction INSTANCE = new DiscardIntFunction();

    /**
     * Any non-Number argument throws ClassCastException; the result is always null.
     */
    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        return null;
    }
}
