package app.kotlin.collections;

import java.util.Map;

/** The empty read-only map of the Kotlin standard library. */
public final class EmptyMap {

    private EmptyMap() {
    }

    public static final Map<Object, Object> INSTANCE = kotlin.collections.MapsKt.emptyMap();

    public static final Map<Object, Object> h = kotlin.collections.MapsKt.emptyMap();
}
