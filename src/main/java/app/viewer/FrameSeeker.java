/*
 * Finds the line number of the first row whose index reaches a target value, using row entries
 * that an IndexedTextReader2 keeps for every 256 lines. findFrameIndex registers as an active
 * reader under the cache lock and binary-searches those entries for a starting frame. It then
 * reads lines forward from that frame's entry until the target is reached. loadEntries copies a
 * range of rows read from the same cache into IndexedTextRow objects.
 */
package app.viewer;

import app.document2.IndexedTextReader2;
import app.document2.LineReader2;
import app.document2.Progress2;
import app.document2.Row2;
import app.navigation.MathUtils;
import constants.CollectionUtils2;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FrameSeeker {

    public final IndexedTextReader2 cache;

    public FrameSeeker(IndexedTextReader2 cache) {
        this.cache = cache;
    }

    /**
     * checkAlive is passed straight to readRows. The list is presized through
     * collectionSizeOrDefault, with 10 as the default.
     */
    public final ArrayList<IndexedTextRow> loadEntries(int startExclusive, int endInclusive, Function0<Unit> checkAlive) {
        Iterable<Row2> view = cache.readRows(startExclusive, endInclusive, checkAlive);
        ArrayList<IndexedTextRow> list = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(view, 10));
        for (Row2 it : view) {
            list.add(new IndexedTextRow(it.line, it.index, it.start, it.end, it.nextStart, it.byteOffset, it.tabColumn, it.text));
        }
        return list;
    }

    public static int findFrameIndex(FrameSeeker seeker, long index) {
        IndexedTextReader2 cache = seeker.cache;
        // The reader count goes up only if checkNotRetired passes. The try starts after this
        // block, so the finally decrement always pairs with a successful increment.
        synchronized (cache.lock) {
            cache.checkNotRetired();
            cache.activeReaders++;
        }
        try {
            Progress2 window = cache.window;
            // An empty window throws IllegalArgumentException inside the try, so the reader count
            // is still released.
            if (!(window.lines > 0)) throw new IllegalArgumentException("Failed requirement.");
            long clamped = MathUtils.clamp(index, 0L, Math.max(0L, window.rows - 1L));
            // Binary search over the row entries stored for every 256 rows
            int frames = (window.lines - 1) / 256;
            int low = 0;
            int high = frames;
            while (low < high) {
                int mid = (low + high) >>> 1;
                if (cache.readRowEntry(mid).index < clamped) low = mid + 1;
                else high = mid;
            }
            int frame = Math.max(0, low - 1);
            int row;
            try (LineReader2 reader = cache.openReader(cache.readRowEntry(frame), window.characters)) {
                row = frame * 256;
                while (true) {
                    // Running past the last line, or out of input, returns lines - 1.
                    if (row >= window.lines) {
                        row = window.lines - 1;
                        break;
                    }
                    cache.checkNotRetired();
                    Row2 line = reader.readLine(false);
                    if (line == null) {
                        row = window.lines - 1;
                        break;
                    }
                    if (line.index >= clamped) break;
                    row++;
                }
            }
            cache.checkNotRetired();
            return row;
        } finally {
            synchronized (cache.lock) {
                cache.activeReaders--;
                cache.onReaderReleased();
            }
        }
    }
}
