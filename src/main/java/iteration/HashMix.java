package iteration;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class HashMix {

    private HashMix() {
    }

    /** Iterator over start..end (inclusive) by step. */
    public static java.util.Iterator rangeIterator(int start, int end, int step) {
        return kotlin.ranges.IntProgression.Companion.fromClosedRange(start, end, step).iterator();
    }
}
