/*
 * Value record that describes one encoded media result. It holds the source candidate, requested
 * and actual presentation durations in microseconds, video and optional audio track facts, the PCM
 * frame count submitted, a codec tail, and an mdat SHA-256 string. equals, hashCode and toString
 * all cover the same fields, plus the AudioPriming singleton as a ninth, fixed member.
 */
package app.document2;

import shared.reader.HashCombiner;
import text2.HashUtils;

public final /* data */ class MediaFacts {
    public final app.document2.SourceId candidate;
    public final long requestedDurationUs;
    public final long actualPresentationDurationUs;
    public final app.document2.TrackFacts video;
    public final app.document2.TrackFacts audio;
    public final long submittedPcmFrames;
    public final long codecTailUs;
    public final java.lang.String mdatSha256;

    /**
     * audio is the only nullable field. The other reference fields are dereferenced in equals and
     * hashCode, so they must be non-null.
     */
    public MediaFacts(@org.jetbrains.annotations.NotNull app.document2.SourceId candidate, long requestedDurationUs, long actualPresentationDurationUs, @org.jetbrains.annotations.NotNull app.document2.TrackFacts video, @org.jetbrains.annotations.Nullable app.document2.TrackFacts audio, long submittedPcmFrames, long codecTailUs, @org.jetbrains.annotations.NotNull java.lang.String mdatSha256) {
        super();
        this.candidate = candidate;
        this.requestedDurationUs = requestedDurationUs;
        this.actualPresentationDurationUs = actualPresentationDurationUs;
        this.video = video;
        this.audio = audio;
        this.submittedPcmFrames = submittedPcmFrames;
        this.codecTailUs = codecTailUs;
        this.mdatSha256 = mdatSha256;
        return;
    }

    /**
     * Fields are compared in declaration order and the first difference returns false. audio goes
     * through le.k_2.c because it may be null.
     */
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof MediaFacts) {
                MediaFacts other = (MediaFacts) obj;
                if (this.candidate.equals(other.candidate)) {
                    if (this.requestedDurationUs == other.requestedDurationUs) {
                        if (this.actualPresentationDurationUs == other.actualPresentationDurationUs) {
                            if (this.video.equals(other.video)) {
                                if (le.k_2.c(this.audio, other.audio)) {
                                    if (this.submittedPcmFrames == other.submittedPcmFrames) {
                                        if (this.codecTailUs == other.codecTailUs) {
                                            // The AudioPriming check compares the singleton with
                                            // itself, so it never separates two instances.
                                            AudioPriming audioPriming = AudioPriming.INSTANCE;
                                            if (audioPriming.equals(audioPriming)) {
                                                if (le.k_2.c(this.mdatSha256, other.mdatSha256)) {
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            } else {
                return false;
            }
        }
    }

    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field, so field order matters. Any
        // change here must stay consistent with equals.
        int result = HashCombiner.hashLong(HashCombiner.hashLong(this.candidate.hashCode() * 31, 31, this.requestedDurationUs), 31, this.actualPresentationDurationUs);
        result = (this.video.hashCode() + result) * 31;
        int audioHash;
        // A null audio track hashes as 0.
        if (this.audio == null) {
            audioHash = 0;
        } else {
            audioHash = this.audio.hashCode();
        }
        result = HashCombiner.hashLong((result + audioHash) * 31, 31, this.submittedPcmFrames);
        // the audio priming value always contributes the same fixed hash
        result = ((Long.hashCode(this.codecTailUs) + result) * 31 + 1715629741) * 31;
        return this.mdatSha256.hashCode() + result;
    }

    public final java.lang.String toString() {
        // The output starts with "Facts(" and includes the AudioPriming singleton between
        // codecTailUs and mdatSha256.
        StringBuilder builder = new StringBuilder("Facts(candidate=");
        builder.append(this.candidate);
        builder.append(", requestedDurationUs=");
        builder.append(this.requestedDurationUs);
        HashUtils.appendLongBetween(this.actualPresentationDurationUs, ", actualPresentationDurationUs=", ", video=", builder);
        builder.append(this.video);
        builder.append(", audio=");
        builder.append(this.audio);
        builder.append(", submittedPcmFrames=");
        builder.append(this.submittedPcmFrames);
        HashUtils.appendLongBetween(this.codecTailUs, ", codecTailUs=", ", audioPriming=", builder);
        return builder.append(AudioPriming.INSTANCE).append(", mdatSha256=").append(this.mdatSha256).append(")").toString();
    }
}
