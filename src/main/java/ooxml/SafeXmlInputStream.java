/*
 * Input stream that screens bytes as they are read, in one of two modes fixed by the constructor.
 * Mode 0 reads from a DataReader and, if decoding was requested, passes each chunk to a
 * DocumentProcessor check. Mode 1 reads from a BufferedInputStream and feeds each chunk to
 * scanForDoctype, which throws once its keyword matcher completes a match. The matcher keeps its
 * position between calls, so a keyword split across two reads is still caught.
 */
package ooxml;

import app.async.DocumentProcessor;
import app.vector.ContextException;
import app.zip.DataReader;
import geom.Intrinsics;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SafeXmlInputStream extends InputStream {
    /**
     * 0 for the DataReader constructor and 1 for the BufferedInputStream one; source and decoder
     * are cast according to this value.
     */
    public final int mode;
    public final Object source;
    public final byte[] buffer;
    public final Object decoder;

    public SafeXmlInputStream(BufferedInputStream input) {
        this.mode = 1;
        this.source = input;
        this.buffer = new byte[1];
        this.decoder = new KeywordMatcher(2);
    }

    public SafeXmlInputStream(DataReader input, boolean decode) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(input, "input");
        this.source = input;
        this.buffer = new byte[1];
        this.decoder = decode ? new DocumentProcessor(17) : null;
    }

    private void noOp() {
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // Only mode 1 closes its source; in mode 0, close does nothing.
        switch (this.mode) {
            case 0:
                break;
            default:
                ((BufferedInputStream) this.source).close();
                break;
        }
    }

    // Uppercases ASCII letters and advances a KMP match; a complete match is rejected.
    public void scanForDoctype(byte[] bytes, int offset, int length) {
        int end = length + offset;
        for (; offset < end; offset++) {
            KeywordMatcher matcher = (KeywordMatcher) this.decoder;
            byte b = bytes[offset];
            int[] fallback = matcher.fallback;
            byte[] pattern = matcher.pattern;
            // Zero bytes are passed over without advancing or resetting the match.
            if (b != 0) {
                int unsigned = b & 0xff;
                // Lowercase ASCII 97 to 122 is shifted down by 32, so 'e' (101) becomes 'E' (69)
                // and the match ignores case; other bytes, including those above 0x7F, stay as
                // they are.
                if (97 <= unsigned && unsigned < 123) {
                    unsigned -= 32;
                    b = (byte) unsigned;
                }
                int position;
                // On a mismatch at position p, the matcher falls back to fallback[p - 1] and
                // retries until the byte matches or the position reaches 0, so an earlier partial
                // match is not lost.
                while (true) {
                    position = matcher.position;
                    if (position <= 0 || b == pattern[position]) {
                        break;
                    }
                    position--;
                    matcher.position = fallback[position];
                }
                if (b == pattern[position]) {
                    position++;
                    matcher.position = position;
                }
                int matched = matcher.position;
                // Before throwing, the position is rewound through the fallback table, so the
                // matcher is left in a consistent state.
                if (matched == pattern.length) {
                    matched--;
                    matcher.position = fallback[matched];
                    throw new ContextException("SVG document types and entity declarations are not allowed.", 0);
                }
            }
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        switch (this.mode) {
            case 0: {
                byte[] buf = this.buffer;
                int n = ((DataReader) this.source).read(buf, 0, 1);
                if (n < 0) {
                    return -1;
                }
                DocumentProcessor decoder = (DocumentProcessor) this.decoder;
                if (decoder != null) {
                    decoder.checkXmlSafety(buf, 0, n);
                }
                // Masking gives 0 to 255, so a 0xFF byte is not mistaken for the -1 end-of-stream
                // value.
                return buf[0] & 0xFF;
            }
            default: {
                byte[] buf = this.buffer;
                // With a one-byte array this returns 1 or -1, so exactly one byte is scanned per
                // call.
                int n = ((BufferedInputStream) this.source).read(buf);
                if (n < 0) {
                    return -1;
                }
                scanForDoctype(buf, 0, n);
                return buf[0] & 0xFF;
            }
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] destination, int offset, int length) throws IOException {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(destination, "destination");
                int n = ((DataReader) this.source).read(destination, offset, length);
                // End of stream (-1) and empty reads skip the check, and only the n bytes actually
                // read are checked, not the whole requested length.
                if (n > 0) {
                    DocumentProcessor decoder = (DocumentProcessor) this.decoder;
                    if (decoder != null) {
                        decoder.checkXmlSafety(destination, offset, n);
                    }
                }
                return n;
            }
            default: {
                Intrinsics.checkNotNullParameter(destination, "bytes");
                int n = ((BufferedInputStream) this.source).read(destination, offset, length);
                if (n > 0) {
                    scanForDoctype(destination, offset, n);
                }
                return n;
            }
        }
    }
}
