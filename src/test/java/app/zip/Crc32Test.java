/*
 * Compares Crc32 with java.util.zip.CRC32: a whole buffer against a known value, a slice by offset
 * and length, and two chained updateCrc calls.
 */
package app.zip;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import org.junit.Test;

public class Crc32Test {
    private static long reference(byte[] data, int offset, int length) {
        CRC32 crc = new CRC32();
        crc.update(data, offset, length);
        return crc.getValue();
    }

    @Test
    public void checksumMatchesZipCrcOverASlice() {
        byte[] data = "The quick brown fox jumps over the lazy dog".getBytes(StandardCharsets.US_ASCII);
        assertEquals(0x414FA339L, Crc32.crc32(data, 0, data.length));
        assertEquals(reference(data, 4, 11), Crc32.crc32(data, 4, 11));
    }

    @Test
    public void updatesChainAcrossParts() {
        byte[] data = new byte[1000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 7 + 3);
        }
        // Starting from 0, the CRC of the first 400 bytes feeds the call for the other 600, which
        // must equal the one-pass CRC.
        int first = Crc32.updateCrc(0, 0, 400, data);
        int whole = Crc32.updateCrc(first, 400, 600, data);
        // updateCrc returns an int, so it is masked to the unsigned value that CRC32.getValue
        // gives.
        assertEquals(reference(data, 0, data.length), whole & 0xFFFFFFFFL);
    }
}
