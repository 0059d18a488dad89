package app.kotlin.runtime;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link app.kotlin.internal.ResultUtils}. */
public final class ResultUtils extends app.kotlin.internal.ResultUtils {

    private ResultUtils() {
    }
}
