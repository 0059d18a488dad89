/*
 * Turns a series of compressed frames or members, read from one buffered source, into a single
 * decompressed InputStream. The budget constructor waits until the first read to detect anything.
 * The format constructor calls detectFormat at once, so a source that lacks the expected magic
 * fails right away. read keeps one decoder at a time in the decoder field: when that decoder
 * reports end of data, it is closed and cleared, and the next magic bytes are peeked with
 * mark/reset to start another. Both modes share frameCount, which caps the number of frames at
 * 20000, and eof, which stops any further detection.
 */
package app.document2;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import kotlin.collections.CollectionsKt;

// Decodes concatenated compressed streams: LZ4 frames (mode 0, skipping skippable frames)
// or gzip/bzip2 members (mode 1, format "gz" or "bz2").
public final class CompressionDetectingStream extends InputStream {
    /**
     * Set once no further frame or member follows; after that, read returns -1 without touching
     * the input.
     */
    public boolean eof;
    /**
     * Counts the frames or members started, including LZ4 skippable frames; while it is zero,
     * unrecognised data counts as an error rather than as the end of the stream.
     */
    public int frameCount;
    /**
     * Decoder for the current frame or member, or null between them; close also closes it.
     */
    public InputStream decoder;
    public final int mode;
    public final BufferedInputStream input;
    /**
     * Holds an ExpansionBudget in mode 0 and the format String in mode 1; the casts in read and
     * detectFormat depend on this pairing.
     */
    public final Object context;

    public CompressionDetectingStream(BufferedInputStream stream, ExpansionBudget budget) {
        mode = 0;
        input = stream;
        context = budget;
    }

    public CompressionDetectingStream(BufferedInputStream stream, String format) throws IOException {
        mode = 1;
        input = stream;
        context = format;
        // Detecting at once means a source that does not match makes the constructor throw
        // IOException, because frameCount is still zero.
        detectFormat();
    }

    // Starts a decoder for the next gzip or bzip2 member; returns false at the end of the members.
    public boolean detectFormat() throws IOException {
        BufferedInputStream input = this.input;
        // mark(6) covers the two or three peeked bytes, so reset puts them back for the header
        // walk and the decoder.
        input.mark(6);
        int m1 = input.read();
        int m2 = input.read();
        String format = (String) this.context;
        // Only bzip2 checks a third magic byte ("BZh" ends in 0x68); gzip needs only 0x1F 0x8B.
        int third = format.equals("bz2") ? input.read() : -1;
        input.reset();
        if (format.equals("gz") ? m1 == 0x1F && m2 == 0x8B : m1 == 0x42 && m2 == 0x5A && third == 0x68) {
            // Each new member counts toward the 20000 limit, so a file made of many tiny members
            // cannot run without end.
            if (++this.frameCount > 20000) {
                throw new ExpansionLimitException();
            }
            if (format.equals("gz")) {
                // Walk the gzip header to reject damaged ones, then rewind for the decoder.
                input.mark(131072);
                le.u_2 position = new le.u_2(0);
                try {
                    // 31, 139 is the gzip magic and 8 is the deflate method, the only method
                    // accepted.
                    if (StreamHelpers.readCountedByte(position, input) != 31
                            || StreamHelpers.readCountedByte(position, input) != 139
                            || StreamHelpers.readCountedByte(position, input) != 8) {
                        throw new RequirementException("This gzip header is damaged.", 0);
                    }
                    int flags = StreamHelpers.readCountedByte(position, input);
                    // Flag bits 0xe0 are reserved in gzip, so any set bit counts as damage.
                    if ((flags & 0xe0) != 0) {
                        throw new RequirementException("This gzip header is damaged.", 0);
                    }
                    // Skips the 4-byte modification time, the extra-flags byte and the OS byte.
                    for (int i = 0; i < 6; i++) {
                        StreamHelpers.readCountedByte(position, input);
                    }
                    if ((flags & 4) != 0) {
                        // FEXTRA: a little-endian two-byte length followed by that many bytes; for
                        // example, bytes 0x10 0x00 skip 16 bytes.
                        int extraLength = StreamHelpers.readCountedByte(position, input) | StreamHelpers.readCountedByte(position, input) << 8;
                        for (int i = 0; i < extraLength; i++) {
                            StreamHelpers.readCountedByte(position, input);
                        }
                    }
                    // File name and comment are zero-terminated.
                    for (Integer flag : CollectionsKt.listOf(8, 16)) {
                        if ((flag.intValue() & flags) != 0) {
                            int length = 0;
                            while (StreamHelpers.readCountedByte(position, input) != 0) {
                                // A file name or comment longer than 4096 bytes before its zero
                                // terminator stops with ExpansionLimitException.
                                if (++length > 4096) {
                                    throw new ExpansionLimitException();
                                }
                            }
                        }
                    }
                    // FHCRC: the two-byte header CRC is skipped without being checked.
                    if ((flags & 2) != 0) {
                        for (int i = 0; i < 2; i++) {
                            StreamHelpers.readCountedByte(position, input);
                        }
                    }
                } finally {
                    // Rewinding in finally means that after a successful walk the decoder starts
                    // reading at the first magic byte.
                    input.reset();
                }
            }
            rg.a_2 stream;
            try {
                if (format.equals("gz")) {
                    ug.c_2 builder = new ug.c_2();
                    builder.i = ug.g_2.a;
                    ModeInputStream source = new ModeInputStream(input, 0);
                    builder.c = new eh.a_2(1, source);
                    builder.h = false;
                    stream = new ug.d_2(builder);
                } else {
                    stream = new sg.b_2(new ModeInputStream(input, 0), false);
                }
            } catch (IllegalArgumentException bug) {
                throw new RequirementException("This compressed file has a damaged header.", bug);
            }
            decoder = stream;
            return true;
        }
        // Unrecognised bytes before any member are an error; after at least one member they end
        // the stream quietly.
        if (this.frameCount == 0) {
            throw new IOException("Input does not match the compression format");
        }
        eof = true;
        return false;
    }

