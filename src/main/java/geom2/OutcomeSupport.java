package geom2;

/** Static helpers handing on to the Kotlin standard library. */
public final class OutcomeSupport {

    private OutcomeSupport() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
