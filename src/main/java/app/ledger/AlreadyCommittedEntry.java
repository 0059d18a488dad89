/*
 * Wraps one FileEntry as a DocumentProperties value; equality and hash both come from the entry
 * alone.
 */
package app.ledger;

import kotlin.jvm.internal.Intrinsics;

public final class AlreadyCommittedEntry implements DocumentProperties {
   public final FileEntry entry;

   public AlreadyCommittedEntry(FileEntry entry) {
      this.entry = entry;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AlreadyCommittedEntry)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.entry, ((AlreadyCommittedEntry)other).entry);
      }
   }

   public int hashCode() {
      // hashCode is called on entry directly, so a null entry throws NullPointerException here
      // even though equals accepts two nulls.
      return this.entry.hashCode();
   }

   public String toString() {
      return "AlreadyCommitted(entry=" + this.entry + ")";
   }
}
