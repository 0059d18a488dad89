/*
 * Closes a resource once a block has run, with every method handing on to a Kotlin closeFinally
 * helper: Closeable overloads go to kotlin.io.CloseableKt, AutoCloseable overloads to
 * kotlin.jdk7.AutoCloseableKt. The methods keep no state and need no call order, and each pair
 * differs from the others only in name.
 */
package docx;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.jdk7.AutoCloseableKt;

/** Closing after a block, handing on to kotlin.io.CloseableKt / kotlin.jdk7.AutoCloseableKt.closeFinally. */
public final class Closeables {

    private Closeables() {
    }

    /**
     * A Closeable argument matches both overloads, and Java picks this one because Closeable
     * extends AutoCloseable and is the more specific type; an argument typed only as AutoCloseable
     * lands on the overload below.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // With a null cause this just closes, so a close failure is thrown; with a non-null cause,
        // a failure from close is added to cause as suppressed, so the first error stays the one
        // that surfaces.
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeSuppressed(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }

    public static void d(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void d(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }

    public static void closeWithCause(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeWithCause(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }

    public static void closeWithFailure(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeWithFailure(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }

    public static void closeSafely(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeSafely(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }

    public static void closeAfterFailure(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeAfterFailure(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }

    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeWithSuppressed(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }
}
