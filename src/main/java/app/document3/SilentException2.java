/*
 * Checked exception whose fillInStackTrace skips capture, so instances carry no stack.
 */
package app.document3;

public final class SilentException2 extends Exception {
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
