/*
 * An unchecked exception that carries a StopReason for whatever catches it; it sets no message.
 */
package xlsx;

public final class StopException extends RuntimeException {
    public final StopReason reason;

    public StopException(StopReason reason) {
        this.reason = reason;
    }
}
