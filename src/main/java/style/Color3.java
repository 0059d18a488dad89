package style;

/** Static helpers handing on to the Kotlin standard library. */
public final class Color3 {

    private Color3() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
