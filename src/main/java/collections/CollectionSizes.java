/*
 * Reports an Iterable's size through Kotlin's collectionSizeOrDefault. The constructor is
 * protected so that subclasses such as Iterables inherit these static methods.
 */
package collections;

/** Static helpers handing on to the Kotlin standard library. */
public class CollectionSizes {

    protected CollectionSizes() {
    }

    /**
     * Returns size() when items is a Collection and defaultSize otherwise; for example, a
     * three-element list gives 3.
     */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> int sizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
