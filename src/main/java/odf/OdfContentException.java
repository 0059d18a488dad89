/*
 * A distinct IOException subtype that carries only a message.
 */
package odf;

import java.io.IOException;

public final class OdfContentException extends IOException {
    public OdfContentException(String str) {
        super(str);
    }
}
