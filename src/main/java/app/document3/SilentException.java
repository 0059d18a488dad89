/*
 * Runtime exception with no message or cause; it turns off suppression and records no stack trace.
 */
package app.document3;

public final class SilentException extends RuntimeException {
    public SilentException() {
        super(null, null, false, false);
    }
}
