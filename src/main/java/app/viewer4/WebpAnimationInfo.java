/*
 * Holds the animation details of a WebP image as a value object: a frame count, plus a duration in
 * milliseconds and a loop count that may each be null. Equality, hashing and text form all use
 * these three fields.
 */
package app.viewer4;

import app.opener.StringHelper;
import app.util.Intrinsics;

public final class WebpAnimationInfo {
    public final Long durationMs;
    public final int frames;
    public final Integer loopCount;

    public WebpAnimationInfo(int i, Long l, Integer num) {
        this.frames = i;
        this.durationMs = l;
        this.loopCount = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebpAnimationInfo) || this.frames != ((WebpAnimationInfo) obj).frames || !Intrinsics.areEqual(this.durationMs, ((WebpAnimationInfo) obj).durationMs) || !Intrinsics.areEqual(this.loopCount, ((WebpAnimationInfo) obj).loopCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, and a null adds 0: frames 2 with both other
        // fields null gives (2*31+0)*31+0 = 1922.
        int hashCode = Integer.hashCode(this.frames) * 31;
        Long l = this.durationMs;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        Integer num = this.loopCount;
        return hashCode2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringHelper.appendIntegerString(new StringBuilder("WebpAnimationInfo(frames=").append(this.frames).append(", durationMs=").append(this.durationMs).append(", loopCount="), this.loopCount, ")");
    }
}
