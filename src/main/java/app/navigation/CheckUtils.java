package app.navigation;

/** Static helpers handing on to the Kotlin standard library. */
public final class CheckUtils {

    private CheckUtils() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
