package x;

/** Static helpers handing on to the Compose foundation library (androidx.compose.foundation.internal). */
public final class a_2 {

    private a_2() {
    }

    public static Void d(String message) {
        return androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(message);
    }

    public static void a(String message) {
        androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
