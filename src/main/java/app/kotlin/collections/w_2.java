package app.kotlin.collections;

import java.util.Map;

/**
 * The empty-map holder of ld.w_2 under the name some files import.
 */
public final class w_2 {
    public static final Map<Object, Object> h = ld.w_2.h;

    private w_2() {
    }
}
