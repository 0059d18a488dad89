package util;

import java.util.Collection;
import java.util.List;

/** Static helpers handing on to the Kotlin standard library. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static <T> boolean addAll(Collection<? super T> items, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(items, elements);
    }

    public static <T> boolean addAll(Collection<? super T> items, T[] elements) {
        return kotlin.collections.CollectionsKt.addAll(items, elements);
    }

    public static <T> boolean addAll(Collection<? super T> items, kotlin.sequences.Sequence<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(items, elements);
    }

    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    public static <T> boolean contains(T[] items, T element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean contains(int[] items, int element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean contains(char[] items, char element) {
        return kotlin.collections.ArraysKt.contains(items, element);
    }

    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static <T> T firstOrNull(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static <T> T firstOrNull(T[] items) {
        return kotlin.collections.ArraysKt.firstOrNull(items);
    }

    public static <T> T firstOrNull(kotlin.sequences.Sequence<? extends T> seq) {
        return kotlin.sequences.SequencesKt.firstOrNull(seq);
    }

    public static <T> T lastOrNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    public static <T> T lastOrNull(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    public static <T> T lastOrNull(T[] items) {
        return kotlin.collections.ArraysKt.lastOrNull(items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> List<T> toList(T[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }

    public static <T> List<T> toList(kotlin.sequences.Sequence<? extends T> items) {
        return kotlin.sequences.SequencesKt.toList(items);
    }

    public static List collectionOf(String[] items) {
        return kotlin.collections.CollectionsKt.listOf(java.util.Arrays.copyOf(items, items.length));
    }
}
