/*
 * IOException that carries a LimitViolation in its details field and has no message.
 */
package app.document2;

import java.io.IOException;

public final class RecoverableIoException extends IOException {
    public final LimitViolation details;

    public RecoverableIoException(LimitViolation details) {
        this.details = details;
    }
}
