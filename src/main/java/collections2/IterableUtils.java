/*
 * Static membership tests for iterables, object and primitive arrays, and text, each passed to one
 * Kotlin standard-library contains call.
 */
package collections2;

/** Static helpers handing on to the Kotlin standard library. */
public final class IterableUtils {

    private IterableUtils() {
    }

    /**
     * Matches by equals; a Collection is checked with its own contains.
     */
    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    public static <T> boolean contains(T[] items, T element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean contains(int[] items, int element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean contains(char[] items, char element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    /**
     * ignoreCase is fixed to false, so "Abc" contains 'b' but not 'B'.
     */
    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }
}
