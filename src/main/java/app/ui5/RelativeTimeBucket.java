/*
 * Value type pairing a RelativeTimeUnit with a count. Equality and hashing use both fields, so two
 * buckets match only when unit and count agree.
 */
package app.ui5;

public final class RelativeTimeBucket {
   public final int count;
   public final RelativeTimeUnit unit;

   /**
    * With no arguments the bucket is JustNow with a count of 0.
    */
   public RelativeTimeBucket() {
      this(RelativeTimeUnit.JustNow, 0);
   }

   public RelativeTimeBucket(RelativeTimeUnit unit, int count) {
      this.unit = unit;
      this.count = count;
   }

   public final int getCount() {
      return this.count;
   }

   public final RelativeTimeUnit getUnit() {
      return this.unit;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeTimeBucket)) {
         return false;
      } else {
         RelativeTimeBucket bucket = (RelativeTimeBucket) other;
         if (this.unit != bucket.unit) {
            return false;
         } else {
            return this.count == bucket.count;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, the hash is the unit's hash times 31 plus the count, and the count's Integer
      // hash is the count itself.
      return this.unit.hashCode() * 31 + Integer.hashCode(this.count);
   }

   @Override
   public final String toString() {
      return "RelativeTimeBucket(unit=" + this.unit + ", count=" + this.count + ")";
   }
}
