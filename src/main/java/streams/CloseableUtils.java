package streams;

/** Closing after a block, handing on to kotlin.io.CloseableKt / kotlin.jdk7.AutoCloseableKt.closeFinally; the members stand in {@link app.closeable.AutoCloseables}. */
public final class CloseableUtils extends app.closeable.AutoCloseables {

    private CloseableUtils() {
    }
}
