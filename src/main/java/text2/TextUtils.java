/*
 * Joins lists, sets and primitive arrays into new results through Kotlin's plus functions, and
 * mixes two hash codes with a multiplier. List results are copied into a new ArrayList and set
 * results into a new LinkedHashSet, so callers get mutable concrete types that are separate from
 * the inputs. The class holds no state and cannot be instantiated.
 */
package text2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class TextUtils {

    private TextUtils() {
    }

    /**
     * Objects.hashCode maps null to 0, and the two hashes are added before multiplying, so
     * swapping value and other gives the same result. E.g. hashes 3 and 4 with multiplier 31 give
     * 217. Overflow wraps in int arithmetic.
     */
    public static int combineHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> items, T element) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, element));
    }

    public static <T> ArrayList<T> concat(Iterable<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    /**
     * Kotlin puts the set's elements first and skips elements already present, e.g. {a, b} with
     * [b, c] gives a, b, c.
     */
    public static <T> LinkedHashSet<T> concat(Set<? extends T> items, Iterable<? extends T> elements) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, elements));
    }

    public static <T> LinkedHashSet<T> concat(Set<? extends T> items, T element) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, element));
    }

    public static byte[] concat(byte[] array, byte[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static int[] concat(int[] array, int[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }
}
