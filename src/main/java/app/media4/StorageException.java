package app.media4;

import app.document2.StorageError;

import java.io.IOException;

/**
 * An I/O failure about storage (no room left, a name too long for it) that carries a message for
 * the user, and the kind of storage failure where one is known.
 */
public final class StorageException extends IOException {
    public final StorageError kind;

    public StorageException(String message) {
        this(message, null);
    }

    public StorageException(String message, StorageError kind) {
        super(message);
        this.kind = kind;
    }
}
