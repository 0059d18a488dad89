/*
 * Answers membership questions for iterables, arrays and text by handing each call to the Kotlin
 * standard library's contains. Every text overload matches case-sensitively, since ignoreCase is
 * fixed to false; the protected constructor leaves the class open to subclasses.
 */
package app.document2.constants;

/** Static helpers handing on to the Kotlin standard library. */
public class CollectionUtils {

    protected CollectionUtils() {
    }

    public static <T> boolean containsItem(Iterable<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    public static <T> boolean containsItem(T[] items, T element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean containsItem(int[] items, int element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean containsItem(char[] items, char element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean containsItem(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /**
     * other is matched as one contiguous run, and an empty other counts as contained.
     */
    public static boolean containsItem(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }
}