    @Override
    public final void close() throws IOException {
        // Both branches close the current decoder, then close the input in finally, so the source
        // is closed even when the decoder's close throws.
        switch (mode) {
            case 0:
                {
                    BufferedInputStream input = this.input;
                    try {
                        InputStream decoder = this.decoder;
                        if (decoder != null) {
                            decoder.close();
                        }
                    } finally {
                        input.close();
                    }
                    return;
                }
            default:
                {
                    BufferedInputStream input = this.input;
                    try {
                        InputStream decoder = this.decoder;
                        if (decoder != null) {
                            decoder.close();
                        }
                    } finally {
                        input.close();
                    }
                    return;
                }
        }
    }

    // Reads an unsigned 32-bit little-endian value.
    public long readLittleEndianInt() throws IOException {
        long value = 0L;
        // Example: bytes 01 00 00 80 give 0x80000001 = 2147483649; a long keeps the value
        // unsigned.
        for (int i = 0; i < 4; i++) {
            int read = input.read();
            if (read < 0) {
                // Input that ends before all four bytes are read throws instead of returning a
                // partial value.
                throw new EOFException();
            }
            value |= (long) read << i * 8;
        }
        return value;
    }

    @Override
    public final int read() throws IOException {
        // Both modes route the single-byte read through the array read and map the byte to 0..255,
        // so decoder switching happens in one place.
        switch (mode) {
            case 0:
                {
                    byte[] single = new byte[1];
                    return read(single, 0, 1) < 0 ? -1 : single[0] & 0xff;
                }
            default:
                {
                    byte[] single = new byte[1];
                    return read(single, 0, 1) < 0 ? -1 : single[0] & 0xff;
                }
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        switch (mode) {
            case 0:
                {
                    ExpansionBudget budget = (ExpansionBudget) this.context;
                    int read = 0;
                    // A zero-length request returns 0 without detecting or reading anything.
                    if (len != 0) {
                        while (!this.eof) {
                            if (this.decoder == null) {
                                BufferedInputStream input = this.input;
                                // Peeks four bytes and rewinds, so the magic stays in the input
                                // for whichever code handles the frame.
                                input.mark(4);
                                byte[] magic = new byte[4];
                                int count = input.read(magic);
                                input.reset();
                                long signature;
                                // Fewer than four bytes, including end of input (count -1), give
                                // signature -1, which matches no frame type.
                                if (read(magic, count)) {
                                    long low = magic[0] & 0xffL;
                                    // The four bytes are read little-endian: 04 22 4D 18 gives
                                    // 0x184D2204.
                                    signature = (magic[1] & 0xffL) << 8 | low | (magic[2] & 0xffL) << 16 | (magic[3] & 0xffL) << 24;
                                } else {
                                    signature = -1L;
                                }
                                // Skippable frames 0x184D2A50..0x184D2A5F
                                if (0x184D2A50L <= signature && signature < 0x184D2A60L) {
                                    // The first call consumes the magic; the second reads the
                                    // payload length of the skippable frame.
                                    readLittleEndianInt();
                                    long remaining = readLittleEndianInt();
                                    // Payloads over 0x4000000 bytes are refused, and the rest is
                                    // charged to the budget before any bytes are skipped.
                                    if (remaining > 0x4000000L) {
                                        throw new ExpansionLimitException();
                                    }
                                    budget.charge(remaining, true);
                                    byte[] skipBuffer = new byte[8192];
                                    int skipped;
                                    for (; remaining > 0L; remaining -= (long) skipped) {
                                        // Reads in chunks of at most 8192 bytes; if input ends
                                        // before the payload does, EOFException is thrown.
                                        skipped = input.read(skipBuffer, 0, (int) Math.min(remaining, 8192));
                                        if (skipped <= 0) {
                                            throw new EOFException();
                                        }
                                    }
                                    // Skippable frames count toward the limit but set no decoder,
                                    // so the loop goes on to the next frame.
                                    if (++this.frameCount > 20000) {
                                        throw new ExpansionLimitException();
                                    }
                                } else {
                                    // 0x184D2204 starts an LZ4 frame, 0x184C2102 a legacy LZ4 frame.
                                    if (signature != 0x184D2204L && signature != 0x184C2102L) {
                                        // Unknown data is an error at the very start; after at
                                        // least one frame it ends the stream.
                                        if (this.frameCount == 0) {
                                            throw new RequirementException("This LZ4 stream is damaged.", 0);
                                        }
                                        this.eof = true;
                                        return -1;
                                    }
                                    if (++this.frameCount > 20000) {
                                        throw new ExpansionLimitException();
                                    }
                                    InputStream stream;
                                    if (signature == 0x184D2204L) {
                                        // The standard frame decoder reads through a
                                        // BudgetedInputStream that carries the shared budget.
                                        stream = new vg.c_2(new BudgetedInputStream(input, budget));
                                    } else {
                                        // For a legacy frame the four magic bytes are consumed
                                        // here, then LegacyLz4InputStream takes over with this
                                        // stream and the budget.
                                        readLittleEndianInt();
                                        stream = new LegacyLz4InputStream(input, this, budget);
                                    }
                                    this.decoder = stream;
                                }
                                // Reached only after a skippable frame, which leaves decoder null.
                                if (this.decoder == null) {
                                    continue;
                                }
                            }
                            InputStream current = this.decoder;
                            if (current == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            // Any non-negative count, 0 included, is returned as is; only -1 moves
                            // on to the next frame.
                            read = current.read(b, off, len);
                            if (read >= 0) {
                                return read;
                            }
                            InputStream finished = this.decoder;
                            if (finished != null) {
                                // The finished decoder is closed and cleared, so the next pass
                                // detects the following frame.
                                finished.close();
                            }
                            this.decoder = null;
                        }
                        return -1;
                    }
                    // len was 0, so read is still 0.
                    return read;
                }
            default:
                if (len != 0) {
                    // detectFormat runs only when no decoder is active; it either installs a
                    // decoder or sets eof and returns false.
                    while (!this.eof && (this.decoder != null || detectFormat())) {
                        InputStream current = this.decoder;
                        if (current == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        int read = current.read(b, off, len);
                        if (read >= 0) {
                            return read;
                        }
                        InputStream finished = this.decoder;
                        if (finished != null) {
                            finished.close();
                        }
                        this.decoder = null;
                    }
                    return -1;
                }
                // A zero-length request returns 0 without reading.
                return 0;
        }
    }

    // True when all four magic bytes were read.
    private static boolean read(byte[] magic, int count) {
        return count == 4;
    }
}
