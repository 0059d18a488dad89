/*
 * Input buffer that records a queueIndex and orders buffers without flag 4 before flagged ones,
 * then by time n, then by queueIndex.
 */
package app.media.sample;

public final class TimestampedBuffer extends z6.j_2 implements Comparable<TimestampedBuffer> {
    public long queueIndex;

    @Override // java.lang.Comparable
    public final int compareTo(TimestampedBuffer other) {
        if (d(4) != other.d(4)) {
            if (!d(4)) {
                return -1;
            }
        } else {
            // Ties on time fall back to queue order, and a buffer equal on both gives 0.
            long delta = this.n - other.n;
            if (delta == 0) {
                delta = this.queueIndex - other.queueIndex;
                if (delta == 0) {
                    return 0;
                }
            }
            if (delta <= 0) {
                return -1;
            }
        }
        return 1;
    }

    public TimestampedBuffer(int mode) {
        super(mode);
    }
}
