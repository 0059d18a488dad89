package collections;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link app.collections.Appender}. */
public final class CollectionMutations extends app.collections.Appender {

    private CollectionMutations() {
    }
}
