/*
 * Gives Kotlin sequence and collection operations, together with their list, set and array
 * overloads, as Java statics, each a single call with no shared state. Methods that return a
 * sequence stay lazy, so their work runs only when the caller iterates. count, joinToString and
 * the list-returning methods finish their work before returning.
 */
package app.kotlin.sequences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class Sequences {

    private Sequences() {
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> items, Iterable<? extends T> elements) {
        // The ArrayList copy makes the result mutable; [1, 2] with [3] gives [1, 2, 3].
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> items, T element) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, element));
    }

    public static <T> ArrayList<T> concat(Iterable<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    public static <T> LinkedHashSet<T> concat(Set<? extends T> items, Iterable<? extends T> elements) {
        // The LinkedHashSet keeps first-insertion order and drops repeats, so {1, 2} with [2, 3]
        // gives {1, 2, 3}.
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

    public static <T> int count(kotlin.sequences.Sequence<? extends T> seq) {
        // Walks the whole sequence, so it never returns on an endless one.
        return kotlin.sequences.SequencesKt.count(seq);
    }

    public static <T, K> kotlin.sequences.Sequence<T> distinctBy(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, ? extends K> selector) {
        // Keeps the first element seen for each key; words keyed by length turn "a", "b", "cc"
        // into "a", "cc".
        return kotlin.sequences.SequencesKt.distinctBy(seq, selector);
    }

    public static <T, S extends kotlin.sequences.Sequence<T>> S filter(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        return (S) kotlin.sequences.SequencesKt.filter(seq, predicate);
    }

    public static <T> String joinToString(kotlin.sequences.Sequence<? extends T> seq, CharSequence separator, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        // Bit 1 of mask replaces separator with ", ", and bit 32 drops transform, so elements are
        // appended in string form. No prefix or postfix is added, and limit -1 means nothing is
        // cut. For example, mask 33 turns 1, 2, 3 into "1, 2, 3".
        return kotlin.sequences.SequencesKt.joinToString(seq, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T, R, S extends kotlin.sequences.Sequence<R>> S map(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, ? extends R> transform) {
        return (S) kotlin.sequences.SequencesKt.map(seq, transform);
    }

    public static <T, R> List<R> map(Iterable<? extends T> items, kotlin.jvm.functions.Function1<? super T, ? extends R> transform) {
        // The starting capacity is the size for a Collection and 10 otherwise. transform runs once
        // per element, in iteration order.
        List<R> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
        for (T item : items) {
            result.add(transform.invoke(item));
        }
        return result;
    }

    public static <T, R, S extends kotlin.sequences.Sequence<R>> S mapNotNull(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, ? extends R> transform) {
        // Null results from transform are left out of the sequence.
        return (S) kotlin.sequences.SequencesKt.mapNotNull(seq, transform);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        // The sort is stable, so elements that compare equal keep their input order.
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> sortedWith(T[] items, Comparator<? super T> comparator) {
        return kotlin.collections.ArraysKt.sortedWith(items, comparator);
    }

    public static <T> kotlin.sequences.Sequence<T> sortedWith(kotlin.sequences.Sequence<? extends T> seq, Comparator<? super T> comparator) {
        // The result stays lazy, but the first iteration reads every element before it yields any.
        return kotlin.sequences.SequencesKt.sortedWith(seq, comparator);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        // A negative n throws IllegalArgumentException, and an n beyond the size returns all the
        // elements.
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String take(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static <T> kotlin.sequences.Sequence<T> take(kotlin.sequences.Sequence<? extends T> seq, int n) {
        // Stops pulling from seq after n elements, so it can cap an endless sequence.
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
