/*
 * Holds the timing of an encoded track: sample count plus first, last and end presentation times
 * in microseconds. The origin is not a field; it is always the encoder-packets constant, which
 * seeds the hash and is printed by toString.
 */
package app.document3;

/** Encoded track timing; its origin is always the encoder's packets. */
public final class EditList {
    public final Long sampleCount;
    public final Long firstPtsUs;
    public final Long lastPtsUs;
    public final Long endPtsUs;
    public EditList(Long sampleCount, Long firstPtsUs, Long lastPtsUs, Long endPtsUs) { this.sampleCount = sampleCount; this.firstPtsUs = firstPtsUs; this.lastPtsUs = lastPtsUs; this.endPtsUs = endPtsUs; }

    /**
     * Each Long is compared with equals, so all four fields must be non-null for equals and
     * hashCode to return rather than throw.
     */
    @Override
    public boolean equals(Object o) { return this == o || (o instanceof EditList t && sampleCount.equals(t.sampleCount) && firstPtsUs.equals(t.firstPtsUs) && lastPtsUs.equals(t.lastPtsUs) && endPtsUs.equals(t.endPtsUs)); }

    @Override
    public int hashCode() { return ((((TimingOrigin.EncoderPackets.hashCode() * 31 + sampleCount.hashCode()) * 31 + firstPtsUs.hashCode()) * 31 + lastPtsUs.hashCode()) * 31) + endPtsUs.hashCode(); }

    @Override
    public String toString() { return "EncodedTrackTiming(origin=" + TimingOrigin.EncoderPackets + ", sampleCount=" + sampleCount + ", firstPtsUs=" + firstPtsUs + ", lastPtsUs=" + lastPtsUs + ", endPtsUs=" + endPtsUs + ")"; }
}
