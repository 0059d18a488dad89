/*
 * Bundles an accepted video edit source with its source timeline, its video track description and
 * a possibly null audio track description into one immutable value. All four fields are public,
 * final and set once by the constructor. equals, hashCode and toString are each built from the
 * same four fields, so two instances with equal parts behave alike as map keys or set members.
 */
package app.document2;

public final class Admitted {
    public final VideoEditSource input;
    public final SourceTimeline timeline;
    public final TrackInfo video;
    public final TrackInfo audio;

    public Admitted(VideoEditSource input, SourceTimeline timeline, TrackInfo video, TrackInfo audio) {
        le.k_2.g(input, "input");
        this.input = input;
        this.timeline = timeline;
        this.video = video;
        this.audio = audio;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Admitted)) {
            return false;
        }
        Admitted admitted = (Admitted) other;
        return le.k_2.c(this.input, admitted.input) && le.k_2.c(this.timeline, admitted.timeline) && le.k_2.c(this.video, admitted.video) && le.k_2.c(this.audio, admitted.audio);
    }

    public int hashCode() {
        // This is the usual multiply-by-31 combination in field order. audio adds 0 when null, but
        // input, timeline and video are hashed directly, so this assumes they are non-null.
        int hashCode = (((((this.input.hashCode() * 31) + this.timeline.hashCode()) * 31) + this.video.hashCode()) * 31) + (this.audio == null ? 0 : this.audio.hashCode());
        return hashCode;
    }

    public String toString() {
        VideoEditSource input = this.input;
        SourceTimeline sourceTimeline = this.timeline;
        TrackInfo trackInfo = this.video;
        return "Admitted(input=" + input + ", timeline=" + sourceTimeline + ", video=" + trackInfo + ", audio=" + this.audio + ")";
    }

    public final TrackInfo getAudio() {
        return this.audio;
    }

    public final SourceTimeline getTimeline() {
        return this.timeline;
    }
}
