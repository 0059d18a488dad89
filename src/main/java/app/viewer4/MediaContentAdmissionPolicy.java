/*
 * Immutable value holding three playback settings: whether to start when ready, audio volume, and
 * whether to reveal content. It provides field-by-field equality, hashing and a readable text
 * form.
 */
package app.viewer4;

public final class MediaContentAdmissionPolicy {
    public final boolean playWhenReady;
    public final float audioVolume;
    public final boolean revealContent;

    /**
     * Volume is the first parameter although it is the second field, so callers must pass the
     * arguments in this order.
     */
    public MediaContentAdmissionPolicy(float audioVolume, boolean playWhenReady, boolean revealContent) {
        this.playWhenReady = playWhenReady;
        this.audioVolume = audioVolume;
        this.revealContent = revealContent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaContentAdmissionPolicy)) {
            return false;
        }
        MediaContentAdmissionPolicy policy = (MediaContentAdmissionPolicy) other;
        if (this.playWhenReady != policy.playWhenReady) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and separates 0.0 from -0.0. This matches
        // Float.hashCode, so equal policies always hash alike.
        if (Float.compare(this.audioVolume, policy.audioVolume) != 0) {
            return false;
        }
        return this.revealContent == policy.revealContent;
    }

    @Override
    public final int hashCode() {
        return (((Boolean.hashCode(this.playWhenReady) * 31) + Float.hashCode(this.audioVolume)) * 31) + Boolean.hashCode(this.revealContent);
    }

    @Override
    public final String toString() {
        return "MediaContentAdmissionPolicy(playWhenReady=" + this.playWhenReady + ", audioVolume=" + this.audioVolume + ", revealContent=" + this.revealContent + ")";
    }
}
