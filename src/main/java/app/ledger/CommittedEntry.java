/*
 * Wraps one FileEntry as an ArithmeticDecoder value; equals and hashCode depend only on the entry.
 * toString prints the same "Committed(entry=" text as CommittedReceipt, so logs do not tell the
 * two apart.
 */
package app.ledger;

import kotlin.jvm.internal.Intrinsics;

public final class CommittedEntry implements ArithmeticDecoder {
   public final FileEntry entry;

   public CommittedEntry(FileEntry entry) {
      this.entry = entry;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommittedEntry)) {
         return false;
      } else {
         CommittedEntry that = (CommittedEntry)other;
         return Intrinsics.areEqual(this.entry, that.entry);
      }
   }

   public int hashCode() {
      return this.entry.hashCode();
   }

   public String toString() {
      return "Committed(entry=" + this.entry + ")";
   }
}
