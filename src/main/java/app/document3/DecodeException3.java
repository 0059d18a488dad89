/*
 * Checked decode failure that keeps an AccessReason and takes its message from the cause, which
 * must therefore be non-null.
 */
package app.document3;

public final class DecodeException3 extends Exception {
    public final AccessReason reason;

    public DecodeException3(AccessReason reason, Throwable cause) {
        super(cause.getMessage(), cause);
        this.reason = reason;
    }

    public final AccessReason getReason() {
        return this.reason;
    }
}
