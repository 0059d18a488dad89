package app.collections;

/** Static helpers handing on to the Kotlin standard library. */
public final class CollectionUtils2 {

    private CollectionUtils2() {
    }

    public static <T> int R(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
