/*
 * Immutable summary of one media track: id, codec, timescale, sample count, coded duration, and
 * presentation start and end. Value equality and hashing cover all seven fields, and toString
 * lists them in constructor order.
 */
package app.document3;

import app.util.Intrinsics;
import docx.AtomicCasUtils;
import format.LongStrings;
import hashing.HashMix;
import strings.StringConcat;

public final class TrackFacts {
    public final long presentationEndUs;

    public final long presentationStartUs;

    public final long sampleCount;

    public final long timescale;

    public final String codec;

    public final long codedDurationUs;

    public final long trackId;

    /**
     * Values are stored as given, with no range or ordering check, so presentationEndUs may be
     * below presentationStartUs.
     */
    public TrackFacts(long trackId, String codec, long timescale, long sampleCount, long codedDurationUs, long presentationStartUs, long presentationEndUs) {
        this.trackId = trackId;
        this.codec = codec;
        this.timescale = timescale;
        this.sampleCount = sampleCount;
        this.codedDurationUs = codedDurationUs;
        this.presentationStartUs = presentationStartUs;
        this.presentationEndUs = presentationEndUs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackFacts)) {
            return false;
        }
        TrackFacts trackFacts = (TrackFacts) obj;
        return this.trackId == trackFacts.trackId && Intrinsics.areEqual(this.codec, trackFacts.codec) && this.timescale == trackFacts.timescale && this.sampleCount == trackFacts.sampleCount && this.codedDurationUs == trackFacts.codedDurationUs && this.presentationStartUs == trackFacts.presentationStartUs && this.presentationEndUs == trackFacts.presentationEndUs;
    }

    public int hashCode() {
        // Starts from trackId's hash, folds in codec, timescale, sampleCount, codedDurationUs and
        // presentationStartUs through a 31-based mix in that order, and adds presentationEndUs's
        // hash last.
        return Long.hashCode(this.presentationEndUs) + HashMix.mix(HashMix.mix(HashMix.mix(HashMix.mix(StringConcat.mixString(Long.hashCode(this.trackId) * 31, this.codec, 31), 31, this.timescale), 31, this.sampleCount), 31, this.codedDurationUs), 31, this.presentationStartUs);
    }

    public String toString() {
        StringBuilder builder = LongStrings.buildLongStringBuilder(this.trackId, "TrackFacts(trackId=", ", codec=", this.codec);
        // The next append writes the value for the label passed last here, so these calls must
        // stay in the same order as the fields in the output.
        StringConcat.appendLongPair(this.timescale, ", timescale=", ", sampleCount=", builder);
        builder.append(this.sampleCount);
        StringConcat.appendLongPair(this.codedDurationUs, ", codedDurationUs=", ", presentationStartUs=", builder);
        builder.append(this.presentationStartUs);
        return AtomicCasUtils.appendWrapped(this.presentationEndUs, ", presentationEndUs=", ")", builder);
    }
}
