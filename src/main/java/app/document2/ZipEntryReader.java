/*
 * Reads entries from a ZipFile in one of two ways: strictly, with size and CRC checks, or loosely,
 * with only a length limit given by the caller. It also reports the declared sizes of an entry.
 * Every entry stream it opens is closed, using closeFinally when reading fails.
 */
package app.document2;

import app.document.DocumentUtils;
import app.docs2.DocumentSupport;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import kotlin.Pair;

public final class ZipEntryReader {

	public final ZipFile zipFile;

	public ZipEntryReader(ZipFile zipFile) {
		this.zipFile = zipFile;
	}

    public static byte[] readEntry(ZipEntryReader reader, String path) throws IOException {
        ZipFile zip = reader.zipFile;
        ZipEntry entry = zip.getEntry(path);
        if (entry == null) return null;

        // ZipEntry reports -1 when a size is unknown; that fails the range checks below, so such
        // entries are rejected.
        long rawSize = entry.getSize();
        long compressedSize = entry.getCompressedSize();

        // Zip bomb guard: uncompressed size limited to 8 MiB
        boolean rawSizeValid = 0 <= rawSize && rawSize <= 8388608;
        if (!rawSizeValid) throw new IllegalArgumentException("Failed requirement.");

        // For example, a 1000-byte entry may be at most 66536 bytes when compressed.
        long maxCompressed = 65536 + rawSize; // 64 KiB overhead + raw size
        boolean compressedSizeValid = 0 <= compressedSize && compressedSize <= maxCompressed;
        if (!compressedSizeValid) throw new IllegalArgumentException("Failed requirement.");

        InputStream input = zip.getInputStream(entry);
        byte[] data;
        try {
            data = DocumentSupport.readBytes(input, 8388609); // 8 MiB + 1, so an oversized entry is detected
        } catch (Throwable e) {
            DocumentUtils.closeFinally(input, e);
            throw e;
        }
        input.close();

        if (data.length > 8388608) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // The bytes read must match the declared size exactly, and their CRC32 must match the
        // stored CRC; each failure throws IllegalArgumentException.
        if (data.length != entry.getSize()) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        CRC32 crc32 = new CRC32();
        crc32.update(data);
        if (crc32.getValue() != entry.getCrc()) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        return data;
    }

    /**
     * Skips readEntry's size, length and CRC checks and passes maxLength straight to
     * DocumentSupport.readBytes.
     */
    public final byte[] readBytes(int maxLength, String path) throws IOException {
        ZipEntry entry = zipFile.getEntry(path);
        InputStream input = zipFile.getInputStream(entry);

        byte[] result;
        try {
            result = DocumentSupport.readBytes(input, maxLength);
        } catch (Throwable e) {
            DocumentUtils.closeFinally(input, e);
            throw e;
        }
        input.close();
        return result;
    }

    /**
     * Returns the declared uncompressed and compressed sizes, either of which can be -1 when
     * unknown, or null when no entry has that name.
     */
    public final Pair<Long, Long> getEntrySizes(String name) {
		ZipEntry entry = zipFile.getEntry(name);
		if (entry != null) {
			Long size = entry.getSize();
			Long compressed = entry.getCompressedSize();
			return new Pair<>(size, compressed);
		}
		return null;
	}
}
