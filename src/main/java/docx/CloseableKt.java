package docx;

/** Static helpers handing on to the Kotlin standard library. */
public final class CloseableKt {

    private CloseableKt() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
