/*
 * Checks Crc32VerifyingInputStream, which passes through a declared number of bytes from an
 * underlying stream, compares their CRC-32 with an expected value when one is given, and throws on
 * a mismatch, an early end, or extra bytes when that check is on.
 */
package archive.sevenzip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import org.junit.Test;

public class Crc32VerifyingInputStreamTest {
    private static final byte[] FOLDER = "first entry|second".getBytes(StandardCharsets.US_ASCII);

    private static long crc(byte[] data, int offset, int length) {
        CRC32 crc = new CRC32();
        crc.update(data, offset, length);
        return crc.getValue();
    }

    /**
     * Reads in 5-byte chunks, so each entry spans several reads and the last read is short.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[5];
        int n;
        while ((n = in.read(buffer, 0, buffer.length)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void entriesOfOneFolderAreReadInTurnWithTheirChecksums() throws IOException {
        // As SevenZipEntryStream reads a folder: no trailing check, the folder stays open.
        InputStream folder = new ByteArrayInputStream(FOLDER);
        // 12 bytes cover "first entry|"; the stream must stop there even though the folder holds
        // 18, so the next stream starts at "second".
        InputStream first = new Crc32VerifyingInputStream(folder, 12, crc(FOLDER, 0, 12), false, 16);
        assertEquals("first entry|", new String(readAll(first), StandardCharsets.US_ASCII));
        first.close();
        // Reads the remaining 6 bytes from the same folder stream after the first wrapper is
        // closed.
        InputStream second = new Crc32VerifyingInputStream(folder, 6, crc(FOLDER, 12, 6), false, 16);
        assertArrayEquals("second".getBytes(StandardCharsets.US_ASCII), readAll(second));
    }

    @Test
    public void damagedTruncatedOrOverlongDataIsRefused() {
        long good = crc(FOLDER, 0, FOLDER.length);
        // Flipping the low bit of the correct CRC makes the full read end in a checksum error.
        assertFails(new Crc32VerifyingInputStream(new ByteArrayInputStream(FOLDER), FOLDER.length, good ^ 1, false, 16),
                IOException.class, "7z checksum mismatch");
        // Declaring one byte more than the data holds gives an EOFException.
        assertFails(new Crc32VerifyingInputStream(new ByteArrayInputStream(FOLDER), FOLDER.length + 1, null, false, 16),
                EOFException.class, "Truncated 7z stream");
        // Declaring one byte fewer, with the trailing check on, finds the extra byte and fails.
        assertFails(new Crc32VerifyingInputStream(new ByteArrayInputStream(FOLDER), FOLDER.length - 1, null, true, 0),
                IOException.class, "7z decoded stream exceeds its declared size");
    }

    private static void assertFails(InputStream in, Class<? extends Exception> type, String message) {
        try {
            readAll(in);
            fail("expected " + message);
        } catch (Exception e) {
            // EOFException is also an IOException, so the message check is what tells the three
            // cases apart.
            assertTrue(e.toString(), type.isInstance(e));
            assertEquals(message, e.getMessage());
        }
    }
}
