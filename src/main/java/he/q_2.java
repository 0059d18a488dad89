package he;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class q_2 {

    private q_2() {
    }

    public static <T, R> kotlin.sequences.Sequence<R> C0(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, ? extends R> transform) {
        return kotlin.sequences.SequencesKt.map(seq, transform);
    }

    public static <T, R> kotlin.sequences.Sequence<R> D0(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, ? extends R> transform) {
        return kotlin.sequences.SequencesKt.mapNotNull(seq, transform);
    }

    public static <T extends Comparable<? super T>> T E0(kotlin.sequences.Sequence<? extends T> seq) {
        return kotlin.sequences.SequencesKt.maxOrNull(seq);
    }

    public static <T> kotlin.sequences.Sequence<T> G0(kotlin.sequences.Sequence<? extends T> seq, Comparator<? super T> comparator) {
        return kotlin.sequences.SequencesKt.sortedWith(seq, comparator);
    }

    public static <T> kotlin.sequences.Sequence<T> H0(kotlin.sequences.Sequence<? extends T> seq, int n) {
        return kotlin.sequences.SequencesKt.take(seq, n);
    }

    public static <T> List<T> I0(kotlin.sequences.Sequence<? extends T> seq) {
        return kotlin.sequences.SequencesKt.toList(seq);
    }

    public static <T> ArrayList<T> J0(kotlin.sequences.Sequence<? extends T> seq) {
        return new ArrayList<>(kotlin.sequences.SequencesKt.toList(seq));
    }

    public static <T> Set<T> K0(kotlin.sequences.Sequence<? extends T> seq) {
        return kotlin.sequences.SequencesKt.toSet(seq);
    }

    public static <T> kotlin.sequences.Sequence<T> s0(kotlin.sequences.Sequence<T> seq) {
        return kotlin.sequences.SequencesKt.constrainOnce(seq);
    }

    public static <T, K> kotlin.sequences.Sequence<T> u0(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, ? extends K> selector) {
        return kotlin.sequences.SequencesKt.distinctBy(seq, selector);
    }

    public static <T> kotlin.sequences.Sequence<T> v0(kotlin.sequences.Sequence<? extends T> seq, int n) {
        return kotlin.sequences.SequencesKt.drop(seq, n);
    }

    public static <T> kotlin.sequences.Sequence<T> w0(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        return kotlin.sequences.SequencesKt.filter(seq, predicate);
    }

    public static <T> String A0(kotlin.sequences.Sequence<? extends T> seq, CharSequence separator, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.sequences.SequencesKt.joinToString(seq, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> kotlin.sequences.Sequence<T> F0(kotlin.sequences.Sequence<? extends T> seq, kotlin.sequences.Sequence<? extends T> elements) {
        return kotlin.sequences.SequencesKt.plus(seq, elements);
    }
}
