/*
 * Decodes a file of 16-bit big-endian units into chars, reading through a 64 KiB buffer; close
 * releases the underlying file.
 */
package app.document3;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Reader;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedTextReader extends Reader {
    public final DataInputStream stream;

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }

    // Each char is stored as two bytes, high byte first
    @Override
    public final int read(char[] target, int offset, int length) throws IOException {
        Intrinsics.checkNotNullParameter(target, "target");
        int count = 0;
        // A zero-length request returns 0 at once, as Reader requires, even at end of stream.
        if (length == 0) {
            return 0;
        }

        int readChar;

        // Reading continues until length chars are filled or the data ends, so one call may block
        // until the whole request is available.
        while (count < length) {
            DataInputStream stream = this.stream;
            readChar = stream.read();

            if (readChar >= 0) {
                int lowByte = stream.read();

                // A lone trailing byte means the data has an odd length and cannot form a full
                // char.
                if (lowByte < 0) {
                    throw new EOFException("Indexed text window is incomplete");
                }

                // For example, bytes 0x01 then 0x02 give the char 0x0102.
                target[offset + count] = (char) (readChar << 8 | lowByte);
                count++;
            } else if (count == 0) {
                return -1;
            } else {
                break;
            }
        }

        return count;
    }

    public IndexedTextReader(FileInputStream stream) {
        this.stream = new DataInputStream(new BufferedInputStream(stream, 65536));
    }
}
