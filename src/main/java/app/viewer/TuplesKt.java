package app.viewer;

/** Static helpers handing on to the Kotlin standard library. */
public final class TuplesKt {

    private TuplesKt() {
    }

    public static <A, B> kotlin.Pair<A, B> to(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }
}
