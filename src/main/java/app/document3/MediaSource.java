/*
 * Immutable description of a media source: a video track and an optional audio track, overall
 * duration, origin and per-track end times in microseconds, a rotation, and a display size pair.
 * It has value-based equals, hashCode and toString over all eight fields.
 */
package app.document3;

public final class MediaSource {
    public final TrackInfo video;
    public final TrackInfo audio;
    public final long durationUs;
    public final long originUs;
    public final int rotation;
    public final long videoEndUs;
    public final Long audioEndUs;
    public final kotlin.Pair displaySize;

    public MediaSource(TrackInfo video, TrackInfo audio, long durationUs, long originUs, int rotation, long videoEndUs, Long audioEndUs, kotlin.Pair displaySize) {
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
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaSource)) return false;
        
        MediaSource that = (MediaSource) other;
        return ae.l_2.c(video, that.video) &&
               ae.l_2.c(audio, that.audio) &&
               durationUs == that.durationUs &&
               originUs == that.originUs &&
               rotation == that.rotation &&
               videoEndUs == that.videoEndUs &&
               ae.l_2.c(audioEndUs, that.audioEndUs) &&
               ae.l_2.c(displaySize, that.displaySize);
    }

    @Override
    public int hashCode() {
        // video and displaySize are dereferenced directly here, so hashCode needs both to be
        // non-null. audio and audioEndUs may be null and then contribute 0.
        int result = video.hashCode();
        result = (result * 31) + (audio == null ? 0 : audio.hashCode());
        // Each long is folded as its high 32 bits XOR its low 32 bits, which is the same value
        // Long.hashCode gives.
        result = (result * 31) + (int) (durationUs ^ (durationUs >>> 32));
        result = (result * 31) + (int) (originUs ^ (originUs >>> 32));
        result = (result * 31) + rotation;
        result = (result * 31) + (int) (videoEndUs ^ (videoEndUs >>> 32));
        result = (result * 31) + (audioEndUs == null ? 0 : audioEndUs.hashCode());
        result = (result * 31) + displaySize.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The output is labelled Source rather than with the class name.
        return "Source(video=" + video + ", audio=" + audio + ", durationUs=" + durationUs +
               ", originUs=" + originUs + ", rotation=" + rotation + ", videoEndUs=" + videoEndUs +
               ", audioEndUs=" + audioEndUs + ", displaySize=" + displaySize + ")";
    }
}
