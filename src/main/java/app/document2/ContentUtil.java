/*
 * Builds the "--"-prefixed delimiter bytes for a boundary string and reads an exact byte range
 * from a seekable source as Latin-1 text. It also holds the set of HTML MIME types.
 */
package app.document2;

import app.zip.SeekableByteSource;
import constants.ArrayUtils;
import java.util.Set;

public abstract class ContentUtil {
    public static final Set htmlMimeTypes = ArrayUtils.a2("text/html", "application/xhtml+xml");

    public static byte[] boundaryBytes(String boundary) {
        // Each char is narrowed to one byte, so boundary "abc" yields the five bytes of "--abc".
        String delimiter = "--".concat(boundary);
        byte[] bytes = new byte[delimiter.length()];
        for (int i = 0; i < delimiter.length(); i++) {
            bytes[i] = (byte) delimiter.charAt(i);
        }
        return bytes;
    }

    public static String readRange(SeekableByteSource seekableByteSource, long start, long end) throws CodedException {
        int length = (int) (end - start);
        byte[] bytes = new byte[length];
        seekableByteSource.seek(start);
        int offset = 0;
        // A read may return fewer bytes than asked, so the loop runs until the range is full. A
        // count of zero or less means the source ended early.
        while (offset < length) {
            int readCount = seekableByteSource.read(bytes, offset, length - offset);
            if (readCount <= 0) {
                throw new CodedException(ParseFailure3.Unreadable);
            }
            offset += readCount;
        }
        return AdmissionDigests.bytesToLatin1String(bytes, 0, length);
    }
}
