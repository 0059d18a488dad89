package app.document3;

/**
 * Immutable pair of an entry count and input byte total. Equality and hashing use both fields, so
 * results with equal numbers are interchangeable as keys.
 */
public final class ProcessingResult {
   public final int entryCount;
   public final long bytesIn;

   public ProcessingResult(int entryCount, long bytesIn) {
      this.entryCount = entryCount;
      this.bytesIn = bytesIn;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProcessingResult)) {
         return false;
      } else {
         ProcessingResult that = (ProcessingResult)other;
         if (this.entryCount != that.entryCount) {
            return false;
         } else {
            return this.bytesIn == that.bytesIn;
         }
      }
   }

   public final int hashCode() {
      // bytesIn is folded with Long.hashCode so both 32-bit halves of the total affect the hash.
      return Integer.hashCode(this.entryCount) * 31 + Long.hashCode(this.bytesIn);
   }

   public final String toString() {
      return "Result(entryCount=" + this.entryCount + ", bytesIn=" + this.bytesIn + ")";
   }
}
