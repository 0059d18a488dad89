/*
 * Reads a byte range of a seekable source through a decoder and hands out the decoded bytes. Each
 * refill reads at most 32768 raw bytes into inBuffer, stopping at the absolute source offset
 * totalLength. It decodes them into outBuffer and resets bufferPos, and read then serves callers
 * from outBuffer until bufferPos reaches bufferEnd. The position field counts raw bytes consumed,
 * not decoded bytes returned. The source is seeked once, on the first refill, and close closes it
 * when it is AutoCloseable.
 */
package app.document2;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import app.zip.SeekableByteSource;
import constants.ArrayUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class DecoderInputStream implements AutoCloseable {
    public final byte[] inBuffer;
    /**
     * Count of valid decoded bytes in outBuffer, as returned by the last decode call; the buffer
     * is empty whenever bufferPos is at or past this value.
     */
    public int bufferEnd;
    public final Decoder decoder;
    public int bufferPos;
    public final byte[] outBuffer;
    public long position;
    /**
     * Set by the first refill, so later refills continue from wherever the source was left and
     * nothing else may move the source's position in between.
     */
    public boolean sourceSeeked;
    public final SeekableByteSource source;
    public final long totalLength;

    public DecoderInputStream(SeekableByteSource source, long position, long totalLength, Decoder decoder) {
        this.source = source;
        this.totalLength = totalLength;
        this.decoder = decoder;
        this.inBuffer = new byte[32768];
        // The decoder writes one chunk's output here, so a decode result must not exceed this
        // length of 32776.
        this.outBuffer = new byte[32776];
        this.position = position;
    }

    @Override
    public final void close() throws Exception {
        AutoCloseable closeable;
        // When the source is not AutoCloseable, close does nothing.
        if (this.source instanceof AutoCloseable) {
            closeable = (AutoCloseable) this.source;
        } else {
            closeable = null;
        }
        if (closeable != null) {
            if (closeable instanceof AutoCloseable) {
                closeable.close();
                return;
            }
            if (closeable instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) closeable;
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
                return;
            }
            if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
            } else if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
            } else {
                if (!(closeable instanceof MediaDrm)) {
                    throw new IllegalArgumentException();
                }
                ((MediaDrm) closeable).release();
            }
        }
    }

    public final int read(byte[] buffer, int offset, int length) {
        // A zero-length request returns 0 without refilling, even when the range is used up.
        if (length == 0) {
            return 0;
        }
        while (true) {
            int pos = this.bufferPos;
            int end = this.bufferEnd;
            byte[] output = this.outBuffer;
            if (pos >= end) {
                long current = this.position;
                long total = this.totalLength;
                if (current >= total) {
                    return -1;
                }
                if (!this.sourceSeeked) {
                    this.source.seek(current);
                    this.sourceSeeked = true;
                }
                byte[] input = this.inBuffer;
                // The cast cannot overflow because the value is at most inBuffer.length, 32768.
                int read = this.source.read(input, 0, (int) Math.min(input.length, total - this.position));
                // A failed or empty read before totalLength is treated as the end, and position is
                // pinned there so every later call returns -1 at once.
                if (read <= 0) {
                    this.position = this.totalLength;
                    return -1;
                }
                this.position += read;
                // A decode result of 0 leaves the buffer empty, so the loop reads the next chunk
                // instead of returning.
                this.bufferEnd = this.decoder.decode(read, input, output);
                this.bufferPos = 0;
            } else {
                // A call returns at most what is buffered: with 100 decoded bytes left and length
                // 4096 it returns 100, and the next call refills.
                int count = Math.min(length, end - pos);
                int start = this.bufferPos;
                ArrayUtils.copyInto(output, offset, start, buffer, start + count);
                this.bufferPos += count;
                return count;
            }
        }
    }
}
