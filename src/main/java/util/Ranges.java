package util;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link mathutil.ResultUtils}. */
public final class Ranges extends mathutil.ResultUtils {

    private Ranges() {
    }
}
