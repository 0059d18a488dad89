package collect;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link collect.ImmutableCollectionFactory}. */
public final class ImmutableItems extends collect.ImmutableCollectionFactory {

    private ImmutableItems() {
    }
}
