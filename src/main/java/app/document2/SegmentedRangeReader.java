/*
 * Translates a block-based request into physical extents. report turns a block index into a byte
 * position, walks the ordered segment list to where that position lands, and hands each covered
 * slice to the source reader's addExtent. A request outside totalSize, a negative segment offset,
 * or segments too short for the count all end in RangeChecks.fail.
 */
package app.document2;

import java.util.ArrayList;
import java.util.List;

public final class SegmentedRangeReader extends SpanReporter {
    public final List segments;
    public final UdfReader source;
    public final long totalSize;

    public SegmentedRangeReader(UdfReader udfReader, List segments, long j) {
        this.source = udfReader;
        this.segments = segments;
        this.totalSize = j;
    }

    @Override
    public final void report(long index, long count, ArrayList extents) {
        if (index >= 0) {
            UdfReader reader = this.source;
            long j = reader.blockSize;
            long j2 = this.totalSize;
            // The index may equal totalSize divided by blockSize, and count must fit in the bytes
            // left after the start position.
            if (index <= j2 / j && count >= 0) {
                long j3 = j * index;
                if (count <= j2 - j3) {
                    long j4 = j3;
                    for (DiscRun discRun : (List<DiscRun>) this.segments) {
                        if (count == 0) {
                            break;
                        }
                        long j5 = discRun.length;
                        long j6 = discRun.offset;
                        // Skips segments lying wholly before the position. With blockSize 2048 and
                        // index 1, a 1000-byte first segment leaves position 1048 for the next
                        // one.
                        if (j4 >= j5) {
                            j4 -= j5;
                        } else {
                            if (j6 < 0) {
                                RangeChecks.fail();
                                throw null;
                            }
                            // Takes the smaller of what remains in this segment and in the
                            // request. Later segments start at 0, so 1500 bytes in a 4000-byte
                            // segment at offset 9000 give an extent at 10048.
                            long min = Math.min(j5 - j4, count);
                            reader.addExtent(j6 + j4, min, extents);
                            count -= min;
                            j4 = 0;
                        }
                    }
                    // Any count left over means the segments ran out first.
                    if (count <= 0) {
                        return;
                    }
                    RangeChecks.fail();
                    throw null;
                }
            }
        }
        RangeChecks.fail();
        throw null;
    }
}
