/*
 * Immutable value that bundles an InputFile, its SourceTimeline, a video Track and an audio Track.
 * Equality compares all four fields through ae.l_2.c, and only audio and timeline have getters;
 * the other fields are read as public finals.
 */
package app.document3;

public final class Admitted {
    public final Track audio;
    public final InputFile input;
    public final SourceTimeline timeline;
    public final Track video;

    public Admitted(InputFile input, SourceTimeline timeline, Track video, Track audio) {
        this.input = input;
        this.timeline = timeline;
        this.video = video;
        this.audio = audio;
    }

    public final Track getAudio() {
        return this.audio;
    }

    public final SourceTimeline getTimeline() {
        return this.timeline;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Admitted)) {
                return false;
            }
            Admitted admitted = (Admitted) obj;
            if (!ae.l_2.c(this.input, admitted.input) || !ae.l_2.c(this.timeline, admitted.timeline) || !ae.l_2.c(this.video, admitted.video) || !ae.l_2.c(this.audio, admitted.audio)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the input, timeline and video hashes with the multiplier 31, then adds the audio
        // hash, or 0 when audio is null. Input, timeline and video must be non-null here, or
        // hashCode throws NullPointerException.
        int hashCode = (this.video.hashCode() + ((this.timeline.hashCode() + (this.input.hashCode() * 31)) * 31)) * 31;
        Track track = this.audio;
        return hashCode + (track == null ? 0 : track.hashCode());
    }

    @Override
    public final String toString() {
        return "Admitted(input=" + this.input + ", timeline=" + this.timeline + ", video=" + this.video + ", audio=" + this.audio + ")";
    }
}
