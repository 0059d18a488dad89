package ld;

import java.util.Map;

/** The empty read-only map of the Kotlin standard library. */
public final class w_2 {

    private w_2() {
    }

    public static final Map<Object, Object> h = kotlin.collections.MapsKt.emptyMap();
}
