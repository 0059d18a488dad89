/*
 * An IOException subtype that carries only a message, used for read failures.
 */
package app.document2;

import java.io.IOException;

public final class ReadFailure extends IOException {
    public ReadFailure(String message) {
        super(message);
    }
}
