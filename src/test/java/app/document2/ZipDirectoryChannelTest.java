/*
 * Checks that ZipDirectoryChannel joins a seekable source with a separately held tail into one
 * channel of the declared length, so that commons-compress can read a ZIP's central directory
 * through it. A second test checks that a source shorter than declared fails with an IOException
 * rather than ending early.
 */
package app.document2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;
import org.apache.commons.compress.utils.SeekableInMemoryByteChannel;
import org.junit.Test;

public class ZipDirectoryChannelTest {
    /**
     * Builds an in-memory ZIP in which each entry holds its own name as UTF-8 text.
     */
    private static byte[] zip(String... names) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (String name : names) {
                out.putNextEntry(new ZipEntry(name));
                out.write(name.getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    @Test
    public void listsAZipWhoseDirectoryEndComesFromTheTail() throws IOException {
        byte[] whole = zip("a.txt", "docs/b.txt");
        // A ZIP written by ZipOutputStream with no comment ends in a 22-byte end record, so the
        // last 30 bytes hold that record whole plus 8 bytes of the central directory before it.
        int split = whole.length - 30;
        ZipDirectoryChannel channel = new ZipDirectoryChannel(new SeekableInMemoryByteChannel(Arrays.copyOf(whole, split)),
                split, Arrays.copyOfRange(whole, split, whole.length), 0);
        List<String> names = new ArrayList<>();
        try (ZipFile zip = ZipFile.builder().setSeekableByteChannel(channel).get()) {
            for (ZipArchiveEntry entry : Collections.list(zip.getEntries())) {
                names.add(entry.getName());
            }
        }
        // Entries come back in the order they were written.
        assertEquals(Arrays.asList("a.txt", "docs/b.txt"), names);
    }

    @Test
    public void aSourceShorterThanDeclaredIsTruncated() {
        // The source holds 10 bytes while the channel claims 20, with a 4-byte tail.
        ZipDirectoryChannel channel = new ZipDirectoryChannel(new SeekableInMemoryByteChannel(new byte[10]), 20, new byte[4], 0);
        channel.position(5);
        try {
            channel.read(ByteBuffer.allocate(64));
            channel.read(ByteBuffer.allocate(64));
            fail("a short source was read past its end");
        } catch (IOException e) {
            assertEquals("Truncated ZIP directory", e.getMessage());
        }
    }
}
