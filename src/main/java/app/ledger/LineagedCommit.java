/*
 * Pairs a committed FileEntry with a LineageOutcome; two values are equal only when both the entry
 * and the outcome match. Its toString shares the "Committed(" prefix with the other commit
 * wrappers.
 */
package app.ledger;

import kotlin.jvm.internal.Intrinsics;

public final class LineagedCommit implements DocumentProperties {
   public final FileEntry entry;
   public final LineageOutcome lineage;

   public LineagedCommit(FileEntry entry, LineageOutcome lineage) {
      this.entry = entry;
      this.lineage = lineage;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LineagedCommit)) {
         return false;
      } else {
         LineagedCommit that = (LineagedCommit)other;
         if (!Intrinsics.areEqual(this.entry, that.entry)) {
            return false;
         } else {
            return this.lineage == that.lineage;
         }
      }
   }

   public int hashCode() {
      // Entry hash times 31 plus the outcome's hash, built from the same two fields that equals
      // compares.
      return this.lineage.hashCode() + this.entry.hashCode() * 31;
   }

   public String toString() {
      return "Committed(entry=" + this.entry + ", lineage=" + this.lineage + ")";
   }
}
