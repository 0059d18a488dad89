/*
 * Immutable pair of requested and actual durations in microseconds plus an audio flag, checked in
 * the constructor; equals, hashCode and toString use all three fields.
 */
package app.batch;

import app.hashing.HashMix;
import app.strings.StringConcat;

public final class CreateVideoTiming {
    public final long requestedDurationUs;
    public final long actualDurationUs;
    public final boolean hasAudio;

    public CreateVideoTiming(long requestedDurationUs, long actualDurationUs, boolean hasAudio) {
        this.requestedDurationUs = requestedDurationUs;
        this.actualDurationUs = actualDurationUs;
        this.hasAudio = hasAudio;
        long minDurationUs = 1;
        // Requested must lie in 1..21,600,000,000. Actual's upper bound is exactly 2,000,000
        // higher, the same as the largest allowed gap checked below.
        if (!(minDurationUs <= requestedDurationUs && requestedDurationUs < 21600000001L)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(minDurationUs <= actualDurationUs && actualDurationUs < 21602000001L)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        long maxDifferenceUs = 2000000;
        // Both values are bounded, so the subtraction cannot overflow. Requested 10,000,000 with
        // actual 11,500,000 passes, while actual 12,000,001 fails.
        if (!(Math.abs(actualDurationUs - requestedDurationUs) <= maxDifferenceUs)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    public final long getActualDurationUs() {
        return actualDurationUs;
    }

    public final boolean getHasAudio() {
        return hasAudio;
    }

    public final long getRequestedDurationUs() {
        return requestedDurationUs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreateVideoTiming)) {
            return false;
        }
        CreateVideoTiming other = (CreateVideoTiming) o;
        if (requestedDurationUs != other.requestedDurationUs) {
            return false;
        }
        if (actualDurationUs != other.actualDurationUs) {
            return false;
        }
        return hasAudio == other.hasAudio;
    }

    @Override
    public final int hashCode() {
        // The hash of requested, times 31, seeds the mix with actual, and then the boolean's hash
        // is added.
        int result = HashMix.mixLong(Long.hashCode(requestedDurationUs) * 31, 31, actualDurationUs);
        return Boolean.hashCode(hasAudio) + result;
    }

    @Override
    public final String toString() {
        return StringConcat.startBuilder(requestedDurationUs, "CreateVideoTiming(requestedDurationUs=", ", actualDurationUs=")
                .append(actualDurationUs).append(", hasAudio=").append(hasAudio).append(")").toString();
    }
}
