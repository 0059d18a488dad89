/*
 * Exposes a window of another reader's blocks. Block positions relative to the window are checked
 * against its limit, then turned into byte extents on the source.
 */
package app.document2;

import shared.reader.HashCombiner;

import java.util.ArrayList;

public final class SubRangeSource extends SpanReporter {
    public final UdfReader source;
    public final long offset;
    public final long limit;

    public SubRangeSource(UdfReader source, long offset, long limit) {

        this.source = source;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public final void report(long from, long length, ArrayList arrayList) {

        long blkSz = source.blockSize;
        long ln = HashCombiner.ceilDivide(length, blkSz, 1L, blkSz);

        // the requested blocks must lie inside this sub-range
        if (from < 0L || length < 0L || from > limit || ln > limit - from) {
            ArchiveUtils.throwDamagedPdf();
        } else {

            // Shifts the window-relative block by the window offset and converts it to a byte
            // position. The length is passed on unchanged.
            source.addExtent((offset + from) * blkSz, length, arrayList);

        }

    }
}
