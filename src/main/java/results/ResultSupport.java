package results;

/** Static helpers handing on to the Kotlin standard library. */
public final class ResultSupport {

    private ResultSupport() {
    }

    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
