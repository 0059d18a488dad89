package results;

/** Static helpers handing on to the Kotlin standard library. */
public final class ResultUtilsHolder {

    private ResultUtilsHolder() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
