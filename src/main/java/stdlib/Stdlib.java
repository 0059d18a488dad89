package stdlib;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link app.kotlin.result.ResultUtils}. */
public final class Stdlib extends app.kotlin.result.ResultUtils {

    private Stdlib() {
    }
}
