/*
 * Output stream that sends bytes to one of two kinds of sink, chosen by a mode code fixed at
 * construction. Mode 0 passes bytes to a ZipWriter with no size check. Mode 1 and every other mode
 * append to a ChunkedOutputStream and refuse to let its count pass 33554432 bytes (32 MiB). Those
 * modes differ only in the error message: mode 1 reports an EPUB limit and the rest report a
 * recovery limit.
 */
package pptx;

import app.document2.ChunkedOutputStream;
import app.document5.DocumentSignatureUtils;
import odf.ZipWriter;

import java.io.Closeable;
import java.io.OutputStream;

public final class LimitedOutputStream2 extends OutputStream {
    /**
     * Selects the write path: 0 means ZipWriter, 1 means the EPUB-limited buffer, and any other
     * value means the recovery-limited buffer.
     */
    public final int mode;

    /**
     * Must match the mode: a ZipWriter for mode 0 and a ChunkedOutputStream otherwise, or the
     * casts in write fail.
     */
    public final Closeable sink;

    /**
     * Default form: EPUB-limited writing into a new ChunkedOutputStream owned by this stream.
     */
    public LimitedOutputStream2() {
        this.mode = 1;
        this.sink = new ChunkedOutputStream((byte) 0, 1);
    }

    public LimitedOutputStream2(Closeable closeable, int i) {
        this.mode = i;
        this.sink = closeable;
    }

    @Override
    public final void write(int i) {
        // Single-byte path; the cap check runs before the write, so the buffer can reach exactly
        // 33554432 bytes and fails on the next byte.
        switch (this.mode) {
            case 0:
                // The byte is wrapped in a one-element array because the zip path only offers an
                // array write.
                byte[] bArr = {(byte) i};
                DocumentSignatureUtils.writeAll((ZipWriter) this.sink, bArr);
                break;
            case 1:
                ChunkedOutputStream chunkedOutputStream = (ChunkedOutputStream) this.sink;
                if (chunkedOutputStream.count >= 33554432) {
                    throw new IllegalArgumentException("The EPUB exceeds the output limit.");
                }
                chunkedOutputStream.write(i);
                break;
            default:
                ChunkedOutputStream chunkedOutputStream2 = (ChunkedOutputStream) this.sink;
                if (chunkedOutputStream2.count >= 33554432) {
                    throw new IllegalArgumentException("Recovery exceeds the 32 MiB output limit.");
                }
                chunkedOutputStream2.write(i);
                break;
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        // Bulk path; the check is all-or-nothing, so a chunk that would cross the cap is rejected
        // whole and nothing from it is written.
        switch (this.mode) {
            case 0:
                le.k_2.g(bArr, "buffer");
                ((ZipWriter) this.sink).write(bArr, i, i2);
                break;
            case 1:
                le.k_2.g(bArr, "buffer");
                ChunkedOutputStream chunkedOutputStream = (ChunkedOutputStream) this.sink;
                // Comparing against the remaining room avoids adding count and length; for
                // example, with count 33554000 only 432 bytes remain, so a 500-byte write throws.
                if (i2 > 33554432 - chunkedOutputStream.count) {
                    throw new IllegalArgumentException("The EPUB exceeds the output limit.");
                }
                chunkedOutputStream.write(bArr, i, i2);
                break;
            default:
                le.k_2.g(bArr, "buffer");
                ChunkedOutputStream chunkedOutputStream2 = (ChunkedOutputStream) this.sink;
                if (i2 > 33554432 - chunkedOutputStream2.count) {
                    throw new IllegalArgumentException("Recovery exceeds the 32 MiB output limit.");
                }
                chunkedOutputStream2.write(bArr, i, i2);
                break;
        }
    }
}
