package collections;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link collect.CollectionUtils}. */
public final class ArrayConversions extends collect.CollectionUtils {

    private ArrayConversions() {
    }
}
