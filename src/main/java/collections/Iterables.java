package collections;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link collections.CollectionSizes}. */
public final class Iterables extends collections.CollectionSizes {

    private Iterables() {
    }
}
