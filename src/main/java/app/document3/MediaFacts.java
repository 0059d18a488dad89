/*
 * Bundles the measured facts about one media candidate: two durations in microseconds, video track
 * facts and optional audio track facts, the submitted PCM frame count, a codec tail and an mdat
 * SHA-256 string. All fields are final. audioPriming is not a field but the shared
 * AudioPriming.INSTANCE, so hashCode and toString treat it as a constant component.
 */
package app.document3;

import hashing.HashMix;
import strings.StringConcat;

public final class MediaFacts {
    public final ClipboardContent candidate;
    public final long requestedDurationUs;
    public final long actualPresentationDurationUs;
    public final TrackFacts video;
    public final TrackFacts audio;
    public final long submittedPcmFrames;
    public final long codecTailUs;
    public final String mdatSha256;

    public MediaFacts(ClipboardContent candidate, long requestedDurationUs, long actualPresentationDurationUs, TrackFacts video, TrackFacts audio, long submittedPcmFrames, long codecTailUs, String mdatSha256) {
        // mdatSha256 is the only argument passed to ae.l_2.g. audio may be null, and hashCode maps
        // that case to 0.
        ae.l_2.g(mdatSha256, "mdatSha256");
        this.candidate = candidate;
        this.requestedDurationUs = requestedDurationUs;
        this.actualPresentationDurationUs = actualPresentationDurationUs;
        this.video = video;
        this.audio = audio;
        this.submittedPcmFrames = submittedPcmFrames;
        this.codecTailUs = codecTailUs;
        this.mdatSha256 = mdatSha256;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaFacts)) {
            return false;
        }
        MediaFacts mediaFacts = (MediaFacts) obj;
        return this.candidate.equals(mediaFacts.candidate) && this.requestedDurationUs == mediaFacts.requestedDurationUs && this.actualPresentationDurationUs == mediaFacts.actualPresentationDurationUs && this.video.equals(mediaFacts.video) && ae.l_2.c(this.audio, mediaFacts.audio) && this.submittedPcmFrames == mediaFacts.submittedPcmFrames && this.codecTailUs == mediaFacts.codecTailUs && AudioPriming.INSTANCE.equals(AudioPriming.INSTANCE) && ae.l_2.c(this.mdatSha256, mediaFacts.mdatSha256);
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, matching the order in which
        // equals checks them: candidate, the two durations, video, audio (0 when null),
        // submittedPcmFrames, codecTailUs, the priming constant and finally mdatSha256.
        int mixed = HashMix.mixLong(HashMix.mixLong(this.candidate.hashCode() * 31, 31, this.requestedDurationUs), 31, this.actualPresentationDurationUs);
        int withVideo = (this.video.hashCode() + mixed) * 31;
        TrackFacts audioFacts = this.audio;
        int withFrames = HashMix.mixLong((withVideo + (audioFacts == null ? 0 : audioFacts.hashCode())) * 31, 31, this.submittedPcmFrames);
        // 1715629741 is the fixed hash of the audioPriming component.
        int withPriming = ((Long.hashCode(this.codecTailUs) + withFrames) * 31 + 1715629741) * 31;
        return this.mdatSha256.hashCode() + withPriming;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Facts(candidate=");
        builder.append(this.candidate);
        builder.append(", requestedDurationUs=");
        builder.append(this.requestedDurationUs);
        StringConcat.appendLongBetween(this.actualPresentationDurationUs, ", actualPresentationDurationUs=", ", video=", builder);
        builder.append(this.video);
        builder.append(", audio=");
        builder.append(this.audio);
        builder.append(", submittedPcmFrames=");
        builder.append(this.submittedPcmFrames);
        StringConcat.appendLongBetween(this.codecTailUs, ", codecTailUs=", ", audioPriming=", builder);
        // audioPriming prints whatever AudioPriming.INSTANCE's toString returns, the same text for
        // every instance.
        return builder.append(AudioPriming.INSTANCE).append(", mdatSha256=").append(this.mdatSha256).append(")").toString();
    }
}
