/*
 * Estimates how many bytes cached document text takes: estimateTreeBytes dispatches on the
 * concrete subclass and sums the per-text figures from estimateCacheBytes, recursing through list
 * models.
 */
package app.docx;

import docx.VisualTextChange;
import java.util.Iterator;
import java.util.LinkedHashMap;

public abstract class CacheSizeEstimator {
    /**
     * Counts two bytes per character, plus 64 per volume entry and per padding entry and 32 per
     * projection change; e.g. a 3-char part, one 10-char volume entry and two padding entries give
     * 6 + 84 + 128 = 218.
     */
    public static long estimateCacheBytes(StyledText2 text) {
        long fontSize = text.part.length() * 2L;
        Iterator it = text.volume.iterator();
        long j = 0;
        while (it.hasNext()) {
            j += (((StyledText) it.next()).x86DecodeFallback.length() * 2L) + 64L;
        }
        long size = (text.padding.size() * 64L) + fontSize + j;
        Iterator it2 = text.projection.iterator();
        long j2 = 0;
        while (it2.hasNext()) {
            j2 += (((VisualTextChange) it2.next()).style.length() * 2L) + 32L;
        }
        return size + j2;
    }

    public final long estimateTreeBytes() {
        if (this instanceof DocumentCachePair) {
            DocumentCachePair pair = (DocumentCachePair) this;
            return estimateCacheBytes(pair.ppt) + estimateCacheBytes(pair.docx);
        }
        if (this instanceof ByteChangeRecord) {
            ByteChangeRecord record = (ByteChangeRecord) this;
            long j = (long) record.color.length + record.payload.length;
            // The columns' backing map must be a LinkedHashMap, or this cast throws
            // ClassCastException.
            Iterator it = ((LinkedHashMap) record.columns.backingMap).values().iterator();
            long j2 = 0;
            while (it.hasNext()) {
                j2 += estimateCacheBytes((StyledText2) it.next());
            }
            return j + j2;
        }
        // Any subclass other than the three handled here counts as zero bytes.
        if (!(this instanceof ListModel)) {
            return 0L;
        }
        long j3 = 0;
        Iterator it2 = ((ListModel) this).items.iterator();
        while (it2.hasNext()) {
            j3 += ((CacheSizeEstimator) it2.next()).estimateTreeBytes();
        }
        return j3;
    }
}
