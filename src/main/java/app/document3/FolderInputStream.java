/*
 * Streams one cabinet member's bytes by walking its list of extents in order and reading each one
 * from the provider's RandomAccessFile. An extent with a negative offset reads as zeros. remaining
 * stops the stream at the member's size even if the extents are longer.
 */
package app.document3;

import app.kotlin.collections.ListUtils;
import app.util.Intrinsics;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.List;

public final class FolderInputStream extends InputStream {
    /**
     * Position in the extent list, plus the number of bytes already consumed within the current
     * extent.
     */
    public int extentIndex;
    public long extentPosition;
    public final CabFileEntry entry;
    public final CabFileProvider provider;
    public long remaining;

    public FolderInputStream(CabFileEntry cabFileEntry, CabFileProvider cabFileProvider) {
        this.entry = cabFileEntry;
        this.provider = cabFileProvider;
        this.remaining = cabFileEntry.member.size;
    }

    /**
     * Reads a single byte through the bulk read and returns it as 0..255, or -1 at the end.
     */
    public final int read() throws IOException {
        byte[] bArr = new byte[1];
        if (read(bArr, 0, 1) < 0) {
            return -1;
        }
        return bArr[0] & 255;
    }

    public final int read(byte[] bArr, int i, int i2) throws IOException {
        CabFileProvider cabFileProvider = this.provider;
        Intrinsics.checkNotNullParameter(bArr, "bytes");
        // A zero-length request returns 0 even when the stream is exhausted.
        if (i2 == 0) {
            return 0;
        }
        if (this.remaining == 0) {
            return -1;
        }
        CabFileEntry cabFileEntry;
        // Moves past extents that are used up, including zero-length ones, before reading.
        while (true) {
            int i3 = this.extentIndex;
            cabFileEntry = this.entry;
            if (i3 >= cabFileEntry.extents.size() || this.extentPosition != ((Extent2) cabFileEntry.extents.get(this.extentIndex)).length) {
                break;
            }
            this.extentIndex++;
            this.extentPosition = 0;
        }
        List extents = cabFileEntry.extents;
        // Running out of extents while remaining is still above zero means the member's extents
        // are shorter than its size, which is reported as damage.
        Extent2 extent = (Extent2) ListUtils.getOrNull(this.extentIndex, extents);
        if (extent != null) {
            // Capped by the request, the bytes left in the extent and the bytes left in the
            // member. For example, a request of 8192 with 100 bytes left in the extent and 5000 in
            // the member reads 100.
            int min = (int) Math.min((long) i2, Math.min(extent.length - this.extentPosition, this.remaining));
            long j = extent.offset;
            // A negative offset marks an extent with no stored data, and it is returned as zeros.
            if (j < 0) {
                Arrays.fill(bArr, i, i + min, (byte) 0);
            } else {
                try {
                    ((RandomAccessFile) cabFileProvider.handle).seek(j + this.extentPosition);
                    ((RandomAccessFile) cabFileProvider.handle).readFully(bArr, i, min);
                } catch (EOFException e) {
                    // Reaching the end of file inside an extent means the archive is truncated.
                    throw new CabException(ErrorKind2.Damaged);
                }
            }
            long j2 = (long) min;
            this.extentPosition += j2;
            this.remaining -= j2;
            return min;
        }
        throw new CabException(ErrorKind2.Damaged);
    }
}
