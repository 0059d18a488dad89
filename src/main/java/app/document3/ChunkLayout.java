/*
 * Holds the settings of one layout chunk, namely boxes, tables, bounds, counts, a label and a
 * size. Most fields are fixed at construction. closed, cursor, lastX, lastY, minValue, maxValue
 * and linkedBlock are not final, so any holder of the instance can change them afterwards.
 */
package app.document3;

public final class ChunkLayout {
    public final Box4 box;
    public final Box4 bounds;
    public final Box4 clipBox;
    public final EditTiming blockRef;
    public final Table center;
    public boolean closed;
    public final long count;
    public final boolean flagged;
    public final Table left;
    public final Table lookup;
    public final long limit;
    public final Table next;
    public long cursor;
    public long lastX;
    public long lastY;
    public long maxValue;
    public long minValue;
    public EditTiming linkedBlock;
    public final String label;
    public final long lowerBound;
    public final boolean compressed;
    public final Table prev;
    public final Table right;
    public final long start;
    public final long upperBound;
    public final int width;
    public final int height;

    // The fourth box argument is accepted but not stored.
    public ChunkLayout(Box4 box, Box4 bounds, Box4 clipBox, Box4 spareBox, long start, boolean compressed, String label, long lowerBound, long upperBound, EditTiming blockRef, Table lookup, long count, long limit, Table left, Table right, Table center, boolean flagged, Table prev, Table next, int width, int height) {
        ae.l_2.g(box, "box");
        this.box = box;
        this.bounds = bounds;
        this.clipBox = clipBox;
        this.start = start;
        this.compressed = compressed;
        this.label = label;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.blockRef = blockRef;
        this.lookup = lookup;
        this.count = count;
        this.limit = limit;
        this.left = left;
        this.right = right;
        this.center = center;
        this.flagged = flagged;
        this.prev = prev;
        this.next = next;
        this.width = width;
        this.height = height;
        // Every long is at least the starting maxValue and at most the starting minValue. A
        // running maximum or minimum can therefore begin from these values with no special case
        // for the first value.
        this.minValue = Long.MAX_VALUE;
        this.maxValue = Long.MIN_VALUE;
    }
}
