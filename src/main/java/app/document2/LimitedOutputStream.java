/*
 * Forwards writes for one archive member while counting them in a shared LongRef. A write that
 * would push the count past the member header's unpacked size is refused. Each write first checks
 * that the archive has not been cancelled.
 */
package app.document2;

import geom.Intrinsics;
import geom.LongRef;
import java.io.IOException;
import java.io.OutputStream;
import kotlin.text.Regex;

public final class LimitedOutputStream extends OutputStream {
    public final VolumeArchive archive;
    public final OutputStream out;
    public final LongRef written;
    public final ArchiveMember member;

    public LimitedOutputStream(VolumeArchive volumeArchive, LongRef longRef, ArchiveMember archiveMember, OutputStream outputStream) {
        this.archive = volumeArchive;
        this.written = longRef;
        this.member = archiveMember;
        this.out = outputStream;
    }

    @Override
    public final void write(int i) throws IOException {
        // Single bytes go through the array path, so the cancellation and size checks apply to
        // them as well.
        write(new byte[]{(byte) i}, 0, 1);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "buffer");
        this.archive.checkNotCancelled();
        long current = this.written.element;
        // With an unpackedSize of 100 and 90 already written, a 10-byte write passes (90 <= 90).
        // An 11-byte write throws CorruptRarException and writes nothing.
        if (current <= this.member.header.unpackedSize - i2) {
            // The count is advanced before the underlying write, so it already includes the bytes
            // if that write then fails.
            this.written.element = current + i2;
            this.out.write(bArr, i, i2);
        } else {
            Regex regex = VolumeArchive.PART_PATTERN;
            throw new CorruptRarException();
        }
    }
}
