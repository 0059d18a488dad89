/*
 * Holds a directory reader, a map of entries keyed by tag number and a length, and derives a pixel
 * area from the first value of tags 256 and 257.
 */
package app.document2;

import constants.CollectionUtils;
import java.util.LinkedHashMap;

public final class DimensionReader {
    public final TiffDirectoryReader reader;
    public final LinkedHashMap<Integer, TiffEntry> tags;
    public final long length;

    public DimensionReader(TiffDirectoryReader reader, LinkedHashMap<Integer, TiffEntry> tags, long length) {
        this.reader = reader;
        this.tags = tags;
        this.length = length;
    }

    // Product of the values of tags 256 and 257 when both lie in 1..32768, else 0.
    public final long area() {
        // Each side is the first element returned by readEntryValues for its entry, cast to Long.
        // A missing entry or an empty result falls through to the 0 at the end.
        TiffEntry widthEntry = tags.get(256);
        long width = 0;
        if (widthEntry != null) {
            Long widthValue = (Long) CollectionUtils.firstOrNull(reader.readEntryValues(widthEntry, 1));
            if (widthValue != null) {
                width = widthValue.longValue();
                TiffEntry heightEntry = tags.get(257);
                if (heightEntry != null) {
                    Long heightValue = (Long) CollectionUtils.firstOrNull(reader.readEntryValues(heightEntry, 1));
                    if (heightValue != null) {
                        long longValue = heightValue.longValue();
                        // Both sides must lie in 1..32768, so the product is at most 2^30 and fits
                        // a long. For example, 4000 by 3000 gives 12000000, while a width of 0 or
                        // 40000 gives 0.
                        boolean widthInRange = 1 <= width && width < 32769;
                        if (widthInRange && 1 <= longValue && longValue < 32769) {
                            return width * longValue;
                        }
                    }
                }
            }
        }
        return 0L;
    }
}
