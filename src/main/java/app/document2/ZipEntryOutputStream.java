/*
 * Writes one zip entry's data while counting the bytes and feeding a message digest, and rejects
 * any write that would push the entry past its size limit. The counter and digest live in Ref
 * holders passed in by the creator, so the running totals stay visible outside this stream.
 */
package app.document2;
import app.document3.ArchiveExtractionLimits;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.zip.ZipOutputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ZipEntryOutputStream extends OutputStream {
    public final ArchiveExtractionLimits limitHolder;
    public final kotlin.jvm.functions.Function0 sizeLimitChecker;
    public final Ref.ObjectRef digest;
    public final Ref.LongRef bytesWritten;
    public final ZipOutputStream zipStream;

    public ZipEntryOutputStream(kotlin.jvm.functions.Function0 sizeLimitChecker, ArchiveExtractionLimits limitHolder, Ref.LongRef bytesWritten, ZipOutputStream zipStream, Ref.ObjectRef digest) {
        this.sizeLimitChecker = sizeLimitChecker;
        this.limitHolder = limitHolder;
        this.bytesWritten = bytesWritten;
        this.zipStream = zipStream;
        this.digest = digest;
    }

    public final void close() throws IOException {
        // Closes only the current entry and leaves the zip stream open for later entries.
        this.zipStream.closeEntry();
    }

    public final void write(int b) throws IOException {
        // A single byte goes through the array write, so it gets the same limit check and digest
        // update.
        write(new byte[]{(byte) b}, 0, 1);
    }

    public final void write(byte[] bytes, int offset, int length) throws IOException {
        Intrinsics.checkNotNullParameter(bytes, "b");
        // The checker runs before every write, including writes that are then rejected.
        this.sizeLimitChecker.invoke();
        long count = (long) length;
        // Comparing against the remaining allowance avoids adding to bytesWritten. With a
        // 1000-byte limit and 900 bytes written, a 150-byte write throws before anything reaches
        // the zip or the digest.
        if (count <= this.limitHolder.maxSingleEntryBytes - this.bytesWritten.element) {
            this.zipStream.write(bytes, offset, length);
            ((MessageDigest) this.digest.element).update(bytes, offset, length);
            this.bytesWritten.element += count;
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }
}
