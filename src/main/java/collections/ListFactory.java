package collections;

/** Static helpers handing on to the Kotlin standard library. */
public final class ListFactory {

    private ListFactory() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
