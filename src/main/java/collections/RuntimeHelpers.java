package collections;

/** Static helpers handing on to the Kotlin standard library. */
public final class RuntimeHelpers {

    private RuntimeHelpers() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
