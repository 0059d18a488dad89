package collections;

/** Static helpers handing on to the Kotlin standard library. */
public final class CollectionsHelper {

    private CollectionsHelper() {
    }

    public static <T> int sizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
