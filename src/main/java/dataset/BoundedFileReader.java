/*
 * Hands out byte ranges from a read-only RandomAccessFile under fixed limits. The file may be at
 * most 536870912 bytes, one read at most 8388608 bytes, and all reads together at most 134217728
 * bytes. Every readBytes call first runs checkLimits, which calls the guard, counts the operation,
 * and gives DataFileReader.require false after 4000000 operations or once the deadline set in the
 * constructor has passed. Size limits go through DataFileReader.require and range checks through
 * checkState. The caller owns the reader and releases the file with close, so it fits
 * try-with-resources.
 */
package dataset;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Set;

import app.docs.DocUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BoundedFileReader implements AutoCloseable {
    public final RandomAccessFile file;
    /**
     * Invoked at the start of every checkLimits call, before the operation is counted.
     */
    public final Function0 guard;
    public final long length;
    /**
     * Running total of bytes requested through readBytes. It grows before the read happens, so a
     * read that throws still uses up budget.
     */
    public long bytesRead;
    public final long deadline;
    /**
     * Number of checkLimits calls so far. Once it passes 4000000, every later check hands require
     * false.
     */
    public int operationCount;

    public BoundedFileReader(File file, Function0 guard) throws IOException {
        Intrinsics.checkNotNullParameter(file, "file");
        RandomAccessFile raf = DocUtils.openReadOnly(file);

        // The size check runs before any field is set, so an oversized or unreadable file is
        // closed here and its handle is not leaked.
        try {
            Set set = DataFileReader.SUPPORTED_EXTENSIONS;
            long fileSize = raf.length();
            DataFileReader.require(fileSize <= 536870912L);
        } catch (Exception exception) {
            raf.close();
            throw exception;
        }

        this.file = raf;
        this.guard = guard;
        this.length = this.file.length();
        long start = ue.d_2.a();
        aa.f_2 companion = ue.a_2.g;
        // Reading has to finish within ten seconds of opening the file
        long nanos = rb.f_2.G(start, rb.a_2.h0(10, ue.c_2.SECONDS), ue.c_2.NANOSECONDS);
        this.deadline = nanos;
        // Checks again on the stored length, which is the value readBytes checks offsets against.
        DataFileReader.require(this.length <= 536870912L);
    }

    public final byte[] readBytes(int length, long offset) {
        try {
            this.checkLimits();
            Set set = DataFileReader.SUPPORTED_EXTENSIONS;
            // The test is written as length <= this.length - offset, so a large offset plus length
            // cannot overflow. For example, 20 bytes at offset 90 in a 100-byte file fail because
            // 20 > 10.
            boolean ok = offset >= 0 && length >= 0 && offset <= this.length && length <= this.length - offset;
            DataFileReader.checkState(ok);
            // Both limits are checked before bytesRead changes. With 130 MiB already read, a 7 MiB
            // request is refused even though it is under the per-read cap.
            boolean ok2 = length <= 8388608 && bytesRead + (long) length <= 134217728L;
            DataFileReader.require(ok2);
            bytesRead += length;
            byte[] data = new byte[length];
            RandomAccessFile access = this.file;
            Intrinsics.checkNotNull(access);
            access.seek(offset);
            // readFully either fills the whole array or throws, so a returned array always holds
            // exactly length bytes.
            access.readFully(data);
            return data;
        } catch (Throwable thrown) {
            // Any Throwable leaves unwrapped as the same object, limit failures from require and
            // checkState included.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        RandomAccessFile access = this.file;
        if (access != null) access.close();
    }

    /**
     * Each call counts as one operation, whether or not bytes are read afterwards.
     */
    public final void checkLimits() {
        this.guard.invoke();
        Set set = DataFileReader.SUPPORTED_EXTENSIONS;
        this.operationCount++;
        boolean ok = false;
        // The condition short-circuits. Once the count passes 4000000 the deadline is not
        // consulted and ok stays false.
        if (this.operationCount <= 4000000) {
            // Negative while the deadline has not been reached yet
            long elapsed = ue.e_2.a(this.deadline);
            aa.f_2 companion = ue.a_2.g;
            ok = elapsed < 0L;
        }
        DataFileReader.require(ok);
    }

    // Rethrows checked I/O exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
