package app.kotlin.collections;

/** Static helpers handing on to the Kotlin standard library. */
public final class IterableUtils {

    private IterableUtils() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
