/*
 * Immutable RecordState that pairs a LedgerRecord with a revision number. toString, hashCode and
 * equals use both fields. The record must not be null because hashCode calls it directly.
 */
package app.document3;

public final class Valid implements RecordState {
   public final LedgerRecord record;
   public final long revision;

   public Valid(LedgerRecord record, long revision) {
      this.record = record;
      this.revision = revision;
   }

   public final LedgerRecord getRecord() {
      return this.record;
   }

   public final long getRevision() {
      return this.revision;
   }

   @Override
   public final String toString() {
      return "Valid(record=" + this.record + ", revision=" + this.revision + ")";
   }

   @Override
   public final int hashCode() {
      // Long.hashCode folds the high 32 bits into the low ones. With a record hash of 10, revision
      // 7 gives 317, and revision 4294967296 hashes as 1.
      return this.record.hashCode() * 31 + Long.hashCode(this.revision);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Valid)) {
         return false;
      } else {
         Valid that = (Valid) other;
         // The records are compared first, and revisions are checked only when the records match.
         if (!ae.l_2.c(this.record, that.record)) {
            return false;
         } else {
            return this.revision == that.revision;
         }
      }
   }
}
