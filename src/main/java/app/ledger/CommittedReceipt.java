/*
 * Wraps one FileEntry as an UpsertResult; two receipts are equal exactly when their entries are
 * equal, and the hash is the entry's hash, so a null entry makes hashCode throw.
 */
package app.ledger;

import kotlin.jvm.internal.Intrinsics;

public final class CommittedReceipt implements UpsertResult {
   public final FileEntry entry;

   public CommittedReceipt(FileEntry entry) {
      this.entry = entry;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommittedReceipt)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.entry, ((CommittedReceipt)other).entry);
      }
   }

   public int hashCode() {
      return this.entry.hashCode();
   }

   public String toString() {
      return "Committed(entry=" + this.entry + ")";
   }
}
