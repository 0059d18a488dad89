/*
 * Every write, including the single-byte one, follows the same path: invoke guard, check the
 * length against limit, write to zip, update the digest, then add the length to total.h. close
 * ends only the current zip entry and leaves zip itself open for further entries.
 */
package app.document3;

import kotlin.jvm.functions.Function0;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.zip.ZipOutputStream;

// Writes into the current zip entry, feeding the digest and enforcing the per-entry size limit.
public final class DigestZipOutputStream extends OutputStream {
    public final Function0 guard;
    public final ArchiveExtractionLimits limit;
    public final ae.w_2 total;
    public final ZipOutputStream zip;
    public final ae.x_2 digest;

    public DigestZipOutputStream(Function0 guard, ArchiveExtractionLimits limit, ae.w_2 total, ZipOutputStream zip, ae.x_2 digest) {
        this.guard = guard;
        this.limit = limit;
        this.total = total;
        this.zip = zip;
        this.digest = digest;
    }

    @Override // java.io.OutputStream
    public final void write(int oneByte) throws IOException {
        // Routing through the array overload keeps the guard call, the limit check and the digest
        // update in one place.
        write(new byte[]{(byte) oneByte}, 0, 1);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] b, int offset, int length) throws IOException {
        ae.l_2.g(b, "b");
        this.guard.invoke();
        // Throws before anything is written. With maxSingleEntryBytes 100 and total.h at 90, a
        // length of 10 passes and a length of 11 throws.
        if (((long) length) > this.limit.maxSingleEntryBytes - this.total.h) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.zip.write(b, offset, length);
        ((MessageDigest) this.digest.h).update(b, offset, length);
        this.total.h += (long) length;
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.zip.closeEntry();
    }
}
