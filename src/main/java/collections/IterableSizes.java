package collections;

/** Static helpers handing on to the Kotlin standard library. */
public final class IterableSizes {

    private IterableSizes() {
    }

    public static <T> int sizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
