/*
 * An IOException that carries only the message it is given.
 */
package support;

import java.io.IOException;

public final class SupportIoException extends IOException {
    public SupportIoException(String message) {
        super(message);
    }
}
