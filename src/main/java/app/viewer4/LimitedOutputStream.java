/*
 * An OutputStream with two behaviours fixed by the constructor. The first copies bytes into a
 * FileOutputStream, calls a check function before every write and flush, and refuses output beyond
 * 67108864 bytes (64 MiB). The second hashes everything with SHA-256 in memory and keeps only the
 * first 64 bytes. bytesWritten counts every accepted byte in both modes.
 */
package app.viewer4;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class LimitedOutputStream extends OutputStream {
    /**
     * In mode 0 this holds the check Function0 and out holds the FileOutputStream. In mode 1 it
     * holds the MessageDigest and out holds the 64-byte ByteArrayOutputStream.
     */
    public final Object digestOrSink;
    public final OutputStream out;
    /**
     * In mode 0 this counter enforces the cap. In mode 1 it counts every byte hashed, not just the
     * ones kept.
     */
    public long bytesWritten;
    // 0: size-limited file sink, 1: SHA-256 digest that also keeps the first 64 bytes.
    public final int mode;
    /**
     * MessageDigest.getInstance throws NoSuchAlgorithmException when no SHA-256 provider is
     * present, so construction itself can fail.
     */
    public LimitedOutputStream() throws NoSuchAlgorithmException {
        this.mode = 1;
        this.out = new ByteArrayOutputStream(64);
        this.digestOrSink = MessageDigest.getInstance("SHA-256");
    }
    @Override
    public void flush() throws IOException {
        int i = this.mode;
        Object target = this.digestOrSink;
        switch (i) {
            case 0:
                ((kotlin.jvm.functions.Function0) target).invoke();
                ((FileOutputStream) this.out).flush();
                break;
            default:
                // Mode 1 has nothing to push onward, and OutputStream.flush does nothing.
                super.flush();
                break;
        }
    }
    @Override
    public final void write(int b) throws IOException {
        int i = this.mode;
        Object target = this.digestOrSink;
        switch (i) {
            case 0:
                ((kotlin.jvm.functions.Function0) target).invoke();
                // The cap is tested before the byte is written. Exactly 67108864 bytes fit, and
                // the next single-byte write throws.
                if (this.bytesWritten >= 67108864) {
                    throw new IllegalArgumentException("PDF output limit exceeded");
                }
                ((FileOutputStream) this.out).write(b);
                this.bytesWritten++;
                break;
            default:
                this.bytesWritten++;
                ((MessageDigest) target).update((byte) b);
                // Once 64 bytes are kept, later bytes still reach the digest and the counter but
                // not the buffer.
                if (((ByteArrayOutputStream) this.out).size() < 64) {
                    ((ByteArrayOutputStream) this.out).write(b);
                }
                break;
        }
    }
    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        int currentMode = this.mode;
        Object target = this.digestOrSink;
        int written = 0;
        switch (currentMode) {
            case 0:
                ae.l_2.g(bytes, "bytes");
                // The bound is written as offset > bytes.length - length so that no int sum can
                // overflow.
                if (offset < 0 || length < 0 || offset > bytes.length - length) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // The whole request must fit in what is left under the cap, or none of it is
                // written. For example, with 67108000 bytes written only 864 remain, so a
                // 1000-byte write throws.
                if (length <= 67108864 - this.bytesWritten) {
                    // Write in 64 KiB chunks, checking for cancellation before each one.
                    while (written < length) {
                        kotlin.jvm.functions.Function0 checkActive = (kotlin.jvm.functions.Function0) target;
                        checkActive.invoke();
                        int chunk = Math.min(65536, length - written);
                        ((FileOutputStream) this.out).write(bytes, offset + written, chunk);
                        this.bytesWritten += chunk;
                        written += chunk;
                    }
                    break;
                } else {
                    throw new IllegalArgumentException("PDF output limit exceeded");
                }
            default:
                ae.l_2.g(bytes, "b");
                // Mode 1 has no size cap, so bytesWritten can grow past 64 MiB here.
                this.bytesWritten += length;
                ((MessageDigest) target).update(bytes, offset, length);
                ByteArrayOutputStream headBuffer = (ByteArrayOutputStream) this.out;
                // Only enough bytes are copied to fill the kept head to 64. For example, with 60
                // bytes kept, a 10-byte write copies 4 of them.
                int remaining = 64 - headBuffer.size();
                if (remaining > 0) {
                    headBuffer.write(bytes, offset, Math.min(remaining, length));
                }
                break;
        }
    }
    /**
     * checkActive is called before each write, flush and 64 KiB chunk, so an exception it throws
     * stops a large write between chunks.
     */
    public LimitedOutputStream(FileOutputStream fileOutputStream, kotlin.jvm.functions.Function0 checkActive) {
        this.mode = 0;
        ae.l_2.g(checkActive, "checkActive");
        this.out = fileOutputStream;
        this.digestOrSink = checkActive;
    }
}
