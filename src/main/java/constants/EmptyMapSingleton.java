package constants;

import java.util.Map;

/** The empty read-only map of the Kotlin standard library. */
public final class EmptyMapSingleton {

    private EmptyMapSingleton() {
    }

    public static final Map<Object, Object> INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
