package app.ext;

/** Closing after a block, handing on to kotlin.io.CloseableKt / kotlin.jdk7.AutoCloseableKt.closeFinally; the members stand in {@link app.closeable.AutoCloseables}. */
public final class AutoCloseables extends app.closeable.AutoCloseables {

    private AutoCloseables() {
    }
}
