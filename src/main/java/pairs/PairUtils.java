package pairs;

import kotlin.Pair;

/** Static pair helper handing on to the Kotlin standard library ({@code a to b}). */
public final class PairUtils {

    private PairUtils() {
    }

    public static <A, B> Pair<A, B> pairOf(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }
}
