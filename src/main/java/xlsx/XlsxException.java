/*
 * Checked IOException subclass that carries only a message; both constructors pass the message on
 * to IOException.
 */
package xlsx;

import java.io.IOException;

public final class XlsxException extends IOException {

    public XlsxException(String message) {
        super(message);
    }

    public XlsxException(String message, int marker) {
        super(message);
    }
}
