/*
 * Forwards to two Kotlin collection helpers: one reads a collection's size or falls back to a
 * default, and the other flattens nested iterables into a mutable ArrayList.
 */
package vd;

import java.util.ArrayList;

/** Static helpers handing on to the Kotlin standard library. */
public final class p_2 {

    private p_2() {
    }

    public static <T> int R(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> ArrayList<T> S(Iterable<? extends Iterable<? extends T>> items) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.flatten(items));
    }
}
