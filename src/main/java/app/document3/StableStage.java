/*
 * Pairs a StagedHandle with an optional SourceVersion as a value with printing, hashing and
 * equality over both fields.
 */
package app.document3;

import database.SourceVersion;

public final class StableStage {
   public final StagedHandle acquired;
   public final SourceVersion sourceVersion;

   public StableStage(StagedHandle acquired, SourceVersion sourceVersion) {
      // Only acquired is passed to ae.l_2.g; sourceVersion may be null, and hashCode maps null to
      // 0.
      ae.l_2.g(acquired, "acquired");
      this.acquired = acquired;
      this.sourceVersion = sourceVersion;
   }

   public final StagedHandle getAcquired() {
      return this.acquired;
   }

   public final SourceVersion getSourceVersion() {
      return this.sourceVersion;
   }

   public java.lang.String toString() {
      return "StableStage(acquired=" + this.acquired + ", sourceVersion=" + this.sourceVersion + ")";
   }

   public int hashCode() {
      int acquiredHash = this.acquired.hashCode();
      int versionHash = this.sourceVersion == null ? 0 : this.sourceVersion.hashCode();
      // For an acquired hash h and a null version the hash is h * 31, the same as for any version
      // whose own hash is 0.
      return acquiredHash * 31 + versionHash;
   }

   public boolean equals(java.lang.Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StableStage)) {
         return false;
      } else {
         StableStage that = (StableStage)other;
         if (!ae.l_2.c(this.acquired, that.acquired)) {
            return false;
         } else {
            return ae.l_2.c(this.sourceVersion, that.sourceVersion);
         }
      }
   }
}
