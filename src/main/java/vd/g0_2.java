/*
 * Wraps Kotlin's SetsKt to build sets and to add or remove elements. Each add or remove returns a
 * new LinkedHashSet and leaves the given set unchanged, and insertion order is kept.
 */
package vd;

import java.util.LinkedHashSet;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class g0_2 {

    private g0_2() {
    }

    public static <T> LinkedHashSet<T> O0(T... elements) {
        return kotlin.collections.SetsKt.linkedSetOf(elements);
    }

    /**
     * Removing an element the set does not hold just yields a copy with the same elements.
     */
    public static <T> LinkedHashSet<T> P0(Set<? extends T> set, T element) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.minus(set, element));
    }

    public static <T> LinkedHashSet<T> Q0(Set<? extends T> set, Iterable<? extends T> elements) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.minus(set, elements));
    }

    /**
     * Adds the elements after the existing ones in iteration order and skips duplicates.
     */
    public static <T> LinkedHashSet<T> S0(Set<? extends T> set, Iterable<? extends T> elements) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(set, elements));
    }

    public static <T> LinkedHashSet<T> T0(Set<? extends T> set, T element) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(set, element));
    }

    /**
     * Duplicates in the varargs are dropped, keeping the first occurrence.
     */
    public static <T> Set<T> U0(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
