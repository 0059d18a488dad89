/*
 * IOException with a fixed message that also records how many bytes were needed and how many were
 * free.
 */
package app.document2;

import java.io.IOException;

public final class InsufficientStorageException extends IOException {
    public final long requiredBytes;
    public final long availableBytes;

    public InsufficientStorageException(long j, long j2) {
        super("Not enough free storage to save this archive.");
        this.requiredBytes = j;
        this.availableBytes = j2;
    }
}
