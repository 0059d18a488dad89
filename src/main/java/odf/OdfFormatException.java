/*
 * A separate IOException subtype that carries only a message, so callers can catch it apart from
 * other I/O failures.
 */
package odf;

import java.io.IOException;

public final class OdfFormatException extends IOException {
    public OdfFormatException(String str) {
        super(str);
    }
}
