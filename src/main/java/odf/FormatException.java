/*
 * An IOException subtype that carries only a message, with no cause.
 */
package odf;

import java.io.IOException;

public final class FormatException extends IOException {

    public FormatException(String message) {
        super(message);
    }
}
