/*
 * Static wrappers over Kotlin standard-library functions for safe indexing, concatenation, taking
 * trailing elements and mutable copies. Unlike the concat and plus helpers elsewhere, plusAll and
 * plusElement return the library's lists as they are, without copying them into an ArrayList. Each
 * method makes one call.
 */
package collections2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * An index below 0 or at least the size returns null instead of throwing; both argument orders
     * behave the same.
     */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static <T> T getOrNull(T[] array, int index) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static <T> T getOrNull(int index, T[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    /**
     * The value is boxed so that null can mean the index is out of range.
     */
    public static Integer getOrNull(int index, int[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Byte getOrNull(int index, byte[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Character getOrNull(CharSequence text, int index) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }

    /**
     * Keeps insertion order and drops elements already in set.
     */
    public static <T> Set<T> plusAll(Set<? extends T> set, Iterable<? extends T> elements) {
        return kotlin.collections.SetsKt.plus(set, elements);
    }

    public static <T> List<T> plusAll(Collection<? extends T> items, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.plus(items, elements);
    }

    /**
     * Returns a new list with element appended; items itself is not changed.
     */
    public static <T> List<T> plusElement(Collection<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.plus(items, element);
    }

    /**
     * Returns the last n items, or all of them when n is at least the size; a negative n throws
     * IllegalArgumentException.
     */
    public static <T> List<T> takeLast(List<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.takeLast(items, n);
    }

    /**
     * "hello" with 2 gives "lo"; a negative n throws IllegalArgumentException.
     */
    public static String takeLast(String text, int n) {
        return kotlin.text.StringsKt.takeLast(text, n);
    }

    public static String takeLast(int n, String text) {
        return kotlin.text.StringsKt.takeLast(text, n);
    }

    /**
     * Java picks this overload for any Collection, and it copies straight into an ArrayList.
     */
    public static <T> ArrayList<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toMutableList(items);
    }
}
