/*
 * Immutable record of one media track's facts: its id, codec, timescale, sample count, coded
 * duration, and presentation start and end. Equality covers all seven fields, and the hash and
 * text form cover the same fields. Nothing is computed or validated; every value is kept exactly
 * as passed. Two instances built from the same arguments are equal and hash alike, so they can
 * serve as keys or be deduplicated in sets.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import document.render.DocxXmlUtils;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class TrackFacts {
    public final String codec;
    public final long codedDurationUs;
    public final long presentationEndUs;
    public final long presentationStartUs;
    public final long sampleCount;
    public final long timescale;
    public final long trackId;

    /**
     * There are no checks here: a zero or negative timescale, or an end before the start, is
     * stored as given.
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
        // codec is compared with null-tolerant equals, and every numeric field by value.
        if (this.trackId != trackFacts.trackId || !Intrinsics.areEqual(this.codec, trackFacts.codec) || this.timescale != trackFacts.timescale || this.sampleCount != trackFacts.sampleCount || this.codedDurationUs != trackFacts.codedDurationUs || this.presentationStartUs != trackFacts.presentationStartUs || this.presentationEndUs != trackFacts.presentationEndUs) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from the trackId hash times 31, folds in codec, timescale, sample count, coded
        // duration and start, each with multiplier 31 (HashCombiner.mixLong for the longs), then
        // adds the end's hash last. A field added to equals has to be added here as well.
        return Long.hashCode(this.presentationEndUs) + HashCombiner.mixLong(HashCombiner.mixLong(HashCombiner.mixLong(HashCombiner.mixLong(HashUtils.hashString(Long.hashCode(this.trackId) * 31, 31, this.codec), 31, this.timescale), 31, this.sampleCount), 31, this.codedDurationUs), 31, this.presentationStartUs);
    }

    public String toString() {
        long trackId = this.trackId;
        String codec = this.codec;
        long timescale = this.timescale;
        long sampleCount = this.sampleCount;
        long codedDurationUs = this.codedDurationUs;
        long presentationStartUs = this.presentationStartUs;
        long presentationEndUs = this.presentationEndUs;
        // The helpers append each label and value in field order and finish with the presentation
        // end and ")", giving TrackFacts(trackId=..., codec=..., ..., presentationEndUs=...).
        StringBuilder o = ConcurrentHelpers.builderWithLong(trackId, "TrackFacts(trackId=", ", codec=", codec);
        HashUtils.appendLong(timescale, ", timescale=", ", sampleCount=", o);
        o.append(sampleCount);
        HashUtils.appendLong(codedDurationUs, ", codedDurationUs=", ", presentationStartUs=", o);
        o.append(presentationStartUs);
        return DocxXmlUtils.finishWithLong(presentationEndUs, ", presentationEndUs=", ")", o);
    }
}
