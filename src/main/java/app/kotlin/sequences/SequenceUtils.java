/*
 * Provides drop, take, filter, map and list conversion over iterables, strings, arrays and Kotlin
 * sequences. The sequence versions stay lazy until the caller iterates them, while the others
 * build their result at once.
 */
package app.kotlin.sequences;

import java.util.ArrayList;
import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class SequenceUtils {

    private SequenceUtils() {
    }

    public static <T> List<T> drop(Iterable<? extends T> items, int n) {
        // A negative n throws IllegalArgumentException, and an n at or past the size gives an
        // empty list.
        return kotlin.collections.CollectionsKt.drop(items, n);
    }

    public static String drop(String text, int n) {
        // drop("hello", 2) gives "llo"; both argument orders make the same call.
        return kotlin.text.StringsKt.drop(text, n);
    }

    public static String drop(int n, String text) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    public static <T, S extends kotlin.sequences.Sequence<T>> S filter(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        // The cast to S is unchecked, so S is whatever sequence type the caller assigns the result
        // to.
        return (S) kotlin.sequences.SequencesKt.filter(seq, predicate);
    }

    public static <T, R, S extends kotlin.sequences.Sequence<R>> S map(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, ? extends R> transform) {
        return (S) kotlin.sequences.SequencesKt.map(seq, transform);
    }

    public static <T, R> List<R> map(Iterable<? extends T> items, kotlin.jvm.functions.Function1<? super T, ? extends R> transform) {
        // A Collection sizes the list exactly, and any other iterable starts at capacity 10.
        // Mapping [1, 2, 3] with x -> x * 2 gives [2, 4, 6].
        List<R> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
        for (T item : items) {
            result.add(transform.invoke(item));
        }
        return result;
    }

    public static <T, R, S extends kotlin.sequences.Sequence<R>> S mapNotNull(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, ? extends R> transform) {
        // Elements whose transform returns null are left out.
        return (S) kotlin.sequences.SequencesKt.mapNotNull(seq, transform);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String take(String text, int n) {
        // take("hello", 2) gives "he", and a negative n throws IllegalArgumentException.
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static <T> kotlin.sequences.Sequence<T> take(kotlin.sequences.Sequence<? extends T> seq, int n) {
        return kotlin.sequences.SequencesKt.take(seq, n);
    }

    public static List<Byte> take(int n, byte[] array) {
        // The primitive bytes come back boxed in a List<Byte>.
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static List<Integer> take(int n, int[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static <T> List<T> take(int n, T[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> List<T> toList(T[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }

    public static <T> List<T> toList(kotlin.sequences.Sequence<? extends T> items) {
        return kotlin.sequences.SequencesKt.toList(items);
    }
}
