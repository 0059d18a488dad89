package collections;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link app.viewer.ListHelpers}. */
public final class ListExtensions extends app.viewer.ListHelpers {

    private ListExtensions() {
    }
}
