package constants;

/** Static helpers handing on to the Kotlin standard library. */
public final class CollectionSizes {

    private CollectionSizes() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
