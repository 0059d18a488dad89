/*
 * Set factories and set arithmetic; each result of c0, d0, e0, g0 and h0 is a new LinkedHashSet in
 * first-seen order, and the set passed in is left unchanged.
 */
package ld;

import java.util.LinkedHashSet;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class h0_2 {

    private h0_2() {
    }

    public static <T> LinkedHashSet<T> c0(T... elements) {
        return kotlin.collections.SetsKt.linkedSetOf(elements);
    }

    public static <T> LinkedHashSet<T> d0(Set<? extends T> set, T element) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.minus(set, element));
    }

    public static <T> LinkedHashSet<T> e0(Set<? extends T> set, Iterable<? extends T> elements) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.minus(set, elements));
    }

    /**
     * Elements already present keep their place and new ones go at the end: {a, b} plus [b, c]
     * gives {a, b, c}.
     */
    public static <T> LinkedHashSet<T> g0(Set<? extends T> set, Iterable<? extends T> elements) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(set, elements));
    }

    public static <T> LinkedHashSet<T> h0(Set<? extends T> set, T element) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(set, element));
    }

    public static <T> Set<T> i0(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
