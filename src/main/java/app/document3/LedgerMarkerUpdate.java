/*
 * Immutable holder for a revision pair and a record kept both as a byte array and as a
 * LedgerRecord. It computes nothing and only carries the values its constructor sets.
 */
package app.document3;

import java.util.Arrays;

public final class LedgerMarkerUpdate {
   public final long expectedRevision;
   public final long nextRevision;
   public final byte[] recordBlob;
   public final LedgerRecord record;

   public LedgerMarkerUpdate(long expectedRevision, long nextRevision, byte[] recordBlob, LedgerRecord record) {
      this.expectedRevision = expectedRevision;
      this.nextRevision = nextRevision;
      this.recordBlob = recordBlob;
      this.record = record;
   }

   public final long getExpectedRevision() {
      return this.expectedRevision;
   }

   public final long getNextRevision() {
      return this.nextRevision;
   }

   public final LedgerRecord getRecord() {
      return this.record;
   }

   /**
    * Returns the stored array itself, so writes through it change this object's hashCode and
    * toString output.
    */
   public final byte[] getRecordBlob() {
      return this.recordBlob;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LedgerMarkerUpdate)) {
         return false;
      } else {
         LedgerMarkerUpdate that = (LedgerMarkerUpdate)other;
         if (this.expectedRevision != that.expectedRevision) {
            return false;
         } else if (this.nextRevision != that.nextRevision) {
            return false;
         } else if (!this.recordBlob.equals(that.recordBlob)) {
            return false;
         } else {
            return this.record.equals(that.record);
         }
      }
   }

   /**
    * Combines the fields with the multiplier 31 in declaration order; the blob is hashed by
    * content through Arrays.hashCode.
    */
   public int hashCode() {
      int result = Long.hashCode(this.expectedRevision) * 31 + Long.hashCode(this.nextRevision);
      // Codec version, always 7.
      result = result * 31 + Integer.hashCode(7);
      result = result * 31 + Arrays.hashCode(this.recordBlob);
      result = result * 31 + this.record.hashCode();
      return result;
   }

   public String toString() {
      // Arrays.toString prints the blob's bytes, for example [1, 2], rather than an array identity
      // string, next to the fixed codec version 7.
      String blob = Arrays.toString(this.recordBlob);
      return "LedgerMarkerUpdate(expectedRevision=" + this.expectedRevision + ", nextRevision=" + this.nextRevision + ", codecVersion=" + 7 + ", recordBlob=" + blob + ", record=" + this.record + ")";
   }
}
