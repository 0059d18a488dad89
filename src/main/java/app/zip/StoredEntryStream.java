/*
 * Reads the raw bytes of one entry straight from the archive's byte source. position is the next
 * absolute offset and remaining the number of bytes still allowed, so reads stop exactly at the
 * entry's compressed size. It is returned as-is for stored entries and is the input of
 * DeflateStream for deflated ones.
 */
package app.zip;

import app.docs.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.zip.ZipException;

public final class StoredEntryStream implements ClosableDataReader {
    public final ZipArchive owner;
    public long position;
    public long remaining;

    public StoredEntryStream(ZipArchive zipArchive, long dataStart, long dataSize) {
        this.owner = zipArchive;
        this.position = dataStart;
        this.remaining = dataSize;
    }

    @Override
    public int read(byte[] destination, int destinationOffset, int length) {
        try {
            Intrinsics.checkNotNullParameter(destination, "destination");
            CommonUtils.checkOffsetAndCount(destination, destinationOffset, length);
            if (length == 0) {
                return 0;
            }
            // Once remaining reaches 0 the window is used up and -1 is reported, even if the
            // source holds more bytes after it.
            if (this.remaining <= 0) {
                return -1;
            }
            ByteArraySource byteArraySource = this.owner.source;
            if (this.owner.closed) {
                throw new IllegalStateException("The ZIP archive is closed.");
            }
            // The source is shared by every stream opened on the archive, so seeking before each
            // read lets several entry streams be read in turn.
            byteArraySource.seek(this.position);
            // The request is capped to remaining: with 3 bytes left, a read of 8192 asks for 3.
            int result = byteArraySource.read(destination, destinationOffset, (int) Math.min(length, this.remaining));
            // openStream already checked that the window fits in the data, so running out here
            // means the entry data is truncated.
            if (result < 0) {
                throw new ZipException("unexpected end of ZIP entry data");
            }
            this.position += result;
            this.remaining -= result;
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void close() {
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
