/*
 * Immutable record of an alias, a key-presence flag and a certificate count. Equality, hashing and
 * text form are based on these three values.
 */
package app.document2;

import billing2.Helpers;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class Pkcs12Entry {
   public final String alias;
   public final boolean hasKey;
   public final int certificateCount;

   public Pkcs12Entry(String alias, boolean hasKey, int certificateCount) {
      this.alias = alias;
      this.hasKey = hasKey;
      this.certificateCount = certificateCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Pkcs12Entry)) {
         return false;
      } else {
         Pkcs12Entry that = (Pkcs12Entry)other;
         // The alias is compared first, and Intrinsics.areEqual accepts two null aliases as equal.
         // The flag and the count follow as plain comparisons.
         if (!Intrinsics.areEqual(this.alias, that.alias)) {
            return false;
         } else if (this.hasKey != that.hasKey) {
            return false;
         } else {
            return this.certificateCount == that.certificateCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the alias hash times 31, with the flag folded in by
      // HashCombiner.combineBoolean using multiplier 31 and the count added last.
      int hash = HashCombiner.combineBoolean(this.alias.hashCode() * 31, 31, this.hasKey);
      return Integer.hashCode(this.certificateCount) + hash;
   }

   @Override
   public final String toString() {
      // Prints as Pkcs12Entry(alias=…, hasKey=…, certificateCount=…). The flag is passed last to
      // the helper even though it prints second.
      StringBuilder builder = Helpers.newStringBuilder5("Pkcs12Entry(alias=", this.alias, ", hasKey=", ", certificateCount=", this.hasKey);
      return HashUtils.appendIntAndBuild(this.certificateCount, ")", builder);
   }
}
