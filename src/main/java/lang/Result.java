package lang;

/** Static helpers handing on to the Kotlin standard library. */
public final class Result {

    private Result() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
