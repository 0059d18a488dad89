/*
 * Value describing a media input: a video track, an audio track that may be null, a duration, an
 * origin, a rotation, a video end, an audio end that may be null, and a display size pair.
 * Equality, hash and text form cover all eight fields in the same order.
 */
package app.document2;

import kotlin.Pair;
import text2.HashUtils;

public final class MediaSource {
    public final Track video;

    public final Track audio;

    public final long durationUs;

    public final long originUs;

    public final int rotation;

    public final long videoEndUs;

    /**
     * Kept as a boxed Long so it can be null; hashCode counts null as 0.
     */
    public final Long audioEndUs;

    public final kotlin.Pair displaySize;

    public MediaSource(Track video, Track audio, long durationUs, long originUs, int rotation, long videoEndUs, Long audioEndUs, kotlin.Pair displaySize) {
        this.video = video;
        this.audio = audio;
        this.durationUs = durationUs;
        this.originUs = originUs;
        this.rotation = rotation;
        this.videoEndUs = videoEndUs;
        this.audioEndUs = audioEndUs;
        this.displaySize = displaySize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaSource)) {
            return false;
        }
        MediaSource mediaSource = (MediaSource) other;
        if (!le.k_2.c(this.video, mediaSource.video)) {
            return false;
        }
        if (!le.k_2.c(this.audio, mediaSource.audio)) {
            return false;
        }
        if (this.durationUs != mediaSource.durationUs) {
            return false;
        }
        if (this.originUs != mediaSource.originUs) {
            return false;
        }
        if (this.rotation != mediaSource.rotation) {
            return false;
        }
        if (this.videoEndUs != mediaSource.videoEndUs) {
            return false;
        }
        if (!le.k_2.c(this.audioEndUs, mediaSource.audioEndUs)) {
            return false;
        }
        if (!le.k_2.c(this.displaySize, mediaSource.displaySize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the eight field hashes with multiplier 31 in declaration order; video and
        // displaySize are dereferenced directly, so they must be non-null, while a null audio or
        // audioEndUs adds 0.
        int h = this.video.hashCode();
        Track track = this.audio;
        int h2 = ((h * 31) + (track == null ? 0 : track.hashCode())) * 31;
        int h3 = (((h2 + Long.hashCode(this.durationUs)) * 31) + Long.hashCode(this.originUs)) * 31;
        int h4 = (((h3 + Integer.hashCode(this.rotation)) * 31) + Long.hashCode(this.videoEndUs)) * 31;
        Long audioEnd = this.audioEndUs;
        return ((h4 + (audioEnd != null ? audioEnd.hashCode() : 0)) * 31) + this.displaySize.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with Source( and not the class name, so a search for MediaSource( in
        // output finds nothing.
        StringBuilder sb = new StringBuilder("Source(video=");
        sb.append(this.video);
        sb.append(", audio=");
        sb.append(this.audio);
        sb.append(", durationUs=");
        sb.append(this.durationUs);
        // HashUtils.appendLongs gets originUs with the origin and rotation labels, and the
        // rotation value is appended right after it, so these two calls must stay in this order.
        HashUtils.appendLongs(this.originUs, ", originUs=", ", rotation=", sb);
        sb.append(this.rotation);
        return sb.append(", videoEndUs=").append(this.videoEndUs).append(", audioEndUs=").append(this.audioEndUs).append(", displaySize=").append(this.displaySize).append(")").toString();
    }
}
