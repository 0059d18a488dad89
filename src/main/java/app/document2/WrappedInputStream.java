/*
 * InputStream adapter over one of two sources, chosen by which constructor runs. Mode 0 reads a
 * stream opened from an archive entry and calls a callback before each bulk read; mode 1 reads a
 * ClosableDataReader and serves single-byte reads through a one-byte buffer. The scratch field is
 * the callback in mode 0 and that buffer in mode 1, so each method casts it, and the delegate,
 * only after checking mode. close also dispatches on mode and rethrows any failure unwrapped.
 */
package app.document2;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import app.zip.ArchiveEntry;
import app.zip.ClosableDataReader;
import app.zip.ColumnNames;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class WrappedInputStream extends InputStream {
    /**
     * Only the constructors set this, to 0 or 1; every switch treats any value other than 0 as
     * mode 1.
     */
    public final int mode;
    /**
     * Holds a Function0 in mode 0 and a byte[1] in mode 1; a cast that ignores mode fails with
     * ClassCastException.
     */
    public final Object scratch;
    public final AutoCloseable delegate;

    public WrappedInputStream(BookResources archives, ArchiveEntry entry, Function0 onAccess) {
        this.mode = 0;
        this.scratch = onAccess;
        // The entry is opened during construction, so the stream is live from then on and is
        // released only by close.
        this.delegate = ColumnNames.openStream(archives.archive, entry);
    }

    public WrappedInputStream(ClosableDataReader reader) {
        this.mode = 1;
        // A null reader fails here, before any field is assigned.
        Intrinsics.checkNotNullParam(reader, "input");
        this.delegate = reader;
        this.scratch = new byte[1];
    }

    @Override
    public final int read() throws IOException {
        switch (this.mode) {
            case 0:
                // Single-byte reads in mode 0 go straight to the stream and do not run the
                // callback; only the bulk read does.
                return ((InputStream) this.delegate).read();
            default:
                byte[] bArr = (byte[]) this.scratch;
                // A negative count means end of data and maps to -1; otherwise the byte is masked
                // to 0..255, so a stored 0xFF returns 255 rather than -1, which callers would take
                // for end of stream.
                return ((ClosableDataReader) this.delegate).read(bArr, 0, 1) < 0 ? -1 : bArr[0] & 0xFF;
        }
    }

    @Override
    public final int read(byte[] buf, int off, int len) throws IOException {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParam(buf, "buffer");
                ((Function0) this.scratch).invoke();
                return ((InputStream) this.delegate).read(buf, off, len);
            default:
                Intrinsics.checkNotNullParam(buf, "destination");
                // The reader's count, including any end-of-data value, is passed back unchanged.
                return ((ClosableDataReader) this.delegate).read(buf, off, len);
        }
    }

    @Override
    public final void close() throws IOException {
        try {
            switch (this.mode) {
                // Closes the archive entry's stream opened by the first constructor.
                case 0:
                    ((InputStream) this.delegate).close();
                    return;
                default:
                    AutoCloseable autoCloseable = this.delegate;
                    // In mode 1 the delegate is the reader passed in, which the constructor
                    // checked is not null, so it is closed here.
                    if (autoCloseable instanceof AutoCloseable) {
                        autoCloseable.close();
                        return;
                    }
                    if (!(autoCloseable instanceof ExecutorService)) {
                        if (autoCloseable instanceof TypedArray) {
                            ((TypedArray) autoCloseable).recycle();
                            return;
                        }
                        if (autoCloseable instanceof MediaMetadataRetriever) {
                            ((MediaMetadataRetriever) autoCloseable).release();
                            return;
                        } else {
                            if (autoCloseable instanceof MediaDrm) {
                                ((MediaDrm) autoCloseable).release();
                                return;
                            }
                            throw new IllegalArgumentException();
                        }
                    }
                    ExecutorService executorService = (ExecutorService) autoCloseable;
                    if (executorService == ForkJoinPool.commonPool()) {
                        return;
                    }
                    boolean isTerminated = executorService.isTerminated();
                    if (isTerminated) {
                        return;
                    }
                    executorService.shutdown();
                    boolean interrupted = false;
                    while (!isTerminated) {
                        try {
                            isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw is never reached; it only lets the
            // catch block end without a return value.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any exception from the delegate as is, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter T is unchecked, so the original Throwable, checked or
        // not, leaves close as is without being wrapped.
        throw (T) thrown;
    }
}
