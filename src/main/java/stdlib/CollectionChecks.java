package stdlib;

/** Static helpers handing on to the Kotlin standard library. */
public final class CollectionChecks {

    private CollectionChecks() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
