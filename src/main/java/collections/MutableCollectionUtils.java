package collections;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link app.collections.Appender}. */
public final class MutableCollectionUtils extends app.collections.Appender {

    private MutableCollectionUtils() {
    }
}
