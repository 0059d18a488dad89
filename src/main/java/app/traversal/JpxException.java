/*
 * Checked IOException carrying only a message, thrown for JPEG 2000 limit, cancellation and format
 * failures.
 */
package app.traversal;

import java.io.IOException;

public final class JpxException extends IOException {
    public JpxException(String message) {
        super(message);
    }
}
