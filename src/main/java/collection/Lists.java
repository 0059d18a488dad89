package collection;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link app.collect.CollectionUtils}. */
public final class Lists extends app.collect.CollectionUtils {

    private Lists() {
    }
}
