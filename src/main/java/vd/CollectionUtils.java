package vd;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link app.document2.constants.CollectionUtils}. */
public final class CollectionUtils extends app.document2.constants.CollectionUtils {

    private CollectionUtils() {
    }
}
