package vd;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class ArraysKt {

    private ArraysKt() {
    }

    public static <T> int getLastIndex(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.getLastIndex(items);
    }

    public static int getLastIndex(CharSequence text) {
        return kotlin.text.StringsKt.getLastIndex(text);
    }
}
