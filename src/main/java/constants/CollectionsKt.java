package constants;

/** Static helpers handing on to the Kotlin standard library. */
public final class CollectionsKt {

    private CollectionsKt() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
