/*
 * Immutable SpoolCallback value pairing a StreamOpenLedgerRecord with a long revision; equality
 * checks the record first, then the revision.
 */
package app.document2;

public final class ValidRecord implements SpoolCallback {
   public final StreamOpenLedgerRecord record;
   public final long revision;

   public ValidRecord(StreamOpenLedgerRecord record, long revision) {
      le.k_2.g(record, "record");
      this.record = record;
      this.revision = revision;
   }

   public final StreamOpenLedgerRecord getRecord() {
      return this.record;
   }

   public final long getRevision() {
      return this.revision;
   }

   @Override
   public final String toString() {
      // The text form is labelled Valid rather than with the class name.
      return "Valid(record=" + this.record + ", revision=" + this.revision + ")";
   }

   @Override
   public final int hashCode() {
      // The hash is the revision hash plus 31 times the record hash.
      return Long.hashCode(this.revision) + this.record.hashCode() * 31;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ValidRecord)) {
         return false;
      } else if (!le.k_2.c(this.record, ((ValidRecord) other).record)) {
         return false;
      } else {
         return this.revision == ((ValidRecord) other).revision;
      }
   }
}
