package checks;

/** Static helpers handing on to the Kotlin standard library. */
public final class Comparisons {

    private Comparisons() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
