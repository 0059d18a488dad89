/*
 * Holds a chunked media index as parallel per-chunk arrays of sizes, byte offsets, durations and
 * start times, and answers seek queries from them. Total duration is the last chunk's start time
 * plus its duration. A seek picks an index with BrandFormat.floorIndex and pairs that chunk with
 * the next one when its time is below the target.
 */
package media.extract;

import app.json.BrandFormat;

import java.util.Arrays;

public final class ChunkIndex implements BiffVersion {
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final int length;
    public final long durationUs;

    /**
     * The arrays are kept as passed, not copied. Length comes from sizes, so durationsUs and
     * timesUs need at least as many elements. Example: a last time of 2000000 and a last duration
     * of 500000 give durationUs 2500000.
     */
    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        int count = sizes.length;
        this.length = count;
        if (count > 0) {
            this.durationUs = durationsUs[count - 1] + timesUs[count - 1];
        } else {
            this.durationUs = 0L;
        }
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final ImageListCoroutine getSeekPoints(long timeUs) {
        long[] times = this.timesUs;
        int index = BrandFormat.floorIndex(times, timeUs, true);
        AttachmentInfo point = new AttachmentInfo(times[index], this.offsets[index]);
        // A single point is returned when the found time already reaches the target or no later
        // chunk exists. For example, with times 0, 1000000 and 2000000 and index 1 for a target of
        // 1500000, the pair is 1000000 and 2000000.
        if (point.timeUs >= timeUs || index == this.length - 1) {
            return new ImageListCoroutine(point, point);
        }
        int next = index + 1;
        return new ImageListCoroutine(point, new AttachmentInfo(times[next], this.offsets[next]));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final String toString() {
        return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
    }
}
