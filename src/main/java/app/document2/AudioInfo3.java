/*
 * Immutable value bundling an Interval with a sample rate and a channel count, with field-wise
 * equals, hashCode and a readable toString.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import text2.HashUtils;

public final class AudioInfo3 {
    public final Interval interval;
    public final int sampleRate;
    public final int channels;

    public AudioInfo3(Interval interval, int sampleRate, int channels) {
        this.interval = interval;
        this.sampleRate = sampleRate;
        this.channels = channels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioInfo3)) {
            return false;
        }
        AudioInfo3 audioInfo3 = (AudioInfo3) obj;
        if (!le.k_2.c(this.interval, audioInfo3.interval) || this.sampleRate != audioInfo3.sampleRate || this.channels != audioInfo3.channels) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int sampleRate = this.sampleRate;
        // The hash takes interval, then sampleRate, then channels, in that order, through
        // combineHash with multiplier 31. interval.hashCode() is called directly, so interval must
        // be non-null whenever the object is hashed.
        return Integer.hashCode(this.channels) + ConcurrentHelpers.combineHash(sampleRate, this.interval.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Audio(interval=");
        sb.append(this.interval);
        sb.append(", sampleRate=");
        sb.append(this.sampleRate);
        sb.append(", channels=");
        // The channel count is appended last, followed by the closing parenthesis, giving text
        // such as "Audio(interval=..., sampleRate=..., channels=...)".
        return HashUtils.appendIntWithSuffix(this.channels, ")", sb);
    }
}
