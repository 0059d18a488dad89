package app.passwords;

import java.io.IOException;

/**
 * IOException holding a reason field; getMessage() stays null because no message reaches the
 * superclass.
 */
public final class PasswordIOException extends IOException {
    public final String reason;

    public PasswordIOException(String reason) {
        this.reason = reason;
    }
}
