/*
 * Timing summary for one media source: its id, a common origin and a duration in microseconds, a
 * video track and an optional audio track. Equality covers all five fields. hashCode dereferences
 * sourceId and video without checks but accepts a null audio, and toString prints a missing audio
 * as null.
 */
package app.document2;

import geom.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class SourceTimeline {
    public final SourceId sourceId;
    public final long commonOriginUs;
    public final long durationUs;
    public final VideoTrack video;
    public final AudioInfo3 audio;

    public SourceTimeline(SourceId id, long commonOriginUs, long durationUs,
            VideoTrack video, AudioInfo3 audio) {
        this.sourceId = id;
        this.commonOriginUs = commonOriginUs;
        this.durationUs = durationUs;
        this.video = video;
        this.audio = audio;
    }

    public VideoTrack getVideo() { return video; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SourceTimeline)) return false;
        SourceTimeline other = (SourceTimeline) o;
        return Intrinsics.areEqual(sourceId, other.sourceId)
                && (commonOriginUs == other.commonOriginUs)
                && (durationUs == other.durationUs)
                && Intrinsics.areEqual(video, other.video)
                && Intrinsics.areEqual(audio, other.audio);
    }

    @Override public int hashCode() {
        // sourceId's hash times 31 seeds the chain, then the origin and duration are folded in
        // through hashCombineLong with factor 31.
        int result = HashCombiner.hashCombineLong(sourceId.hashCode() * 31, 31, commonOriginUs);
        result = HashCombiner.hashCombineLong(result, 31, durationUs);
        // The video hash is added before multiplying by 31, so audio's contribution lands in the
        // lowest position.
        result = (video.hashCode() + result) * 31;
        // A missing audio track adds 0.
        return result + (audio == null ? 0 : audio.hashCode());
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder("SourceTimeline(id=");
        sb.append(sourceId);
        sb.append(", commonOriginUs=");
        sb.append(commonOriginUs);
        // The helper writes the duration after its label and ends on the video label, so the video
        // value is appended next.
        HashUtils.appendLongWithLabels(durationUs, ", durationUs=", ", video=", sb);
        sb.append(video);
        sb.append(", audio=");
        sb.append(audio);
        sb.append(")");
        return sb.toString();
    }
}
