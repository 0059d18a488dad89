/*
 * IOException subtype that carries only a message.
 */
package app.document2;

import java.io.IOException;

public final class PdfParseException extends IOException {
    public PdfParseException(String message) {
        super(message);
    }
}
