/*
 * InputStream that inflates zlib-wrapped deflate data read from another stream. The first read
 * checks the two-byte zlib header. Each read then asks the inflater for output and, whenever the
 * inflater needs input, feeds it the next chunk of source bytes. With verifyChecksum set, every
 * produced byte updates an Adler-32 sum; when the deflate data ends, the four-byte trailer is
 * compared with that sum and the source must have no bytes left. close releases the inflater and
 * then closes the source.
 */
package app.document2;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.zip.Inflater;

import app.zip.InflaterWrapper;
import zlib.Inflaters;

public final class InflaterStream extends InputStream {
    public final InputStream source;
    public final boolean verifyChecksum;
    public final InflaterWrapper inflater;
    public final byte[] inputBuffer;
    public boolean closed;
    public int inputLength;
    public boolean headerChecked;
    public boolean trailerChecked;
    /**
     * Adler-32 starts with A = 1 and B = 0.
     */
    public int checksumA = 1;
    public int checksumB;

    public InflaterStream(InputStream input, int bufferSize, boolean verifyChecksum) {
        this.source = input;
        this.verifyChecksum = verifyChecksum;
        this.inflater = Inflaters.newInflater();
        // The input buffer is never smaller than 16 bytes, whatever size is requested.
        this.inputBuffer = new byte[Math.max(bufferSize, 16)];
    }

    @Override // java.io.InputStream
    public void close() throws IOException {
        // After the first call, further close calls do nothing.
        if (this.closed) return;
        this.closed = true;
        InflaterWrapper inflaterWrapper = this.inflater;
        if (inflaterWrapper instanceof AutoCloseable) {
            inflaterWrapper.close();
        } else {
            if (!((Object) inflaterWrapper instanceof ExecutorService)) {
                throw new IllegalArgumentException();
            }
            // Executor-backed resources are shut down and awaited
            ExecutorService service = (ExecutorService) (Object) inflaterWrapper;
            // The common pool is left running; any other executor is shut down and awaited, forced
            // down on interrupt, and the interrupt status is restored afterwards.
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
        // The source is closed only after the inflater has been released.
        this.source.close();
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        byte[] buffer = new byte[1];
        // Returns the byte as 0..255, or -1 at end of data.
        return read(buffer, 0, 1) > 0 ? buffer[0] & 255 : -1;
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Arguments are checked before the closed state, and a zero length returns 0 without
        // reading the header.
        if (offset < 0 || length < 0 || offset > buffer.length - length) {
            throw new IndexOutOfBoundsException();
        }
        if (this.closed) {
            throw new IllegalStateException("Stream closed");
        }
        if (length == 0) {
            return 0;
        }
        if (!this.headerChecked) {
            byte[] header = new byte[2];
            int bytesRead = 0;
            while (bytesRead < 2) {
                int count = this.source.read(header, bytesRead, 2 - bytesRead);
                if (count < 0) {
                    throw new EOFException("Unexpected end of ZLIB input stream");
                }
                bytesRead += count;
            }
            // The low nibble of the first byte must be 8 (deflate), the 16-bit header must be a
            // multiple of 31, and the preset-dictionary bit must be clear. 78 9C passes, since
            // 0x789C = 30876 = 31 * 996.
            int headerWord = ((header[0] & 255) << 8) | (header[1] & 255);
            if ((header[0] & 15) != 8 || headerWord % 31 != 0 || (header[1] & 32) != 0) {
                throw new IOException("incorrect header check");
            }
            this.headerChecked = true;
        }
        while (true) {
            int bytesInflated = this.inflater.inflate(buffer, offset, length);
            Inflater inflater = this.inflater.inflater;
            if (bytesInflated > 0) {
                if (this.verifyChecksum) {
                    // Adler-32 running sums
                    int end = offset + bytesInflated;
                    for (int pos = offset; pos < end; pos++) {
                        // Each sum is reduced modulo 65521 by a single subtraction; this is enough
                        // because A stays below 65521 and each step adds less than 65521. Starting
                        // fresh, byte 0x61 makes A = 98 and B = 98.
                        int sumA = this.checksumA + (buffer[pos] & 255);
                        this.checksumA = sumA;
                        if (sumA >= 65521) {
                            this.checksumA = sumA - 65521;
                        }
                        int sumB = this.checksumB + this.checksumA;
                        this.checksumB = sumB;
                        if (sumB >= 65521) {
                            this.checksumB = sumB - 65521;
                        }
                    }
                }
                return bytesInflated;
            }
            if (inflater.finished()) {
                if (this.verifyChecksum && !this.trailerChecked) {
                    // The trailer starts at the first byte of inputBuffer the inflater left
                    // unused; once those bytes run out, the rest come straight from the source.
                    int position = this.inputLength - inflater.getRemaining();
                    int trailer = 0;
                    for (int n = 0; n < 4; n++) {
                        int value;
                        int next;
                        if (position < this.inputLength) {
                            value = this.inputBuffer[position] & 255;
                            next = position + 1;
                        } else {
                            value = this.source.read();
                            next = position;
                        }
                        if (value < 0) {
                            throw new EOFException("Missing ZLIB checksum");
                        }
                        trailer = (trailer << 8) | value;
                        position = next;
                    }
                    int expected = (this.checksumB << 16) | this.checksumA;
                    // Besides a matching sum, every buffered byte must have been consumed and the
                    // source must be at its end, so trailing data is rejected.
                    if (trailer != expected || position < this.inputLength || this.source.read() >= 0) {
                        throw new IOException("Invalid ZLIB trailer");
                    }
                    this.trailerChecked = true;
                }
                // After the trailer has been checked, later reads return -1 directly.
                return -1;
            }
            if (inflater.needsInput()) {
                // A refill replaces the whole buffer, so inputLength always describes the current
                // chunk that the trailer logic reads from.
                int count = this.source.read(this.inputBuffer, 0, this.inputBuffer.length);
                if (count < 0) {
                    throw new EOFException("Unexpected end of ZLIB input stream");
                }
                this.inputLength = count;
                this.inflater.setInput(this.inputBuffer, 0, count);
            }
        }
    }

    public InflaterStream(InputStream input, int defaultsMask) {
        // Bit value 2 in the mask selects a 512-byte buffer, otherwise 65536; checksum
        // verification is off in both cases.
        this(input, (defaultsMask & 2) != 0 ? 512 : 65536, false);
    }
}
