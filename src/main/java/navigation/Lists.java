package navigation;

import java.util.ArrayList;

/** Static helpers handing on to the Kotlin standard library. */
public final class Lists {

    private Lists() {
    }

    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}
