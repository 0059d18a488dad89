/*
 * IllegalStateException that is also an ErrorMarker and carries a StorageFailure reason alongside
 * its message.
 */
package app.document3;

import app.encoding.ErrorMarker;

public final class InvalidStateException extends IllegalStateException implements ErrorMarker {
    public final StorageFailure reason;

    public InvalidStateException(String message, StorageFailure reason) {
        ae.l_2.g(message, "message");
        super(message);
        this.reason = reason;
    }
}
