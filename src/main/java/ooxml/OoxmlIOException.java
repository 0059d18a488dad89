/*
 * I/O exception that carries only a message.
 */
package ooxml;

import java.io.IOException;

public final class OoxmlIOException extends IOException {
    public OoxmlIOException(String message) {
        super(message);
    }
}
