/*
 * Exposes Kotlin's padding, take, takeLast and trim functions as static Java methods. Several come
 * in two argument orders, and either call shape reaches the same Kotlin function.
 */
package strings;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class StringOps {

    private StringOps() {
    }

    /**
     * Pads on the left up to length; e.g. ('0', 3, "7") gives "007". Text that is already that
     * long or longer comes back unchanged, and a negative length throws.
     */
    public static String padStart(char padChar, int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    public static String padStart(String text, int length, char padChar) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String take(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /**
     * The result is lazy: elements are pulled from seq only when the returned sequence is
     * iterated.
     */
    public static <T> kotlin.sequences.Sequence<T> take(kotlin.sequences.Sequence<? extends T> seq, int n) {
        return kotlin.sequences.SequencesKt.take(seq, n);
    }

    public static List<Byte> take(int n, byte[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static List<Integer> take(int n, int[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static <T> List<T> take(int n, T[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    /**
     * Identical to take(Sequence, int) under another name.
     */
    public static <T> kotlin.sequences.Sequence<T> takeFirst(kotlin.sequences.Sequence<? extends T> seq, int n) {
        return kotlin.sequences.SequencesKt.take(seq, n);
    }

    public static <T> List<T> takeLast(List<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.takeLast(items, n);
    }

    /**
     * Keeps the last n characters; e.g. takeLast("hello", 3) gives "llo". An n above the length
     * gives the whole text.
     */
    public static String takeLast(String text, int n) {
        return kotlin.text.StringsKt.takeLast(text, n);
    }

    public static String takeLast(int n, String text) {
        return kotlin.text.StringsKt.takeLast(text, n);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
