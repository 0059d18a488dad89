package numeric;

/** Static helpers handing on to the Kotlin standard library. */
public final class RangeFactory {

    private RangeFactory() {
    }

    public static kotlin.ranges.IntRange until(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }
}
