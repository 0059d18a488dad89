package stdlib;

/** Static helpers handing on to the Kotlin standard library. */
public final class RangesKt {

    private RangesKt() {
    }

    public static kotlin.ranges.IntRange until(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }
}
