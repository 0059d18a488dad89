/*
 * Immutable description of one source: an id, a common origin and a duration as longs, a required
 * video track and an optional audio config, with value equality over all five.
 */
package app.document3;

import kotlin.jvm.internal.Intrinsics;

public final class SourceTimeline {
    public final AudioConfig audio;
    public final long commonOriginUs;
    public final long durationUs;
    public final ClipboardContent id;
    public final VideoTrack video;

    public SourceTimeline(ClipboardContent id, long commonOriginUs, long durationUs, VideoTrack video, AudioConfig audioConfig) {
        this.id = id;
        this.commonOriginUs = commonOriginUs;
        this.durationUs = durationUs;
        this.video = video;
        // audio may be null; hashCode counts it as 0 and equals matches two nulls.
        this.audio = audioConfig;
    }

    public final VideoTrack getVideo() {
        return this.video;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SourceTimeline(id=");
        sb.append(this.id);
        sb.append(", commonOriginUs=");
        sb.append(this.commonOriginUs);
        sb.append(", durationUs=");
        sb.append(this.durationUs);
        sb.append(", video=");
        sb.append(this.video);
        sb.append(", audio=");
        sb.append(this.audio);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Chains id, commonOriginUs, durationUs and video with multiplier 31, then adds the audio
        // hash; id and video must be non-null here.
        int hash = (((Long.hashCode(this.durationUs) + ((Long.hashCode(this.commonOriginUs) + (this.id.hashCode() * 31)) * 31)) * 31) + this.video.hashCode()) * 31;
        AudioConfig audio = this.audio;
        return hash + (audio == null ? 0 : audio.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceTimeline)) {
            return false;
        }
        SourceTimeline sourceTimeline = (SourceTimeline) obj;
        // Compares both longs by value and the three objects with areEqual, so a timeline with
        // audio never equals one without.
        return Intrinsics.areEqual(this.id, sourceTimeline.id) && this.commonOriginUs == sourceTimeline.commonOriginUs && this.durationUs == sourceTimeline.durationUs && Intrinsics.areEqual(this.video, sourceTimeline.video) && Intrinsics.areEqual(this.audio, sourceTimeline.audio);
    }
}
