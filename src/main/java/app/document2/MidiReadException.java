/*
 * A checked IOException that carries only a message string.
 */
package app.document2;

import java.io.IOException;

public final class MidiReadException extends IOException {
    public MidiReadException(String msg) {
        super(msg);
    }
}
