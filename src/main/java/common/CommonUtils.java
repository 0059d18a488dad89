package common;

/** Static helpers handing on to the Kotlin standard library. */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
