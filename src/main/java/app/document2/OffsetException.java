package app.document2;

import java.io.IOException;

/**
 * IOException carrying a long offset, created without a message.
 */
public final class OffsetException extends IOException {
    public final long offset;

    public OffsetException(long offset) {
        this.offset = offset;
    }
}
