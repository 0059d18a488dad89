/*
 * Index lookups that return null instead of throwing: each overload passes its list, array or text
 * and its index to Kotlin's getOrNull, which gives the element for an index in 0 until size and
 * null otherwise. For a list of size 3, index 3 or -1 gives null.
 */
package app.viewer;

import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public class ListHelpers {

    protected ListHelpers() {
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static <T> T getOrNull(T[] array, int index) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static <T> T getOrNull(int index, T[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    /**
     * Primitive ints come back boxed, and null means out of range, so callers must check before
     * unboxing.
     */
    public static Integer getOrNull(int index, int[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Byte getOrNull(int index, byte[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static Character getOrNull(CharSequence text, int index) {
        return kotlin.text.StringsKt.getOrNull(text, index);
    }
}
