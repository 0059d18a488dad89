/*
 * IOException subtype that carries only a message, with no cause.
 */
package app.document2;

import java.io.IOException;

public final class FormatException extends IOException {
    public FormatException(String str) {
        super(str);
    }
}
