/*
 * An OutputStream wrapper that counts bytes and refuses any write that would push the total past a
 * fixed limit, before passing anything on. The constructor picks one of two modes, and every
 * override switches on mode; the modes differ in the wrapped stream type, the exception thrown and
 * argument checks. A refused write leaves bytesWritten and the wrapped stream untouched, so
 * nothing is partially written.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class LimitedOutputStream2 extends OutputStream {
    public final OutputStream out;

    // 0: buffered stream that throws OffsetException past the limit; 1: XLSX output capped at 96 MiB
    public final int mode;
    /**
     * Counts only bytes the wrapped stream accepted; it grows after each successful write.
     */
    public long bytesWritten;
    public final long limit;

    /**
     * Mode 0, with a caller-chosen limit in bytes.
     */
    public LimitedOutputStream2(BufferedOutputStream bufferedOutputStream, long j) {
        this.mode = 0;
        this.out = bufferedOutputStream;
        this.limit = j;
    }

    @Override // java.io.OutputStream
    public final void close() throws IOException {
        switch (this.mode) {
            case 0:
                ((BufferedOutputStream) this.out).close();
                break;
            // Mode 1 flushes first and closes the wrapped stream in finally, so it is closed even
            // if flush throws.
            default:
                OutputStream outputStream = this.out;
                try {
                    flush();
                    break;
                } finally {
                    outputStream.close();
                }
        }
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        switch (this.mode) {
            case 0:
                ((BufferedOutputStream) this.out).flush();
                break;
            default:
                this.out.flush();
                break;
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i2, int i3) throws IOException {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(bArr, "buffer");
                if (i3 != 0) {
                    long j = i3;
                    long j2 = this.limit;
                    // Written as bytesWritten > limit - length so no sum can overflow. With limit
                    // 10 and 8 bytes written, a 3-byte write fails since 8 > 7, while a 2-byte
                    // write passes. A negative length also throws OffsetException, and a
                    // zero-length write returns before any check.
                    if (j < 0 || this.bytesWritten > j2 - j) {
                        throw new OffsetException(j2);
                    }
                    ((BufferedOutputStream) this.out).write(bArr, i2, i3);
                    this.bytesWritten += j;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(bArr, "buffer");
                // Mode 1 checks offset and length against the array before the limit, throwing
                // IndexOutOfBoundsException for a bad range.
                if (i2 < 0 || i3 < 0 || i2 + i3 > bArr.length) {
                    throw new IndexOutOfBoundsException();
                }
                long j3 = i3;
                if (j3 > this.limit - this.bytesWritten) {
                    throw new IOException("Value-only XLSX exceeds the 96 MiB output limit");
                }
                this.out.write(bArr, i2, i3);
                this.bytesWritten += j3;
                break;
        }
    }

    @Override // java.io.OutputStream
    public final void write(int i2) throws IOException {
        switch (this.mode) {
            case 0:
                long j = this.bytesWritten;
                long j2 = this.limit;
                // Same rule for one byte: it fails once bytesWritten has reached the limit.
                if (j > j2 - 1) {
                    throw new OffsetException(j2);
                }
                ((BufferedOutputStream) this.out).write(i2);
                this.bytesWritten++;
                break;
            default:
                if (1 > this.limit - this.bytesWritten) {
                    throw new IOException("Value-only XLSX exceeds the 96 MiB output limit");
                }
                this.out.write(i2);
                this.bytesWritten++;
                break;
        }
    }

    public LimitedOutputStream2(OutputStream outputStream) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(outputStream, "out");
        this.out = outputStream;
        // 96 * 1024 * 1024 is 100,663,296 bytes, the 96 MiB named in the exception message.
        this.limit = 96 * 1024 * 1024;
    }
}
