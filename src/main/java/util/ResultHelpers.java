package util;

/** Static helpers handing on to the Kotlin standard library. */
public final class ResultHelpers {

    private ResultHelpers() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
