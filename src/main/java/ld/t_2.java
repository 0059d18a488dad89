/*
 * Forwards in-place edits of Java collections to the Kotlin standard library: bulk adding,
 * removing by predicate or by membership, and removing the last list element. Every method changes
 * its first argument, and the boolean results report whether anything changed.
 */
package ld;

import java.util.Collection;
import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class t_2 {

    private t_2() {
    }

    /**
     * Adds every element of elements and returns true if the collection changed.
     */
    public static <T> boolean C0(Collection<? super T> items, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(items, elements);
    }

    /**
     * Removes each element matching predicate and returns true if any was removed; G0 does the
     * same.
     */
    public static <T> boolean E0(List<T> items, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        return kotlin.collections.CollectionsKt.removeAll(items, predicate);
    }

    public static <T> boolean E0(Iterable<? extends T> items, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        return kotlin.collections.CollectionsKt.removeAll(items, predicate);
    }

    /**
     * Removes every element that also appears in elements and returns true if anything was
     * removed.
     */
    public static <T> boolean F0(Collection<? super T> items, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.removeAll(items, elements);
    }

    public static <T> boolean G0(List<T> items, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        return kotlin.collections.CollectionsKt.removeAll(items, predicate);
    }

    public static <T> boolean G0(Iterable<? extends T> items, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        return kotlin.collections.CollectionsKt.removeAll(items, predicate);
    }

    /**
     * Removes and returns the last element; throws NoSuchElementException on an empty list.
     */
    public static <T> T J0(List<T> items) {
        return kotlin.collections.CollectionsKt.removeLast(items);
    }
}
