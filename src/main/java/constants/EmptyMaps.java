package constants;

import java.util.Map;

/** The empty read-only map of the Kotlin standard library. */
public final class EmptyMaps {

    private EmptyMaps() {
    }

    public static final Map<Object, Object> EMPTY = kotlin.collections.MapsKt.emptyMap();

    public static final Map<Object, Object> EMPTY_MAP = kotlin.collections.MapsKt.emptyMap();

    public static final Map<Object, Object> INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
