/*
 * An IOException that carries a RejectionKind, read through getFailure; no message is set, so
 * getMessage() returns null.
 */
package app.viewer4;

import java.io.IOException;

public final class ErrorWrapper extends IOException {

    public final RejectionKind failure;

    public ErrorWrapper(RejectionKind rejectionKind) {
        this.failure = rejectionKind;
    }

    public final RejectionKind getFailure() {
        return this.failure;
    }
}
