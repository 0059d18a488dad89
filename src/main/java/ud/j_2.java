package ud;

/**
 * Static helpers of kotlin.Result under the name the code uses; the type itself is kotlin.Result. A raw
 * Result value is either the value or a kotlin.Result.Failure.
 */
public final class j_2 {

    private j_2() {
    }

    /** exceptionOrNull of a raw Result value. */
    public static Throwable a(Object raw) {
        return raw instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) raw).exception : null;
    }

    /** isFailure of a raw Result value. */
    public static boolean b(Object raw) {
        return raw instanceof kotlin.Result.Failure;
    }

    /** toString of a raw Result value. */
    public static String c(Object raw) {
        return raw instanceof kotlin.Result.Failure ? raw.toString() : "Success(" + raw + ")";
    }

    /** The raw value boxed as a kotlin.Result object. */
    public static kotlin.Result<Object> box(Object raw) {
        return (kotlin.Result<Object>) kd.ResultBridge.box(raw);
    }

    /** The raw value of a boxed kotlin.Result. */
    public static Object unbox(kotlin.Result<?> boxed) {
        Throwable exception = kd.ResultBridge.exceptionOf(boxed);
        return exception != null ? new kotlin.Result.Failure(exception) : kd.ResultBridge.valueOf(boxed);
    }
}
