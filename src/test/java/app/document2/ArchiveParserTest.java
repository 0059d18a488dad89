/*
 * Checks ArchiveParser's text replacement, which returns the new text paired with the match count,
 * and its size-capped file read, which accepts a file exactly at the limit and throws IOException
 * one byte under it.
 */
package app.document2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArchiveParserTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void replaceAllCountsNonOverlappingMatches() {
        assertEquals(new kotlin.Pair("x-b-x-b", 2), ArchiveParser.replaceAll("aab-aab", "aa", "x-", false));
        assertEquals(new kotlin.Pair("one two", 1), ArchiveParser.replaceAll("ONE two", "one", "one", true));
        assertEquals(new kotlin.Pair("ONE two", 0), ArchiveParser.replaceAll("ONE two", "one", "x", false));
        // Matches are taken left to right without overlap: "aaa" holds one "aa" at the start, and
        // the last "a" is kept as is.
        assertEquals(new kotlin.Pair("xa", 1), ArchiveParser.replaceAll("aaa", "aa", "x", false));
        // An empty search string leaves the text alone and counts no matches.
        assertEquals(new kotlin.Pair("abc", 0), ArchiveParser.replaceAll("abc", "", "x", false));
    }

    @Test
    public void readBytesLimitedRefusesAFileOverTheLimit() throws IOException {
        File file = temp.newFile("cells.csv");
        byte[] data = "a,b\n1,2\n".getBytes("UTF-8");
        Files.write(file.toPath(), data);
        assertArrayEquals(data, ArchiveParser.readBytesLimited(null, file, data.length));
        try {
            ArchiveParser.readBytesLimited(null, file, data.length - 1);
            // fail throws an AssertionError, which the Exception catch below does not catch.
            fail("a file over the limit was read");
        } catch (Exception e) {
            assertTrue(e instanceof IOException);
        }
    }
}
