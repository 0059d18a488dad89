/*
 * An IOException for document input and output failures, carrying only a message.
 */
package app.document2;

import java.io.IOException;

public final class DocumentIOException extends IOException {
    public DocumentIOException(String str) {
        super(str);
    }
}
