/*
 * An IOException whose text lives in its own public message field.
 */
package app.savedpassword;

import java.io.IOException;

public final class SavedPasswordException extends IOException {
    public final String message;

    public SavedPasswordException(String message) {
        this.message = message;
    }
}
