/*
 * Pooled input buffer with a sequence number, so buffers with equal timestamps keep a definite
 * order when compared.
 */
package app.media2;

import app.sample.Buffer2;

public final class TimestampedBuffer extends Buffer2 implements Comparable {
    /**
     * Set from the pipeline's counter when the buffer is queued.
     */
    public long sequence;

    // End-of-stream buffers sort last; otherwise by time, then by queue order.
    @Override
    public final int compareTo(final Object o) {
        final TimestampedBuffer timestampedBuffer = (TimestampedBuffer)o;
        // When only one of the two buffers is end of stream, the other one sorts first.
        if (this.hasFlag(4) != timestampedBuffer.hasFlag(4)) {
            if (!this.hasFlag(4)) {
                return -1;
            }
        }
        else {
            // Example: two buffers at time 100 with sequences 3 and 5 compare as -1.
            long delta = this.timeUs - timestampedBuffer.timeUs;
            if (delta == 0L) {
                delta = this.sequence - timestampedBuffer.sequence;
                if (delta == 0L) {
                    return 0;
                }
            }
            if (delta <= 0L) {
                return -1;
            }
        }
        return 1;
    }

    public TimestampedBuffer(final int n) {
        super(n);
    }
}
