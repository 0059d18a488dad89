/*
 * Splits a seekable byte stream into lines ending in LF, CRLF or end of data, tracking each line's
 * absolute start, full byte count and first 300 bytes. advanceLine refills the 64 KiB buffer on
 * demand and feeds every kept byte through appendByte, which also copies into the capture that
 * readLine sets while joining lines up to a blank one.
 */
package app.document2;

import app.zip.SeekableByteSource;

/** Byte-oriented line reader over a seekable source. */
public final class LineReader {
    public final SeekableByteSource source;
    public final byte[] buffer = new byte[65536];
    public int bufferLength;
    public int bufferOffset;
    public long totalRead = 0;

    public final byte[] lineBuffer = new byte[300];
    public int lineLength;
    public StringBuilder capture;
    /**
     * 0 when the line ended at end of data, 1 for LF, 2 for CRLF.
     */
    public int lineEndType;
    public long lineByteCount;

    public long lineStart;

    public LineReader(SeekableByteSource source) {
        this.source = source;
        // Reading starts at offset 0, which keeps totalRead and lineStart absolute positions in
        // the source.
        source.seek(0);
    }

    public final void appendByte(int b) throws CodedException {
        this.lineByteCount++;
        if (this.lineLength < this.lineBuffer.length) {
            this.lineBuffer[this.lineLength++] = (byte) b;
        }
        StringBuilder sb = this.capture;
        if (sb != null) {
            // Checked before appending, so capture can reach 65537 chars before the next byte
            // throws.
            if (sb.length() > 65536) {
                throw new CodedException(ParseFailure3.ExceedsSafetyLimit);
            }
            // Each byte becomes the char with the same value, Latin-1 style.
            sb.append((char) (b & 0xFF));
        }
    }

    public final String readLine() throws CodedException {
        StringBuilder sb = new StringBuilder();
        this.capture = sb;
        try {
            while (advanceLine()) {
                // A blank line ends the block: with lines before it the result is each line
                // followed by '\n', for example "A\nB\n", otherwise null; running out of data
                // first throws Malformed.
                if (this.lineByteCount == 0) return sb.length() > 0 ? sb.toString() : null;
                sb.append('\n');
            }
            throw new CodedException(ParseFailure3.Malformed);
        } finally {
            this.capture = null;
        }
    }

    public final boolean advanceLine() throws CodedException {
        // Ensure data
        if (this.bufferOffset >= this.bufferLength) {
            this.bufferLength = this.source.read(this.buffer, 0, this.buffer.length);
            this.bufferOffset = 0;
            if (this.bufferLength <= 0) return false;
        }

        this.lineStart = this.totalRead;
        this.lineLength = 0;
        this.lineByteCount = 0L;
        this.lineEndType = 0;
        boolean pendingCr = false;

        while (true) {
            // Ensure data
            if (this.bufferOffset >= this.bufferLength) {
                this.bufferLength = this.source.read(this.buffer, 0, this.buffer.length);
                this.bufferOffset = 0;
                if (this.bufferLength <= 0) break;
            }

            int b = this.buffer[this.bufferOffset++] & 0xFF;
            this.totalRead++;

            // A CR is held back one byte: CRLF ends the line without storing the CR, while a CR
            // followed by anything else is kept as data.
            if (pendingCr) {
                if (b == 0x0A) {
                    this.lineEndType = 2;
                    return true;
                }
                appendByte(0x0D);
                pendingCr = false;
            }

            if (b == 0x0A) {
                this.lineEndType = 1;
                return true;
            }
            if (b == 0x0D) {
                pendingCr = true;
                continue;
            }
            appendByte(b);
        }

        if (pendingCr) appendByte(0x0D);
        return true;
    }
}
