package ra;

/** Static helpers under the name the code uses; each hands on to the Kotlin standard library. */
public final class d_2 {

    private d_2() {
    }

    /** compareValues(a, b): nulls first, otherwise a.compareTo(b). */
    public static int i(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
