/*
 * Wraps another ByteReader and, once decryption is on, returns plaintext from the cipher instead
 * of raw bytes. Each read serves held-over plaintext first, then reads a block-rounded chunk from
 * the source, decrypts its whole blocks and keeps whatever the caller did not ask for. The cipher
 * must be set before decrypting is turned on.
 */
package app.crypto;

import app.layout.ComponentHolder;

import java.io.IOException;

import javax.crypto.Cipher;

/**
 * Reads from a source and, while {@link #decrypting} is set, passes whole 16-byte blocks through
 * {@link #cipher}. Decrypted bytes beyond the requested count are kept for the next read.
 */
public final class DecryptingStream implements ByteReader {

    public final ByteReader source;

    public Cipher cipher = null;
    public boolean decrypting = false;

    public final byte[] pending = new byte[16];
    public int pendingPos = 0;
    public int pendingLen = 0;

    public byte[] spareBuffer;
    public byte[] readBuffer;
    public byte[] outBuffer;

    public DecryptingStream(ComponentHolder source) {
        this.source = source;
    }

    @Override
    public final int read(int n, byte[] dest) throws IOException {
        int written = 0;

        // With decryption off, reads pass straight to the source and pending bytes are left
        // untouched.
        if (!decrypting) {
            return source.read(n, dest);
        }

        // Leftover plaintext from the previous read is served first; it never exceeds 15 bytes.
        if (pendingLen > 0) {
            int batch = Math.min(pendingLen, n);
            System.arraycopy(pending, pendingPos, dest, written, batch);
            pendingPos += batch;
            pendingLen -= batch;
            written = batch;
        }

        if (written >= n) { return written; }
        final int remainder = n - written;

        // Round the request up to a whole number of cipher blocks.
        final int blockAligned = (remainder + 15) & ~15;

        // Buffers only grow, and outBuffer always keeps 16 bytes more than readBuffer.
        if (readBuffer == null || readBuffer.length < blockAligned) {
            readBuffer = new byte[blockAligned];
            outBuffer = new byte[blockAligned + 16];
        }
        java.util.Arrays.fill(readBuffer, 0, blockAligned, (byte) 0);


        int readN = source.read(blockAligned, readBuffer);
        if (readN < 0) { return written; }

        // Only whole blocks go to the cipher: a 37-byte read decrypts 32.
        final int toDecrypt = readN & ~0xF;
        if (toDecrypt > 0) {
            int m;
            try {
                m = cipher.update(readBuffer, 0, toDecrypt, outBuffer, 0);
            } catch (javax.crypto.ShortBufferException e) {
                throw new java.io.IOException(e);
            }
            if (m != toDecrypt) {
                throw new java.io.IOException(
                        "Cipher produced " + m + " bytes for " + toDecrypt
                                + " block-aligned input bytes");
            }

            int copy2 = Math.min(m, remainder);
            System.arraycopy(outBuffer, 0, dest, written, copy2);
            int total = written + copy2;

            // The surplus always fits in pending because blockAligned exceeds remainder by at most
            // 15: remainder 20 rounds to 32, copies 20 to dest and keeps 12.
            pendingLen = m - copy2;
            if (pendingLen > 0) {
                System.arraycopy(outBuffer, copy2, pending, 0, pendingLen);
                pendingPos = 0;
            }
            return total;
        }

        return written;
    }
}
