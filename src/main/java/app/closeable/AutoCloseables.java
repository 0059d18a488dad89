/*
 * Runs the close step after a block that used a resource. When cause is non-null, a failure from
 * close is added to cause as suppressed rather than thrown. A null resource is skipped.
 */
package app.closeable;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.jdk7.AutoCloseableKt;

/** Closing after a block, handing on to kotlin.io.CloseableKt / kotlin.jdk7.AutoCloseableKt.closeFinally. */
public class AutoCloseables {

    protected AutoCloseables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }
}
