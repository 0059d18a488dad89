/*
 * Static pass-throughs from Kotlin Sequence operations to SequencesKt under short names. Q0, R0,
 * S0, T0, Z0, a1, c1, d1 and e1 return a new Sequence that does no work until it is iterated,
 * while P0, b1, f1, h1 and X0 walk the whole sequence at once. Only X0 adds logic of its own,
 * picking default arguments from bit flags.
 */
package se;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class p_2 {

    private p_2() {
    }

    public static <T> int P0(kotlin.sequences.Sequence<? extends T> seq) {
        return kotlin.sequences.SequencesKt.count(seq);
    }

    /**
     * Keeps the first element for each key the selector yields; later elements with an equal key
     * are dropped.
     */
    public static <T, K> kotlin.sequences.Sequence<T> Q0(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, ? extends K> selector) {
        return kotlin.sequences.SequencesKt.distinctBy(seq, selector);
    }

    /**
     * Skips the first n elements and yields the rest.
     */
    public static <T> kotlin.sequences.Sequence<T> R0(kotlin.sequences.Sequence<? extends T> seq, int n) {
        return kotlin.sequences.SequencesKt.drop(seq, n);
    }

    public static <T> kotlin.sequences.Sequence<T> S0(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        return kotlin.sequences.SequencesKt.filter(seq, predicate);
    }

    public static <T> kotlin.sequences.Sequence<T> T0(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        return kotlin.sequences.SequencesKt.filterNot(seq, predicate);
    }

    /**
     * Bit 1 of mask swaps separator for ", " and bit 32 drops transform; prefix and postfix are
     * empty, and limit -1 means nothing is truncated. Example: mask 33 with separator "|" joins 1
     * and 2 as "1, 2".
     */
    public static <T> String X0(kotlin.sequences.Sequence<? extends T> seq, CharSequence separator, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.sequences.SequencesKt.joinToString(seq, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T, R> kotlin.sequences.Sequence<R> Z0(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, ? extends R> transform) {
        return kotlin.sequences.SequencesKt.map(seq, transform);
    }

    public static <T, R> kotlin.sequences.Sequence<R> a1(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, ? extends R> transform) {
        return kotlin.sequences.SequencesKt.mapNotNull(seq, transform);
    }

    /**
     * Returns null for an empty sequence.
     */
    public static <T extends Comparable<? super T>> T b1(kotlin.sequences.Sequence<? extends T> seq) {
        return kotlin.sequences.SequencesKt.maxOrNull(seq);
    }

    /**
     * Yields all of seq, then all of other.
     */
    public static <T> kotlin.sequences.Sequence<T> c1(kotlin.sequences.Sequence<? extends T> seq, kotlin.sequences.Sequence<? extends T> other) {
        return kotlin.sequences.SequencesKt.plus(seq, other);
    }

    public static <T> kotlin.sequences.Sequence<T> d1(kotlin.sequences.Sequence<? extends T> seq, Comparator<? super T> comparator) {
        return kotlin.sequences.SequencesKt.sortedWith(seq, comparator);
    }

    public static <T> kotlin.sequences.Sequence<T> e1(kotlin.sequences.Sequence<? extends T> seq, int n) {
        return kotlin.sequences.SequencesKt.take(seq, n);
    }

    public static <T> List<T> f1(kotlin.sequences.Sequence<? extends T> seq) {
        return kotlin.sequences.SequencesKt.toList(seq);
    }

    public static <T> Set<T> h1(kotlin.sequences.Sequence<? extends T> seq) {
        return kotlin.sequences.SequencesKt.toSet(seq);
    }
}
