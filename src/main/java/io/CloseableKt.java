package io;

import java.io.Closeable;

/** Made-up name of Kotlin's closeFinally helper, as the compiled code calls it; hands on to kotlin.io. */
public final class CloseableKt {
    private CloseableKt() {
    }

    /** Closes the resource; a failure while closing is added to cause when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
