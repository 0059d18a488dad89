package app.media4;

import java.io.IOException;

/**
 * An I/O failure about storage (no room left, a name too long for it) that carries a message for
 * the user.
 */
public final class StorageException extends IOException {
    public StorageException(String message) {
        super(message);
    }
}
