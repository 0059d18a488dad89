/*
 * Exposes a RandomAccessFile as an InputStream that reads from its current file pointer, and
 * closing the stream closes the file.
 */
package archive.sevenzip;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class RandomAccessFileInputStream extends InputStream {
    public final int kind;
    public final RandomAccessFile file;

    public RandomAccessFileInputStream(RandomAccessFile file, int kind) {
        super();
        this.kind = kind;
        this.file = file;
    }

    public void close() throws IOException {
        switch (kind) {
            case 0:
                file.close();
                return;
            default:
                file.close();
                return;
        }
    }

    @Override
    public int read() throws IOException {
        switch (kind) {
            case 0:
                // Returns -1 at end of file, as RandomAccessFile.read does.
                return file.read();
            default:
                return file.read();
        }
    }

    public int read(byte[] b, int off, int len) throws IOException {
        switch (kind) {
            case 0:
                // Advances the file's pointer, so any other user of the same RandomAccessFile sees
                // the moved position.
                return file.read(b, off, len);
            default:
                return file.read(b, off, len);
        }
    }
}
