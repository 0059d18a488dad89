/*
 * Output stream that discards all bytes, with its behavior picked by mode. Mode 0 checks for
 * interruption on each single-byte and ranged write. Mode 2 only validates the array and range and
 * prints a fixed name. Other modes drop single bytes, while their array writes fall back to
 * OutputStream's defaults.
 */
package app.document2;

import app.navigation.ViewerHelpers;
import java.io.IOException;
import java.io.OutputStream;
import le.k_2;

public final class NullOutputStream extends OutputStream {

    // Selects which stream variant this instance behaves as.
    public final int mode;

    private final void discard(int value) {
    }

    private final void ignore(int value) {
    }

    public NullOutputStream(int mode) {
        this.mode = mode;
    }

    @Override // java.io.OutputStream
    public String toString() {
        switch (this.mode) {
            case 2:
                return "ByteStreams.nullOutputStream()";
            default:
                return super.toString();
        }
    }

    @Override // java.io.OutputStream
    public final void write(int value) {
        switch (this.mode) {
            case 0:
                // In mode 0, write(byte[]) reaches the ranged write through OutputStream's
                // default, so every write path in this mode runs the check.
                MultiPartArchives.throwIfInterrupted();
                return;
            default:
                return;
        }
    }

    @Override // java.io.OutputStream
    public void write(byte[] buffer) throws IOException {
        switch (this.mode) {
            case 2:
                // getClass() throws NullPointerException for a null array before anything else
                // happens.
                buffer.getClass();
                return;
            default:
                super.write(buffer);
                return;
        }
    }

    @Override // java.io.OutputStream
    public void write(byte[] buffer, int offset, int length) throws IOException {
        switch (this.mode) {
            case 0:
                k_2.g(buffer, "buffer");
                MultiPartArchives.throwIfInterrupted();
                return;
            case 2:
                buffer.getClass();
                ViewerHelpers.checkRange(offset, length + offset, buffer.length);
                return;
            default:
                // OutputStream's default loops over the range calling write(int), which discards
                // each byte in these modes.
                super.write(buffer, offset, length);
                return;
        }
    }
}
