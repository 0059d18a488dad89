package collect;

/** Static helpers handing on to the Kotlin standard library. */
public final class Iterables {

    private Iterables() {
    }

    public static <T, S extends kotlin.sequences.Sequence<T>> S filter(kotlin.sequences.Sequence<? extends T> seq, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        return (S) kotlin.sequences.SequencesKt.filter(seq, predicate);
    }
}
