/*
 * Immutable value holding an animation's frame count, an optional total duration in milliseconds
 * and an optional loop count, with field-by-field equality, a hash that agrees with it, and a
 * readable text form.
 */
package app.viewer4;

import kotlin.jvm.internal.Intrinsics;
import app.opener.StringHelper;

public final class ApngAnimationInfo {

    public final int frames;
    /**
     * Null when no duration is known; equals treats two nulls as equal, and hashCode counts a null
     * as 0.
     */
    public final Long durationMs;
    public final Integer loopCount;

    public ApngAnimationInfo(int frames, Long durationMs, Integer loopCount) {
        this.frames = frames;
        this.durationMs = durationMs;
        this.loopCount = loopCount;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApngAnimationInfo)) {
            return false;
        } else {
            ApngAnimationInfo info = (ApngAnimationInfo)other;
            if (this.frames != info.frames) {
                return false;
            } else if (!Intrinsics.areEqual(this.durationMs, info.durationMs)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.loopCount, info.loopCount)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Folds the fields with the usual 31 multiplier and counts a null as 0. For 3 frames with no
     * duration and no loop count, the result is 3*31=93, then (93+0)*31=2883, then 2883+0=2883.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.frames);
        int loopHash = 0;
        result *= 31;
        Long duration = this.durationMs;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        Integer loop = this.loopCount;
        if (loop != null) {
            loopHash = loop.hashCode();
        }

        return result + loopHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ApngAnimationInfo(frames=");
        builder.append(this.frames);
        builder.append(", durationMs=");
        builder.append(this.durationMs);
        builder.append(", loopCount=");
        return StringHelper.appendIntegerString(builder, this.loopCount, ")");
    }
}
