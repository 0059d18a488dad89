/*
 * Holds the chosen audio track key, subtitle track key and a subtitles-off flag as an immutable
 * value whose equality, hashing and text form all come from these three fields. The copy helper
 * builds a new instance in which each set bit of mask keeps the source's value instead of the one
 * passed in.
 */
package app.viewer4;

import app.layout.LayoutMath;
import text.StringConcat;

public final class MediaTrackChoices {

    public final String audioKey;
    public final String subtitleKey;
    public final boolean subtitlesOff;

    /**
     * Defaults to no audio key, no subtitle key and subtitlesOff false.
     */
    public MediaTrackChoices() {
        this(null, null, false);
    }

    public MediaTrackChoices(String audioKey, String subtitleKey, boolean subtitlesOff) {
        this.audioKey = audioKey;
        this.subtitleKey = subtitleKey;
        this.subtitlesOff = subtitlesOff;
    }

    /**
     * Bit 1 keeps audioKey, bit 2 keeps subtitleKey and bit 4 keeps subtitlesOff. Mask 5 keeps the
     * source's audio key and flag but takes the given subtitleKey. getClass() makes a null source
     * throw NullPointerException even when mask is 0.
     */
    public static MediaTrackChoices copy(MediaTrackChoices mediaTrackChoices, String audioKey, String subtitleKey, boolean subtitlesOff, int mask) {
        if ((mask & 1) != 0) {
            audioKey = mediaTrackChoices.audioKey;
        }
        if ((mask & 2) != 0) {
            subtitleKey = mediaTrackChoices.subtitleKey;
        }
        if ((mask & 4) != 0) {
            subtitlesOff = mediaTrackChoices.subtitlesOff;
        }
        mediaTrackChoices.getClass();
        return new MediaTrackChoices(audioKey, subtitleKey, subtitlesOff);
    }

    public final boolean isSubtitlesOff() {
        return this.subtitlesOff;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTrackChoices)) {
            return false;
        }
        MediaTrackChoices mediaTrackChoices = (MediaTrackChoices) obj;
        if (!ae.l_2.c(this.audioKey, mediaTrackChoices.audioKey) || !ae.l_2.c(this.subtitleKey, mediaTrackChoices.subtitleKey) || this.subtitlesOff != mediaTrackChoices.subtitlesOff) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String audio = this.audioKey;
        // Null keys hash as 0. The result is (audioHash * 31 + subtitleHash) * 31 + the flag's
        // hash, built from the same fields equals compares.
        int hash = (audio == null ? 0 : audio.hashCode()) * 31;
        String subtitle = this.subtitleKey;
        return Boolean.hashCode(this.subtitlesOff) + ((hash + (subtitle != null ? subtitle.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.start("MediaTrackChoices(audioKey=", this.audioKey, ", subtitleKey=", this.subtitleKey, ", subtitlesOff=");
        return LayoutMath.finish(")", builder, this.subtitlesOff);
    }
}
