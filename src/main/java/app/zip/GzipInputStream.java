/*
 * Decompresses gzip data from a byte stream and accepts several gzip members back to back. One
 * 8192-byte buffer, tracked by bufferPos and bufferLimit, feeds both header parsing and the
 * inflater. read parses a member header, creates an inflater and inflates into the caller's array
 * while keeping a running CRC and byte count. It then checks the trailer and loops to the next
 * member, returning -1 once input ends at a member boundary or only zero padding follows.
 */
package app.zip;

import app.viewer.ByteStream;

import java.io.EOFException;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class GzipInputStream implements DataReader, AutoCloseable {
    public final ByteStream source;

    public final byte[] buffer = new byte[8192];

    public int bufferPos;

    public int bufferLimit;

    /**
     * Sticky: once the source yields no bytes, including a count of 0, the source is not read
     * again.
     */
    public boolean endOfInput;

    public boolean finished;

    public InflaterWrapper inflater;

    /**
     * Running CRC-32 of the current member's output, compared with the trailer value.
     */
    public int checksum;

    /**
     * Only the low 32 bits of this count are compared with the trailer.
     */
    public long bytesWritten;

    public GzipInputStream(ByteStream source) {
        this.source = source;
    }

    public final boolean fillBuffer() {
        if (bufferPos < bufferLimit) return true;
        if (endOfInput) return false;
        var read = source.read(buffer, 0, buffer.length);
        if (read > 0) {
            bufferPos = 0;
            bufferLimit = read;
            return true;
        }
        endOfInput = true;
        return false;
    }

    public final int readUnsignedByte() throws EOFException {
        if (!fillBuffer()) throw new EOFException("The gzip stream ends early.");
        return buffer[bufferPos++] & 255;
    }

    // Little-endian 32-bit value from the gzip trailer.
    public final int readInt() throws EOFException {
        // Java evaluates the operands left to right, so the first byte read is the lowest; bytes
        // 01 02 00 00 give 513.
        return readUnsignedByte() | (readUnsignedByte() << 8) | (readUnsignedByte() << 16) | (readUnsignedByte() << 24);
    }

    @Override
    public final int read(byte[] destination, int offset, int length) {
        try {
            // Written as offset > length - count so that a large offset plus count cannot overflow
            // int.
            if (offset < 0 || length < 0 || offset > destination.length - length) throw new IndexOutOfBoundsException();
            if (length == 0) return 0;
            while (!finished) {
                var activeInflater = inflater;
                if (activeInflater == null) {
                    if (!fillBuffer()) {
                        finished = true;
                        return -1;
                    }
                    // A zero byte where a header would start is taken as trailing padding, and
                    // every byte after it must also be zero.
                    int first = readUnsignedByte();
                    if (first == 0) {
                        while (fillBuffer()) {
                            if (buffer[bufferPos++] != 0) throw new IOException("Unexpected bytes after the gzip data.");
                        }
                        finished = true;
                        return -1;
                    }
                    // Requires the gzip magic bytes 31 and 139 and compression method 8 (deflate);
                    // the || chain stops reading at the first mismatch.
                    if (first != 31 || readUnsignedByte() != 139 || readUnsignedByte() != 8) {
                        throw new IOException("This is not a gzip stream.");
                    }
                    int flags = readUnsignedByte();
                    // Skips the modification time, extra-flags and OS bytes of the fixed header.
                    for (int i = 0; i < 6; i++) readUnsignedByte();
                    // Flag bits follow the gzip layout: 4 is an extra field with a little-endian
                    // two-byte length, 8 a zero-terminated name, 16 a zero-terminated comment and
                    // 2 a two-byte header CRC, which is skipped.
                    if ((flags & 4) != 0) {
                        int skipLength = readUnsignedByte() | (readUnsignedByte() << 8);
                        for (int i = 0; i < skipLength; i++) readUnsignedByte();
                    }
                    if ((flags & 8) != 0) while (readUnsignedByte() != 0) {}
                    if ((flags & 16) != 0) while (readUnsignedByte() != 0) {}
                    if ((flags & 2) != 0) for (int i = 0; i < 2; i++) readUnsignedByte();
                    activeInflater = ColumnNames.newInflater();
                    inflater = activeInflater;
                    checksum = 0;
                    bytesWritten = 0;
                }
                var deflated = activeInflater.inflater;
                if (deflated.needsInput()) {
                    if (!fillBuffer()) throw new EOFException("The gzip stream ends early.");
                    // Hands the whole unread buffer to the inflater and marks it consumed; any
                    // input the inflater leaves unused is reclaimed when the member ends.
                    activeInflater.setInput(buffer, bufferPos, bufferLimit - bufferPos);
                    bufferPos = bufferLimit;
                }
                int read = activeInflater.inflate(destination, offset, length);
                if (read > 0) {
                    checksum = Crc32.updateCrc(checksum, offset, read, destination);
                    bytesWritten += read;
                    return read;
                }
                if (deflated.finished()) {
                    // Moves bufferPos back over the bytes the inflater left unused, so the
                    // eight-byte trailer is read from just after the deflate data; this works
                    // because the buffer is refilled only once fully consumed.
                    bufferPos = bufferLimit - deflated.getRemaining();
                    int expectedChecksum = readInt();
                    int expectedLength = readInt();
                    // The length is compared modulo 2^32: 4294967297 written bytes mask to 1,
                    // which matches a trailer length of 1.
                    if (expectedChecksum != checksum || expectedLength != (int) (bytesWritten & 4294967295L)) {
                        throw new IOException("The gzip data is damaged.");
                    }
                    activeInflater.close();
                    inflater = null;
                    continue;
                }
                // Zero output while more input is wanted loops back to refill; zero output in any
                // other case means the inflater cannot progress and is reported as damage.
                if (deflated.needsInput()) continue;
                throw new IOException("The gzip data is damaged.");
            }
            return -1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void close() throws Exception {
        AutoCloseable activeInflater = inflater;
        if (activeInflater != null) {
            if (activeInflater instanceof AutoCloseable) {
                activeInflater.close();
            } else {
                if (!(activeInflater instanceof ExecutorService)) {
                    throw new IllegalArgumentException();
                }
                // Executors other than the common pool are shut down and awaited.
                ExecutorService service = (ExecutorService) activeInflater;
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
        }
        inflater = null;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
