/*
 * Immutable record of one save's identity: source and destination identifiers, the base file's
 * hash, size and path, and two int counters. Equality, hashing and the text form all read the same
 * eight fields, so two owners are equal exactly when every field matches, which keeps hashCode
 * consistent with equals.
 */
package app.viewer3;

import billing2.Helpers;
import app.coroutine.jobs.HashUtil;
import helpers.BuilderAppender;
import intrinsics.Intrinsics;
import numbers.LongHash;
import util.HashUtils;

public final class SaveFinalizationOwner {
   public final String sourceUri;
   public final String baseHash;
   public final long baseSize;
   public final String basePath;
   public final String destinationUri;
   public final String destinationKey;
   public final int saveTick;
   public final int rebindGeneration;

   /**
    * Four strings are rejected if null; basePath is not checked and may be null, which equals
    * tolerates because Intrinsics.areEqual compares nulls without throwing.
    */
   public SaveFinalizationOwner(String sourceUri, String baseHash, long baseSize, String basePath, String destinationUri, String destinationKey, int saveTick, int rebindGeneration) {
      Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
      Intrinsics.checkNotNullParameter(baseHash, "baseHash");
      Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");
      Intrinsics.checkNotNullParameter(destinationKey, "destinationKey");
      this.sourceUri = sourceUri;
      this.baseHash = baseHash;
      this.baseSize = baseSize;
      this.basePath = basePath;
      this.destinationUri = destinationUri;
      this.destinationKey = destinationKey;
      this.saveTick = saveTick;
      this.rebindGeneration = rebindGeneration;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SaveFinalizationOwner)) {
         return false;
      } else {
         SaveFinalizationOwner owner = (SaveFinalizationOwner)other;
         // Fields are compared in declaration order, and the first mismatch returns false without
         // looking at the rest.
         if (!Intrinsics.areEqual(this.sourceUri, owner.sourceUri)) {
            return false;
         } else if (!Intrinsics.areEqual(this.baseHash, owner.baseHash)) {
            return false;
         } else if (this.baseSize != owner.baseSize) {
            return false;
         } else if (!Intrinsics.areEqual(this.basePath, owner.basePath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.destinationUri, owner.destinationUri)) {
            return false;
         } else if (!Intrinsics.areEqual(this.destinationKey, owner.destinationKey)) {
            return false;
         } else if (this.saveTick != owner.saveTick) {
            return false;
         } else {
            return this.rebindGeneration == owner.rebindGeneration;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash follows a 31-multiplier chain, handing the running value, 31 and the next field
      // to a mix helper at each step. For example, a sourceUri of "a" hashes to 97, so the chain
      // starts from 97 * 31 = 3007.
      int sourceHash = this.sourceUri.hashCode();
      int hash = HashUtils.mix(sourceHash * 31, 31, this.baseHash);
      hash = LongHash.mix(hash, 31, this.baseSize);
      int combined = HashUtils.mix(hash, 31, this.basePath);
      combined = HashUtils.mix(combined, 31, this.destinationUri);
      combined = HashUtils.mix(combined, 31, this.destinationKey);
      int withTick = HashUtil.mix(this.saveTick, combined, 31);
      // Integer.hashCode returns its argument unchanged, so rebindGeneration is added directly to
      // the running total.
      return Integer.hashCode(this.rebindGeneration) + withTick;
   }

   @Override
   public String toString() {
      // Assembles the literal field labels and their values through helper appenders in
      // declaration order, then closes with a parenthesis.
      StringBuilder builder = HashUtils.buildString("SaveFinalizationOwner(sourceUri=", this.sourceUri, ", baseHash=", this.baseHash, ", baseSize=");
      Helpers.appendLongPair(this.baseSize, ", basePath=", this.basePath, builder);
      HashUtils.appendPair(builder, ", destinationUri=", this.destinationUri, ", destinationKey=", this.destinationKey);
      BuilderAppender.appendInts(builder, ", saveTick=", this.saveTick, ", rebindGeneration=", this.rebindGeneration);
      builder.append(")");
      return builder.toString();
   }
}
