/*
 * Forwards blank checks and take calls to Kotlin's string, collection, array and sequence
 * functions.
 */
package text;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringTools {

    private StringTools() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /**
     * Returns at most the first n items in a new list; a larger n returns all items, and a
     * negative n throws IllegalArgumentException.
     */
    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String take(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /**
     * Same as take(text, n) with the arguments swapped.
     */
    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /**
     * Lazy: the returned sequence yields at most n elements and reads no more from seq than it
     * needs.
     */
    public static <T> kotlin.sequences.Sequence<T> take(kotlin.sequences.Sequence<? extends T> seq, int n) {
        return kotlin.sequences.SequencesKt.take(seq, n);
    }

    /**
     * Returns the first n bytes as a list of boxed Byte values.
     */
    public static List<Byte> take(int n, byte[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static List<Integer> take(int n, int[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static <T> List<T> take(int n, T[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }
}
