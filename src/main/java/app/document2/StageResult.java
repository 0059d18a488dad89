/*
 * Pairs a StagedFile with an optional FileHandle candidate. Equality and hashing are based on both
 * fields.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class StageResult {
   public final FileHandle candidate;
   public final StagedFile staged;

   public StageResult(StagedFile staged, FileHandle candidate) {
      this.staged = staged;
      this.candidate = candidate;
   }

   public final FileHandle getCandidate() {
      return this.candidate;
   }

   public final StagedFile getStaged() {
      return this.staged;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StageResult)) {
         return false;
      } else {
         StageResult result = (StageResult) other;
         if (!Intrinsics.areEqual(this.staged, result.staged)) {
            // Intrinsics.areEqual treats two null candidates as equal.
            return false;
         } else if (!Intrinsics.areEqual(this.candidate, result.candidate)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      int stagedHash = this.staged.hashCode();
      FileHandle candidate = this.candidate;
      int candidateHash;
      if (candidate == null) {
         candidateHash = 0;
      } else {
         candidateHash = candidate.hashCode();
      }

      // staged must be non-null, and a null candidate hashes as 0. For example, a staged hash of 5
      // with no candidate gives 5*31 + 0 = 155.
      return stagedHash * 31 + candidateHash;
   }

   public String toString() {
      return "StageResult(staged=" + this.staged + ", candidate=" + this.candidate + ")";
   }
}
