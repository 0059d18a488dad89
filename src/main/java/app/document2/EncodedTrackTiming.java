/*
 * Records timing for an encoded track: a sample count and first, last and end presentation
 * timestamps, all as boxed Longs. The origin that is hashed and printed is always the
 * StreamQueue.EncoderPackets constant rather than a field, so it is the same for every instance.
 * equals therefore compares only the four Longs.
 */
package app.document2;

import billing2.Helpers;

public final class EncodedTrackTiming {
    public final Long endPtsUs;
    public final Long firstPtsUs;
    public final Long lastPtsUs;
    public final Long sampleCount;

    public EncodedTrackTiming(Long sampleCount, Long firstPtsUs, Long lastPtsUs, Long endPtsUs) {
        this.sampleCount = sampleCount;
        this.firstPtsUs = firstPtsUs;
        this.lastPtsUs = lastPtsUs;
        this.endPtsUs = endPtsUs;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncodedTrackTiming)) {
            return false;
        }
        EncodedTrackTiming encodedTrackTiming = (EncodedTrackTiming) other;
        // Each field is dereferenced, so equality needs all four Longs on this instance to be
        // non-null.
        return this.sampleCount.equals(encodedTrackTiming.sampleCount) &&
                this.firstPtsUs.equals(encodedTrackTiming.firstPtsUs) &&
                this.lastPtsUs.equals(encodedTrackTiming.lastPtsUs) &&
                this.endPtsUs.equals(encodedTrackTiming.endPtsUs);
    }

    public final int hashCode() {
        // Starts from the origin constant's hash, then folds in sampleCount, firstPtsUs, lastPtsUs
        // and endPtsUs in turn, multiplying by 31 between steps.
        return this.endPtsUs.hashCode() +
                (this.lastPtsUs.hashCode() +
                        (this.firstPtsUs.hashCode() +
                                (this.sampleCount.hashCode() +
                                        StreamQueue.EncoderPackets.hashCode() * 31) * 31) * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EncodedTrackTiming(origin=");
        sb.append(StreamQueue.EncoderPackets);
        sb.append(", sampleCount=");
        sb.append(this.sampleCount);
        sb.append(", firstPtsUs=");
        // Helpers.appendLongPairs is given the first and last timestamps with their labels;
        // endPtsUs and the closing parenthesis are appended after it.
        Helpers.appendLongPairs(sb, this.firstPtsUs, ", lastPtsUs=",
                this.lastPtsUs, ", endPtsUs=");
        sb.append(this.endPtsUs);
        sb.append(")");
        return sb.toString();
    }
}
