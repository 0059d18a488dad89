/*
 * Holds a requested and an actual duration in microseconds plus an audio flag, and rejects
 * inconsistent values in its constructor. Any instance that exists therefore satisfies the range
 * and gap checks. Equality, hashing and toString cover all three fields.
 */
package app.scan2;

public final class CreateVideoTiming {
    public final long requestedDurationUs;
    public final long actualDurationUs;
    public final boolean hasAudio;

    public CreateVideoTiming(long requestedDurationUs, long actualDurationUs, boolean hasAudio) {
        this.requestedDurationUs = requestedDurationUs;
        this.actualDurationUs = actualDurationUs;
        this.hasAudio = hasAudio;
        // Durations are in microseconds and may differ by at most two seconds
        if ((1 > requestedDurationUs || requestedDurationUs >= 21600000001L ? 0 : 1) == 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The upper bound is the requested maximum plus the 2,000,000 allowed gap, so even a
        // maximal request can be matched.
        if ((1 > actualDurationUs || actualDurationUs >= 21602000001L ? 0 : 1) == 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // For example, requested 10,000,000 with actual 12,500,000 gives a gap of 2,500,000 and
        // throws, while an actual of 11,900,000 passes.
        if (Math.abs(actualDurationUs - requestedDurationUs) <= 2000000) {
        } else {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final long getActualDurationUs() {
        return this.actualDurationUs;
    }

    public final boolean getHasAudio() {
        return this.hasAudio;
    }

    public final long getRequestedDurationUs() {
        return this.requestedDurationUs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateVideoTiming)) {
            return false;
        }
        CreateVideoTiming videoTiming = (CreateVideoTiming) other;
        return this.requestedDurationUs == videoTiming.requestedDurationUs && this.actualDurationUs == videoTiming.actualDurationUs && this.hasAudio == videoTiming.hasAudio;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.requestedDurationUs);
        return Boolean.hashCode(this.hasAudio) + k5.e_2.f(result * 31, 31, this.actualDurationUs);
    }

    @Override
    public final String toString() {
        return q5.x_2.k(this.requestedDurationUs, "CreateVideoTiming(requestedDurationUs=", ", actualDurationUs=").append(this.actualDurationUs).append(", hasAudio=").append(this.hasAudio).append(")").toString();
    }
}
