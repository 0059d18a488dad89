/*
 * Each advance call returns a new immutable snapshot carrying the summed age, the latest boot
 * count and elapsed reading, and the highest wall time seen. Validity, once lost, is never
 * regained, since each step ANDs in the previous flag; isFresh combines it with the age limit.
 */
package billing2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text2.HashUtils;
import textbuild.BuilderSteps;
import textfinish.BuilderEnds;

/**
 * Tracks how much time has passed since a subscription observation, using elapsed
 * realtime within the same boot and wall-clock time otherwise.
 */
public final class SubscriptionChronology {
    /**
     * Highest wall time seen so far; advance keeps the maximum, so a clock moved backwards does
     * not lower this reference.
     */
    public final long wallMillis;
    public final long elapsedMillis;
    public final int bootCount;
    public final long ageMillis;
    public final boolean valid;

    /**
     * Starting snapshot: age zero and valid.
     */
    public SubscriptionChronology(long wallMillis, long elapsedMillis, int bootCount) {
        this(wallMillis, elapsedMillis, bootCount, 0L, true);
    }

    public SubscriptionChronology(long wallMillis, long elapsedMillis, int bootCount, long ageMillis, boolean valid) {
        this.wallMillis = wallMillis;
        this.elapsedMillis = elapsedMillis;
        this.bootCount = bootCount;
        this.ageMillis = ageMillis;
        this.valid = valid;
    }

    public final SubscriptionChronology advance(int bootCount, long wallMillis, long elapsedMillis) {
        // A negative stored boot count or elapsed value, a different boot count, or an elapsed
        // value that went down all force the wall-clock path.
        boolean sameBoot = this.bootCount >= 0
                && bootCount == this.bootCount
                && elapsedMillis >= this.elapsedMillis
                && this.elapsedMillis >= 0L;
        // Example: stored boot 3, elapsed 10,000, wall 1,000,000; advance(3, 1,050,000, 70,000) is
        // the same boot, so the step is 60,000 from the elapsed counter, while advance(4, 900,000,
        // 5,000) is a new boot and the step is max(0, -100,000) = 0.
        long deltaMillis = sameBoot
                ? elapsedMillis - this.elapsedMillis
                : Math.max(0L, wallMillis - this.wallMillis);
        // A wall clock set back by more than five minutes across boots invalidates the chronology.
        boolean chronologyValid = this.valid && wallMillis > 0L && (sameBoot || wallMillis >= this.wallMillis - 300000L);
        // Saturates at Long.MAX_VALUE instead of wrapping; the step is never negative, so age only
        // grows.
        long nextAge = deltaMillis > Long.MAX_VALUE - this.ageMillis
                ? Long.MAX_VALUE
                : this.ageMillis + deltaMillis;
        return new SubscriptionChronology(
                Math.max(this.wallMillis, wallMillis),
                elapsedMillis,
                bootCount,
                nextAge,
                chronologyValid
        );
    }

    public final long getAgeMillis() {
        return ageMillis;
    }

    /** Fresh while still valid and at most 30 days old. */
    public final boolean isFresh() {
        // 30 days is 2,592,000,000 ms and the bound is one more, so exactly 30 days still counts
        // as fresh; a negative age is rejected.
        return valid && 0L <= ageMillis && ageMillis < 2592000001L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionChronology)) {
            return false;
        }
        SubscriptionChronology that = (SubscriptionChronology) obj;
        return this.wallMillis == that.wallMillis
                && this.elapsedMillis == that.elapsedMillis
                && this.bootCount == that.bootCount
                && this.ageMillis == that.ageMillis
                && this.valid == that.valid;
    }

    @Override
    public final int hashCode() {
        int hash = HashCombiner.mixLong(Long.hashCode(this.wallMillis) * 31, 31, this.elapsedMillis);
        int hash2 = HashCombiner.mixLong(HashUtil.mixInt(this.bootCount, hash, 31), 31, this.ageMillis);
        return Boolean.hashCode(this.valid) + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startWithLong(this.wallMillis, "SubscriptionChronology(wallMillis=", ", elapsedMillis=");
        BuilderSteps.appendLongThenInt(builder, this.elapsedMillis, ", bootCount=", this.bootCount);
        HashUtils.appendLongBetween(this.ageMillis, ", ageMillis=", ", valid=", builder);
        return BuilderEnds.finishWithBoolean(")", builder, this.valid);
    }
}
