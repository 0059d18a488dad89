/*
 * Immutable record that advance replaces with a new instance. When the boot count matches and
 * elapsed time has not gone backwards, the age grows by elapsed time; otherwise it grows by
 * wall-clock progress that is never negative. The valid flag drops for good once a reading has no
 * positive wall clock, or, across boots, the wall clock goes back more than five minutes.
 */
package app.billing2;

import app.hash.HashMix;
import app.layout.LayoutMath;

/** Wall-clock, elapsed-time and boot snapshot that tracks the age of a subscription record. */
public final class SubscriptionChronology {
    public final long wallMillis, elapsedMillis;
    public final int bootCount;
    public final long ageMillis;
    public final boolean valid;
   /**
    * A new record starts at age 0 and valid.
    */
   public SubscriptionChronology(long wallMillis, long elapsedMillis, int bootCount) { this(wallMillis,elapsedMillis,bootCount,0L,true); }
   public SubscriptionChronology(long wallMillis, long elapsedMillis, int bootCount, long ageMillis, boolean valid) { this.wallMillis=wallMillis;this.elapsedMillis=elapsedMillis;this.bootCount=bootCount;this.ageMillis=ageMillis;this.valid=valid; }
   public final long getAgeMillis(){return ageMillis;}
   /** Valid while the flag holds and the age is within 30 days. */
   public final boolean isValid(){return valid&&0L<=ageMillis&&ageMillis<2592000001L;}
   /** Advances the age by elapsed time within the same boot, otherwise by forward wall-clock time. */
   public final SubscriptionChronology advance(int bootCount, long wallMillis, long elapsedMillis) {
       // A negative boot count never matches; in boot 3, elapsed 5000 after 2000 gives a 3000 ms
       // step, while a lower elapsed value falls back to wall time.
       boolean bootKnown=bootCount>=0&&bootCount==this.bootCount, sameEpoch=bootKnown&&elapsedMillis>=this.elapsedMillis&&this.elapsedMillis>=0L;
       // Once valid is false it stays false, because monotonic requires the old flag; the 300000
       // ms term allows the wall clock to step back up to five minutes across boots.
       long delta=sameEpoch?elapsedMillis-this.elapsedMillis:Math.max(0L,wallMillis-this.wallMillis); boolean monotonic=valid&&wallMillis>0L&&(sameEpoch||wallMillis>=this.wallMillis-300000L);
       // The age saturates at Long.MAX_VALUE instead of overflowing; the stored wall time never
       // moves backwards, while elapsed time and boot count take the new readings.
       long nextAge=delta>Long.MAX_VALUE-ageMillis?Long.MAX_VALUE:ageMillis+delta; return new SubscriptionChronology(Math.max(this.wallMillis,wallMillis),elapsedMillis,bootCount,nextAge,monotonic);
   }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionChronology)) {
            return false;
        }
        SubscriptionChronology other = (SubscriptionChronology) obj;
        return wallMillis == other.wallMillis && elapsedMillis == other.elapsedMillis && bootCount == other.bootCount && ageMillis == other.ageMillis && valid == other.valid;
    }

    @Override
    public final int hashCode() {
        int hash = HashMix.mixLong(Long.hashCode(wallMillis) * 31, 31, elapsedMillis);
        int hash1 = HashMix.mixLong(LayoutMath.mixInt(bootCount, hash, 31), 31, ageMillis);
        return Boolean.hashCode(valid) + hash1;
    }

    @Override
    public final String toString() {
        return "SubscriptionChronology(wallMillis=" + wallMillis + ", elapsedMillis=" + elapsedMillis + ", bootCount=" + bootCount + ", ageMillis=" + ageMillis + ", valid=" + valid + ")";
    }
}
