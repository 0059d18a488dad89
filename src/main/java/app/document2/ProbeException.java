/*
 * An IOException subtype that carries a detail message and a cause.
 */
package app.document2;

import java.io.IOException;

public final class ProbeException extends IOException {
    public ProbeException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
