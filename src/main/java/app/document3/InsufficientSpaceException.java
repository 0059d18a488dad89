/*
 * IOException subclass that carries the byte count requiredBytes and no message text.
 */
package app.document3;

import java.io.IOException;

public final class InsufficientSpaceException extends IOException {
    public final long requiredBytes;

    public InsufficientSpaceException(long requiredBytes) {
        this.requiredBytes = requiredBytes;
    }
}
