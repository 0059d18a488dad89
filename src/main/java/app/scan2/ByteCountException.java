/*
 * Checked I/O exception that carries the number of bytes written and the limit that was in force.
 */
package app.scan2;

import java.io.IOException;

public final class ByteCountException extends IOException {
    public final long bytesWritten;
    public final long bytesLimit;

    public ByteCountException(long j, long j2) {
        this.bytesWritten = j;
        this.bytesLimit = j2;
    }
}
