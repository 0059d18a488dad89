package app.navigation;

/** Static helpers handing on to the Kotlin standard library. */
public final class CollectionHelpers {

    private CollectionHelpers() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
