/*
 * Checked exception with a message, thrown for size, memory, work, time, cancellation and format
 * failures during decoding.
 */
package app.reach;

import java.io.IOException;

public final class JpxException extends IOException {
    public JpxException(String message) {
        super(message);
    }
}
