package textutil;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class TextLists {

    private TextLists() {
    }

    public static <A, B> void addPair(A first, B second, List<kotlin.Pair<A, B>> list) {
        list.add(kotlin.TuplesKt.to(first, second));
    }
}
