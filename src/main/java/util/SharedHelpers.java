package util;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link common.RuntimeUtils}. */
public final class SharedHelpers extends common.RuntimeUtils {

    private SharedHelpers() {
    }
}
