/*
 * An IOException for OOXML reading failures that carries only a message.
 */
package ooxml;

import java.io.IOException;

public final class OoxmlException extends IOException {
    public OoxmlException(String message) {
        super(message);
    }
}
