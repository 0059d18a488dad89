package ranges;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link app.ranges.RangeUtils}. */
public final class RangeOps extends app.ranges.RangeUtils {

    private RangeOps() {
    }
}
