/*
 * An IOException subtype that carries a message and its underlying cause.
 */
package app.document3;

import java.io.IOException;

public final class ContentException extends IOException {
    public ContentException(String message, Throwable cause) {
        super(message, cause);
    }
}
