/*
 * Reads chars from a file through a 64 KiB buffer, joining each pair of bytes into one char and
 * filling the caller's array until it is full or the stream ends.
 */
package app.document2;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Reader;

public final class IndexedTextReader extends Reader {
    public final DataInputStream input;

    public IndexedTextReader(FileInputStream stream) {
        this.input = new DataInputStream(new BufferedInputStream(stream, 65536));
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    // Each char is stored as two bytes, high byte first.
    @Override
    public final int read(char[] target, int offset, int length) throws IOException {
        le.k_2.g(target, "target");
        // A zero-length request returns 0 without reading, as the Reader contract requires.
        if (length == 0) {
            return 0;
        }
        int count = 0;
        while (count < length) {
            DataInputStream dataInputStream = this.input;
            int high = dataInputStream.read();
            // When data ends on a char boundary, this returns the chars read so far, or -1 when
            // none were read.
            if (high < 0) {
                if (count != 0) {
                    return count;
                }
                return -1;
            }
            int low = dataInputStream.read();
            // A lone trailing byte means the file holds an odd byte count, and it is reported as
            // an error rather than dropped.
            if (low < 0) {
                throw new EOFException("Indexed text window is incomplete");
            }
            // Example: bytes 0x00 then 0x41 give (0x00 << 8) | 0x41 = 0x0041.
            target[offset + count] = (char) (low | (high << 8));
            count++;
        }
        return count;
    }
}
