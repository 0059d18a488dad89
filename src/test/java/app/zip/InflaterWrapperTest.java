/*
 * Checks that InflaterWrapper, closed by try-with-resources, inflates raw deflate data as stored
 * in ZIP entries and reports undecodable input as a ZipException.
 */
package app.zip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.ZipException;
import org.junit.Test;

public class InflaterWrapperTest {
    /**
     * Produces raw deflate data without zlib header or checksum, to match Inflater(true) below;
     * one deflate call into a buffer 64 bytes larger than the input holds this short text.
     */
    private static byte[] rawDeflate(byte[] data) {
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION, true);
        deflater.setInput(data);
        deflater.finish();
        byte[] buffer = new byte[data.length + 64];
        int size = deflater.deflate(buffer);
        deflater.end();
        return Arrays.copyOf(buffer, size);
    }

    @Test
    public void inflatesARawDeflateZipEntry() {
        byte[] entry = "word/document.xml word/document.xml word/document.xml".getBytes(StandardCharsets.US_ASCII);
        byte[] packed = rawDeflate(entry);
        byte[] out = new byte[entry.length];
        try (InflaterWrapper inflater = new InflaterWrapper(new Inflater(true))) {
            inflater.setInput(packed, 0, packed.length);
            int total = 0;
            // inflate may return fewer bytes than asked, so the loop keeps filling from the
            // running offset until the expected length is reached.
            while (total < out.length) {
                total += inflater.inflate(out, total, out.length - total);
            }
        }
        assertArrayEquals(entry, out);
        assertEquals(Crc32.crc32(entry, 0, entry.length), Crc32.crc32(out, 0, out.length));
    }

    @Test
    public void damagedDeflateDataIsAZipException() {
        byte[] damaged = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        try (InflaterWrapper inflater = new InflaterWrapper(new Inflater(true))) {
            inflater.setInput(damaged, 0, damaged.length);
            inflater.inflate(new byte[16], 0, 16);
            // fail throws an AssertionError, not an Exception, so the catch below does not hide
            // it.
            fail("damaged data was inflated");
        } catch (Exception e) {
            // Class equality is exact, so a subclass of ZipException would fail here.
            assertEquals(ZipException.class, e.getClass());
        }
    }
}
