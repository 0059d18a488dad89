/*
 * Reads from another ChunkReader, passing bytes straight through until cipherActive is set and
 * then decrypting them with a javax.crypto Cipher in 16-byte blocks. Each decrypting read first
 * serves the bytes left from the previous call. It then reads a block-aligned amount of
 * ciphertext, decrypts it with update, copies what fits, and keeps the rest in pendingBytes.
 * cipher and cipherActive are public and set from outside.
 */
package crypto;

import app.document2.ValueHolder;

import java.io.IOException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.ShortBufferException;

public final class CipherInput implements ChunkReader {
    public final ChunkReader source;
    /**
     * pendingOffset and pendingLength mark the unread slice of pendingBytes. The leftover is
     * always under 16 bytes, because at most one partly used block remains.
     */
    public int pendingLength;
    public int pendingOffset;
    public Cipher cipher = null;
    public boolean cipherActive = false;
    // Decrypted bytes left over from the previous read
    public final byte[] pendingBytes = new byte[16];
    public byte[] spareBuffer;
    public byte[] inputBuffer;
    public byte[] outputBuffer;

    public CipherInput(ValueHolder source) {
        this.source = source;
    }

    @Override
    public int read(int n, byte[] outputBuffer) throws IOException {
        // cipher must be assigned before cipherActive is set, because it is used without a null
        // check.
        if (!cipherActive) return source.read(n, outputBuffer);

        int produced = 0;
        if (pendingLength > 0) {
            int copy = Math.min(pendingLength, n);
            System.arraycopy(pendingBytes, pendingOffset, outputBuffer, 0, copy);
            pendingOffset += copy;
            pendingLength -= copy;
            produced += copy;
        }

        // If the pending bytes alone fill the request, no ciphertext is read and the rest stays
        // pending.
        if (produced >= n) return produced;

        int remaining = n - produced;
        // Round up to full cipher block
        int alignedRemaining = ((remaining + 15) / 16) * 16;

        // The buffers only grow. outputBuffer gets 16 extra bytes of room for Cipher.update.
        if (inputBuffer == null || inputBuffer.length < alignedRemaining) {
            inputBuffer = new byte[alignedRemaining];
            this.outputBuffer = new byte[alignedRemaining + 16];
        }

        // Only the region about to be read is cleared, so stale bytes from an earlier, longer read
        // never sit inside it.
        Arrays.fill(this.inputBuffer, 0, alignedRemaining, (byte) 0);
        int encRead = source.read(alignedRemaining, inputBuffer);
        if (encRead < 0) encRead = 0;
        // Only whole blocks go to the cipher; for example, 37 bytes read become 32.
        encRead -= encRead % 16;

        if (encRead > 0) {
            int written;
            try {
                written = cipher.update(inputBuffer, 0, encRead, this.outputBuffer, 0);
            } catch (ShortBufferException e) {
                throw new IOException(e);
            }
            // update must return exactly as many bytes as it was given. A cipher that holds back
            // or pads output fails here with an IOException.
            if (written != encRead)
                throw new IOException("Cipher produced " + written + " bytes for " + encRead + " block-aligned input bytes");

            // For example, remaining 20 and written 32 copy 20 bytes now and keep 12 in
            // pendingBytes for the next call.
            int copy = Math.min(written, remaining);
            System.arraycopy(this.outputBuffer, 0, outputBuffer, produced, copy);
            produced += copy;

            int leftover = written - copy;
            pendingLength = leftover;
            if (leftover > 0) {
                System.arraycopy(this.outputBuffer, copy, pendingBytes, 0, leftover);
                pendingOffset = 0;
            }
        }

        // The result can be fewer than n bytes, and is 0 when the source returns nothing or a
        // negative count. It is never negative.
        return produced;
    }
}
