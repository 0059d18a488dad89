package app.document3;

import app.document2.ArchiveParser;
import java.util.List;

/**
 * Shared helpers of the document3 readers. Each member hands on to the class that holds the same
 * helper in the document2 code.
 */
public final class HeaderParser {
    private HeaderParser() {
    }

    /**
     * Where record index ends: the start of the next record, or totalLength for the last of count
     * records.
     */
    public static long listValueOrDefault(int count, List offsets, long totalLength, int index) {
        return ArchiveParser.nextRecordOffset(count, offsets, totalLength, index);
    }
}
