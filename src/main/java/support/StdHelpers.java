package support;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link app.support.ResultUtils}. */
public final class StdHelpers extends app.support.ResultUtils {

    private StdHelpers() {
    }
}
