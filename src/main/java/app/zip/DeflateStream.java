/*
 * Decompresses one deflate entry. read asks the InflaterWrapper for output and, whenever the
 * inflater runs dry, refills it from the StoredEntryStream through an 8 KB buffer. The eof and
 * zlibEofSeen flags track the end of compressed input, so a stream that stops short is reported as
 * an error instead of looping forever. close ends the inflater.
 */
package app.zip;

import app.docs.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.zip.Inflater;
import java.util.zip.ZipException;

public final class DeflateStream implements ClosableDataReader {
    public final InflaterWrapper inflater;
    public final StoredEntryStream source;
    /**
     * Reused for each refill. setInput is only called again after the inflater reports needsInput,
     * so the previous contents have been consumed before they are overwritten.
     */
    public final byte[] buffer = new byte[8192];
    public boolean eof;
    public boolean zlibEofSeen;

    public DeflateStream(StoredEntryStream source, InflaterWrapper inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public int read(byte[] destination, int destinationOffset, int length) {
        try {
            Intrinsics.checkNotNullParameter(destination, "destination");
            CommonUtils.checkOffsetAndCount(destination, destinationOffset, length);
            if (length == 0) {
                return 0;
            }
            while (true) {
                InflaterWrapper wrapper = this.inflater;
                int n = wrapper.inflate(destination, destinationOffset, length);
                Inflater rawInflater = wrapper.inflater;
                // Any output is returned at once, even if it is fewer than length bytes, so
                // callers must loop to fill a buffer.
                if (n > 0) {
                    return n;
                }
                if (rawInflater.finished()) {
                    return -1;
                }
                // No output, not finished and not wanting input means the inflater is stuck, for
                // example waiting for a preset dictionary; this is treated as corrupt data.
                if (!rawInflater.needsInput()) {
                    throw new ZipException("invalid deflate data");
                }
                // With input exhausted, one pass is allowed through the extra byte below. If the
                // inflater still wants input after that, the second pass throws.
                if (this.eof) {
                    if (this.zlibEofSeen) {
                        throw new EOFException("Unexpected end of ZLIB input stream");
                    }
                    this.zlibEofSeen = true;
                    // Supply one extra zero byte so a raw inflater can finish.
                    wrapper.setInput(ZipArchive.SINGLE_BYTE, 0, 1);
                    continue;
                }
                StoredEntryStream stored = this.source;
                byte[] inBuffer = this.buffer;
                int read = stored.read(inBuffer, 0, inBuffer.length);
                // A negative count from the stored stream means the compressed bytes are used up;
                // the loop runs the checks above again with eof set.
                if (read < 0) {
                    this.eof = true;
                    continue;
                }
                wrapper.setInput(inBuffer, 0, read);
            }
        } catch (Throwable t) {
            // The catch rethrows unchanged, so ZipException and EOFException leave read even
            // though DataReader.read declares none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void close() throws Exception {
        // The field is an InflaterWrapper, which is AutoCloseable, so closing ends the underlying
        // Inflater through InflaterWrapper.close.
        AutoCloseable closeable = this.inflater;
        if (closeable instanceof AutoCloseable) {
            closeable.close();
            return;
        }
        if (!(closeable instanceof ExecutorService)) {
            throw new IllegalArgumentException();
        }
        // Executor shutdown as done by the generic close helper.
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
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
