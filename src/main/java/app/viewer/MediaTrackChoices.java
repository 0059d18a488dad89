/*
 * Holds an immutable choice of audio track key, subtitle track key and a subtitles-off flag, with
 * value equality, a hash code and a text form over all three.
 */
package app.viewer;

import internal.Intrinsics;
import app.async.ConcurrentHelpers;
import textutil.HashUtils;

public final class MediaTrackChoices {
    public final String audioKey;
    public final String subtitleKey;
    public final boolean subtitlesOff;

    public MediaTrackChoices() {
        this(null, null, false);
    }

    public MediaTrackChoices(String str, String str2, boolean z) {
        this.audioKey = str;
        this.subtitleKey = str2;
        this.subtitlesOff = z;
    }

    /**
     * Each set bit in the mask keeps the source's field instead of the argument: 1 keeps audioKey,
     * 2 keeps subtitleKey and 4 keeps subtitlesOff; mask 5 replaces only the subtitle key.
     */
    public static MediaTrackChoices copy(MediaTrackChoices mediaTrackChoices, String audioKey, String subtitleKey, boolean subtitlesOff, int i) {
        if ((i & 1) != 0) {
            audioKey = mediaTrackChoices.audioKey;
        }
        if ((i & 2) != 0) {
            subtitleKey = mediaTrackChoices.subtitleKey;
        }
        if ((i & 4) != 0) {
            subtitlesOff = mediaTrackChoices.subtitlesOff;
        }
        // Throws NullPointerException if the source is null.
        mediaTrackChoices.getClass();
        return new MediaTrackChoices(audioKey, subtitleKey, subtitlesOff);
    }

    public final boolean getSubtitlesOff() {
        return this.subtitlesOff;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTrackChoices)) {
            return false;
        }
        MediaTrackChoices mediaTrackChoices = (MediaTrackChoices) obj;
        return Intrinsics.areEqual(this.audioKey, mediaTrackChoices.audioKey) && Intrinsics.areEqual(this.subtitleKey, mediaTrackChoices.subtitleKey) && this.subtitlesOff == mediaTrackChoices.subtitlesOff;
    }

    public final int hashCode() {
        String str = this.audioKey;
        // A null key contributes 0, so two choices with both keys null differ only by the flag.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.subtitleKey;
        return Boolean.hashCode(this.subtitlesOff) + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return ConcurrentHelpers.appendBooleanAndString(")", HashUtils.concat("MediaTrackChoices(audioKey=", this.audioKey, ", subtitleKey=", this.subtitleKey, ", subtitlesOff="), this.subtitlesOff);
    }
}
