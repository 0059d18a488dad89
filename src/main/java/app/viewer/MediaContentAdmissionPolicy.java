/*
 * Immutable value holding a play flag, a volume and a reveal flag, with value-based equality,
 * hashing and a readable string form.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import shared.reader.HashCombiner;

public final class MediaContentAdmissionPolicy {
    public final boolean playWhenReady;
    public final float audioVolume;
    public final boolean revealContent;
    public MediaContentAdmissionPolicy(float f, boolean z, boolean z2) {
        this.playWhenReady = z;
        this.audioVolume = f;
        this.revealContent = z2;
    }

    /**
     * Float.compare treats two NaN volumes as equal but 0.0 and -0.0 as unequal, unlike ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaContentAdmissionPolicy)) {
            return false;
        }
        MediaContentAdmissionPolicy mediaContentAdmissionPolicy = (MediaContentAdmissionPolicy) obj;
        return this.playWhenReady == mediaContentAdmissionPolicy.playWhenReady && Float.compare(this.audioVolume, mediaContentAdmissionPolicy.audioVolume) == 0 && this.revealContent == mediaContentAdmissionPolicy.revealContent;
    }

    /**
     * Starts from playWhenReady's hash (1231 or 1237), multiplies it by 31, mixes in audioVolume
     * through combine2, then adds revealContent's hash.
     */
    @Override
    public final int hashCode() {
        int iHashCode = Boolean.hashCode(this.playWhenReady);
        return Boolean.hashCode(this.revealContent) + HashCombiner.combine2(this.audioVolume, iHashCode * 31, 31);
    }

    @Override
    public final String toString() {
        return ConcurrentHelpers.appendBooleanAndString(")", new StringBuilder("MediaContentAdmissionPolicy(playWhenReady=").append(this.playWhenReady).append(", audioVolume=").append(this.audioVolume).append(", revealContent="), this.revealContent);
    }
}
