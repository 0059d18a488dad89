/*
 * Checked IOException that carries only a message; the two-argument constructor passes the message
 * up and does not use its int.
 */
package xlsx;

import app.util.l_2;
import java.io.IOException;

public final class SpreadsheetFormatException extends IOException {
    public SpreadsheetFormatException(String message) {
        super(message);
        l_2.g(message, "message");
    }

    public SpreadsheetFormatException(String message, int mask) {
        super(message);
    }
}
